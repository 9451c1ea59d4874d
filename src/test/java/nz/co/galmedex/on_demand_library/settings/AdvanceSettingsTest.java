package nz.co.galmedex.on_demand_library.settings;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static nz.co.galmedex.on_demand_library.settings.Remote.focusedId;
import static nz.co.galmedex.on_demand_library.settings.Remote.open;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tellato.dtv.acpi.DTVACPIManager;
import com.tellato.dtv.service.TunerServiceHost;

import kotlin.UninitializedPropertyAccessException;
import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Advanced settings on the tuner stand-in, whose licence check refuses: each job stops where its code does. */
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

    /** Video, then the ratio row, then 4:3: stored and shown (the tuner's player, never made, gets nothing). */
    @Test
    public void aspectRatioPaneStoresTheRatio() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("video", focusedId(screen));
        press(screen, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
        assertEquals("subone", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);

        assertEquals("4:3", ((TextView) screen.findViewById(R.id.onevalue)).getText().toString());
        assertEquals(Integer.valueOf(1), SettingsPreferencesHelper.Companion.getInstance(screen).getRatio());
        assertEquals("one", focusedId(screen));
    }

    /** Video, then the subtitles row, then ON: stored and shown. */
    @Test
    public void subtitlesPaneStoresTheChoice() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN);
        assertEquals("two", focusedId(screen));
        press(screen, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);

        assertEquals("ON", ((TextView) screen.findViewById(R.id.twovalue)).getText().toString());
        assertEquals(true, SettingsPreferencesHelper.Companion.getInstance(screen).getShowSubtitle());
    }

    /** Audio, then the type row, then AC3: stored and shown; sending the track index to the tuner throws (mProgramInfo unset). */
    @Test
    public void audioTypeIsStoredThenTheTrackIndexThrows() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("audio", focusedId(screen));
        press(screen, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN);
        assertEquals("subtwo", focusedId(screen));
        assertThrows(UninitializedPropertyAccessException.class, () -> press(screen, KEYCODE_DPAD_CENTER));

        assertEquals("AC3", ((TextView) screen.findViewById(R.id.onevalue)).getText().toString());
        assertEquals(Integer.valueOf(2), SettingsPreferencesHelper.Companion.getInstance(screen).getAC3());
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

    /** Admin, Change PIN: the old PIN's sixth digit is checked through the unset ProgramInfo, which throws. */
    @Test
    public void pinChangeThrowsAtTheOldPinsSixthDigit() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals("change_password", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("changePassword"));

        type("00000");
        assertEquals("00000", text(R.id.oldedit));
        assertThrows(NullPointerException.class, () -> type("0"));
    }

    /** Signal, Continue: the tuning wizard starts; the refused ProgramInfo left nothing to clear. */
    @Test
    public void resetChannelsStartsTheWizardAndClearsNothing() {
        press(screen, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("select_signal", focusedId(screen));
        press(screen, KEYCODE_DPAD_CENTER);
        assertEquals("continue_reset", focusedId(screen));
        assertNull(((ResetChannelsFragment) screen.getSupportFragmentManager().findFragmentByTag("changePassword")).programInfo);
        press(screen, KEYCODE_DPAD_CENTER);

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
