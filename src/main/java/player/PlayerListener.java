package player;

/**
 * The player's host as told of the player's data and its end: data received, the viewer leaving the player, the
 * player released.
 */
public interface PlayerListener {
    void onDataReceived(Object data);

    void onPlayerExit();

    void onPlayerReleased();
}
