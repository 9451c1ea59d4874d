package tv.privatix.switchplayerlibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import playerexample.PlayerExampleActivity;

/**
 * The player library's example as the player tests' host (MainPlayerActivity's place): what the player tells its
 * host is recorded, and each test opens its own stream.
 */
public class PlayerHostActivity extends PlayerExampleActivity {
    final List<String> statuses = new CopyOnWriteArrayList<>();
    /** The player's position as it reported each status. */
    final List<Double> positions = new CopyOnWriteArrayList<>();
    final List<String> errors = new CopyOnWriteArrayList<>();
    volatile boolean finished;

    @Override
    protected void openStream() {
    }

    @Override
    public void reportStatus(String status) {
        statuses.add(status);
        positions.add(player.getPosition());
    }

    @Override
    public void showError(String error) {
        errors.add(error);
    }

    @Override
    public void onPlayerFinished() {
        finished = true;
    }
}
