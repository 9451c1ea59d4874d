package app.analytics;

/**
 * Host of a MessageDialogFragment; onTimeout is called when the "Are you still there?" timer ends without an
 * answer.
 */
public interface DialogCallback {
    void onTimeout();
}
