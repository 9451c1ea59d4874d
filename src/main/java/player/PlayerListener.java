package player;

/**
 * Player host callbacks: data received, the user leaving the player, the player released.
 */
public interface PlayerListener {
    void onDataReceived(Object data);

    void onPlayerExit();

    void onPlayerReleased();
}
