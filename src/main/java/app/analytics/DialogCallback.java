package app.analytics;

/**
 * The host of a MessageDialogFragment: told when the dialog's question ("Are you still there?") has had no answer
 * before its timer ran out.
 */
public interface DialogCallback {
    void onTimeout();
}
