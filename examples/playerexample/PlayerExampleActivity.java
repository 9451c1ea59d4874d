/*
 * The player library's example (compiled with the test classes; `./start.sh player-example` runs it, README
 * "The player library's example"): the part of a program that uses the library, and no more. It hosts
 * SwitchPlayerFragment, lets the remote's keys reach the player's controls, and opens one stream config from the
 * stream API: channel One's video, which has ad breaks, asked for as MainPlayerActivity.playChannel asks for a
 * channel's stream. The player tests' host (PlayerHostActivity) extends it.
 */
package playerexample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaMetadata;

import java.util.List;

import nz.co.zaldelio.FreeviewLiveTV.R;

import org.json.JSONObject;

import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;

public class PlayerExampleActivity extends FragmentActivity implements SwitchPlayerFragment.PlayerHost {
    private static final int CONTAINER = 0x7f990001;
    /** Channel One as the content API lists it: broadcaster_code, channel_code and its video's video_id. */
    private static final String BROADCASTER = "harbourtv", CHANNEL = "one", VIDEO = "vid-one";

    public SwitchPlayerFragment player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        player = (SwitchPlayerFragment) getSupportFragmentManager().findFragmentById(CONTAINER);
        // As from a layout tag with no attributes: the controls and the ad buttons on. A restored
        // fragment is inflated again, as a layout tag's is.
        if (player == null) {
            player = new SwitchPlayerFragment();
            player.onInflate((Context) this, null, savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(CONTAINER, player).commitNow();
        } else {
            player.onInflate((Context) this, null, savedInstanceState);
        }
    }

    /** The player's view is made by now. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        openStream();
    }

    /** The player is resumed by now, and has given the focus back to the view that had it as it was made. */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The remote's keys go to the player's overlay, which hands them to its controls.
        player.requireView().findViewById(tv.privatix.switchplayerlibrary.R.id.switch_player).requestFocus();
    }

    /** Opens channel One's video: the stream API's URL with the channel's codes, as playChannel builds it. */
    protected void openStream() {
        player.openConfigUrl(getString(R.string.streamApiUrlProd) + "&broadcasterCode=" + BROADCASTER
                + "&channelCode=" + CHANNEL + "&videoID=" + VIDEO);
    }

    @Override
    public void reportStatus(String status) {
        Log.d("PlayerExample", "status " + status);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPlayerFinished() {
        finish();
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
