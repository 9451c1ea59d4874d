/*
 * Drives the on-demand settings hub, always opened as if from the guide, with key presses and
 * clicks, and checks the focus, the shown labels, the stored miniCount and the intents the rows
 * start. setUp registers the tuner host before any screen opens and clears the
 * SharedPreferencesHelper data, so no test sees a timeout stored by another test. tearDown
 * releases the DTVACPIManager, so the next test registers again from scratch. Each started intent
 * is read back from the hub's or the application's shadow, one call per intent, in the order the
 * intents were started.
 */
package nz.co.galmedex.on_demand_library.settings;

import static android.view.KeyEvent.KEYCODE_0;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static nz.co.galmedex.on_demand_library.settings.Remote.focusedId;
import static nz.co.galmedex.on_demand_library.settings.Remote.open;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.tellato.dtv.acpi.DTVACPIManager;
import com.tellato.dtv.service.TunerServiceHost;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.utils.SharedPreferencesHelper;
import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings hub, its mini-guide timeout row and the parental rating behind the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SettingsOnDemandTest {

    /**
     * The host registration, the preferences helper and the intents built here all share this
     * application. The Back intent is read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferencesHelper data;

    @Before
    public void setUp() {
        TunerServiceHost.register(app);
        data = SharedPreferencesHelper.Companion.getInstance(app);
        // Without this step the first label might not be the default 5 seconds, and the reopened
        // hub could show a timeout left by an earlier test.
        data.clearData();
    }

    @After
    public void tearDown() {
        DTVACPIManager.release();
    }

    private SettingsOnDemand openFromGuide() {
        // fromGuide is the extra that the rows test later sees passed on to Advanced.
        return open(SettingsOnDemand.class, new Intent(app, SettingsOnDemand.class).putExtra("fromGuide", true));
    }

    /** Left/right on the timeout row cycles 5, 7 and 10 s and stores the mini guide's miniCount; the hub shows it again. */
    @Test
    public void timeoutRowCyclesAndStoresMiniCount() {
        SettingsOnDemand hub = openFromGuide();
        TextView count = hub.findViewById(R.id.timecount);
        press(hub, KEYCODE_DPAD_DOWN);
        assertEquals("timeout", focusedId(hub));
        assertEquals("5 seconds", count.getText().toString());

        // Worked through the code: RIGHT goes from 5 to 7 s (9000), RIGHT goes to 10 s (12000),
        // RIGHT wraps round to 5 s (6000), and LEFT wraps back to 10 s (12000). The stored values
        // are not the label's seconds times 1000. The three arrays must stay aligned by index.
        int[] keys = {KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_LEFT};
        String[] labels = {"7 seconds", "10 seconds", "5 seconds", "10 seconds"};
        int[] stored = {9000, 12000, 6000, 12000};
        for (int i = 0; i < keys.length; i++) {
            press(hub, keys[i]);
            assertEquals(labels[i], count.getText().toString());
            assertEquals(stored[i], data.getMiniCount());
        }

        // A second hub reads the value back from storage, so the label cannot come from the first
        // hub's state.
        TextView again = openFromGuide().findViewById(R.id.timecount);
        assertEquals("10 seconds", again.getText().toString());
    }

    /** The hub's rows open Wi-Fi settings, Advanced, the licences and Help; Back from the guide returns to it. */
    @Test
    public void rowsOpenTheirScreensAndBackReturnsToTheGuide() {
        SettingsOnDemand hub = openFromGuide();

        // Clicks reach each row without walking the focus to it. Each getNextStartedActivity call
        // then takes the intent that the click just before it started.
        hub.findViewById(R.id.android_network).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        hub.findViewById(R.id.adv_settings).performClick();
        Intent advanced = shadowOf(hub).getNextStartedActivity();
        assertEquals(AdvanceSettingsActivity.class.getName(), advanced.getComponent().getClassName());
        assertTrue(advanced.getBooleanExtra("fromGuide", false));
        // FLAG_ACTIVITY_NO_HISTORY keeps Advanced out of the back stack once the viewer leaves it.
        assertTrue((advanced.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        hub.findViewById(R.id.software_information).performClick();
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.how_to_get_help).performClick();
        assertEquals(HelpSettings.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        press(hub, KEYCODE_BACK);
        // Back's intent goes to the guide through the application, not the hub, so it is read from
        // the application's shadow.
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(MainPlayerActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("startFullguide", false));
    }

    /** The rating row, which shows no level, asks for the PIN; the refused tuner checks none, so none unlocks it. */
    @Test
    public void ratingAsksForThePinAndNoneUnlocks() {
        SettingsOnDemand hub = openFromGuide();
        TextView rating = hub.findViewById(R.id.rating_select);
        // The rating level is empty before the PIN is typed and is checked again after, to show
        // that it stays empty.
        assertEquals("", rating.getText().toString());
        // DOWN, DOWN, RIGHT lands the focus on the PIN field edit_pass.
        press(hub, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT);
        assertEquals("edit_pass", focusedId(hub));
        // Six zeros fill the PIN. After the sixth digit the field is emptied while the unlockPlay
        // fragment is still present.
        press(hub, KEYCODE_0, KEYCODE_0, KEYCODE_0, KEYCODE_0, KEYCODE_0, KEYCODE_0);

        assertEquals("", ((TextView) hub.findViewById(R.id.edit_pass)).getText().toString());
        assertNotNull(hub.getSupportFragmentManager().findFragmentByTag("unlockPlay"));
        assertEquals("", rating.getText().toString());
    }
}
