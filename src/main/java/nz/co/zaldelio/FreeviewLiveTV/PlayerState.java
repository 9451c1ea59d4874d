package nz.co.zaldelio.FreeviewLiveTV;

/**
 * Whether the viewer is busy with the live player: while it is, the mini guide's timeout keeps the guide up.
 */
public final class PlayerState {
    public static boolean active;

    private PlayerState() {
    }
}
