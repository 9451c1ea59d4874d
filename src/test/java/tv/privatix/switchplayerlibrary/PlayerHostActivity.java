package tv.privatix.switchplayerlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain host for the player in tests (MainPlayerActivity's place): the fragment is inflated into it as from
 * its layout tag, and what the player tells its host is recorded.
 */
public class PlayerHostActivity extends FragmentActivity implements SwitchPlayerFragment.PlayerHost {
    static final int CONTAINER = 0x7f990001;

    final List<String> statuses = new CopyOnWriteArrayList<>();
    /** The player's position as it reported each status. */
    final List<Double> positions = new CopyOnWriteArrayList<>();
    final List<String> errors = new CopyOnWriteArrayList<>();
    volatile boolean finished;
    SwitchPlayerFragment player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        player = new SwitchPlayerFragment();
        player.onInflate((Context) this, Robolectric.buildAttributeSet().build(), savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(CONTAINER, player).commitNow();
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

    @Override
    public void onCastLaunched() {
    }

    @Override
    public void onMediaLoaded(String mediaUrl, double mediaDuration) {
    }

    @Override
    public void onProgressUpdate(double position, double duration) {
    }

    @Override
    public List getTrackList() {
        return null;
    }

    @Override
    public void onCastActivityResult() {
    }

    @Override
    public void updateCastState() {
    }

    @Override
    public Intent getCastLaunchIntent() {
        return null;
    }

    @Override
    public void onPlayerDetached() {
    }

    @Override
    public void setCustomData2(JSONObject json) {
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return null;
    }

    @Override
    public void onPlaybackStateChanged(String state, double position) {
    }
}
