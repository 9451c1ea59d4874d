package nz.co.galmedex.on_demand_library.settings;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static nz.co.galmedex.on_demand_library.settings.Remote.focusedId;
import static nz.co.galmedex.on_demand_library.settings.Remote.open;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tellato.dtv.acpi.DTVACPIManager;
import com.tellato.dtv.acpi.ProgramInfo;
import com.tellato.dtv.acpi.RemoteRealTimePlayer;
import com.tellato.dtv.service.TunerServiceHost;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J23-J25: advanced settings on the tuner stand-in. Where a screen uses the tuner only after a granted licence
 * check, the test starts behind the check: it hands the screen the connected tuner as a granted check would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AdvanceSettingsTest {

    private AdvanceSettingsActivity screen;

    @Before
    public void setUp() {
        TunerServiceHost.register(RuntimeEnvironment.getApplication());
        screen = open(AdvanceSettingsActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        DTVACPIManager.release();
    }

    /** Video, then the ratio row, then 4:3: stored in the settings and sent to the tuner's player. */
    @Test
    public void aspectRatioPaneStoresTheRatioAndSendsItToThePlayer() throws Exception {
        screen.onInitComplete(true, 1);
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("video", focusedId(screen));
        press(screen, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
        assertEquals("subone", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);

        assertEquals("4:3", ((TextView) screen.findViewById(R.id.onevalue)).getText().toString());
        assertEquals(Integer.valueOf(1), SettingsPreferencesHelper.Companion.getInstance(screen).getRatio());
        assertEquals(RemoteRealTimePlayer.RATIO_4_3, new RemoteRealTimePlayer().getRatio());
        assertEquals("one", focusedId(screen));
    }

    /** OSD, menu timeout: the row opens its own pane (picked by the sum of the ids), whose choice is stored. */
    @Test
    public void menuTimeoutPaneStoresTheTimeout() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("osd", focusedId(screen));
        press(screen, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("subthree", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);

        assertEquals("10 Secs", ((TextView) screen.findViewById(R.id.onevalue)).getText().toString());
        assertEquals(Integer.valueOf(10), SettingsPreferencesHelper.Companion.getInstance(screen).getMenuTimeoutCount());
    }

    /** Admin, Change PIN: a wrong old PIN is cleared, the right one opens the new PIN, which must be typed twice alike. */
    @Test
    public void pinChangeTakesTheOldPinThenTheNewOneTwice() throws Exception {
        screen.onInitComplete(true, 1);
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals("change_password", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("changePassword"));

        type("123123");
        assertEquals("", text(R.id.oldedit));
        type("000000");
        type("246810");
        type("246811");
        assertEquals("", text(R.id.linearLayout2));
        assertEquals("", text(R.id.linearLayout3));
        type("246810");
        type("246810");

        assertNull(screen.findViewById(R.id.oldedit));
        ProgramInfo tuner = new ProgramInfo();
        assertTrue(tuner.checkPass("246810"));
        assertFalse(tuner.checkPass("000000"));
    }

    /** Signal, Continue: the tuner drops every channel and the tuning wizard starts. */
    @Test
    public void resetChannelsClearsTheTunerAndStartsTheWizard() throws Exception {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("select_signal", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);
        assertEquals("continue_reset", focusedId(screen));
        assertFalse(new ProgramInfo().getPrograms().isEmpty());
        press(screen, KEYCODE_DPAD_CENTER);

        assertTrue(new ProgramInfo().getPrograms().isEmpty());
        assertEquals(new ComponentName("nz.co.zaldelio.tuning", "nz.co.zaldelio.tuning.wizard.TuningWizardActivity"),
                shadowOf(screen).getNextStartedActivity().getComponent());
    }

    /** The PIN pad's keys, clicked one by one. */
    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            int id = screen.getResources().getIdentifier("button_" + digit, "id", screen.getPackageName());
            screen.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
