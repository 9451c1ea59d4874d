package nz.co.zaldelio.FreeviewLiveTV;

/**
 * Whether the user is using the live player; while set, the mini guide does not time out.
 */
public final class PlayerState {
    public static boolean active;

    private PlayerState() {
    }
}
