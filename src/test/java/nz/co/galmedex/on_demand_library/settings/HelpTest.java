/*
 * Drives the help screens with Remote: press sends each key to the window and moves the focus when
 * no view takes it, focusedId gives the focused view's resource name, and next opens the activity
 * the previous screen started last after checking its class. The single test walks from help to
 * the FAQ and back, then through the walkthrough pages and from DONE back to help, so each step
 * relies on the screen the step before it opened.
 */
package nz.co.galmedex.on_demand_library.settings;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static nz.co.galmedex.on_demand_library.settings.Remote.focusedId;
import static nz.co.galmedex.on_demand_library.settings.Remote.next;
import static nz.co.galmedex.on_demand_library.settings.Remote.open;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import nz.co.galmedex.on_demand_library.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help menu opens the FAQ and the mini guide's walkthrough pages, which lead back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class HelpTest {

    @Test
    public void helpOpensTheFaqAndTheWalkthroughPages() {
        HelpSettings help = open(HelpSettings.class, new Intent(RuntimeEnvironment.getApplication(), HelpSettings.class));
        // Three DOWN presses reach the faq row, so this count has to follow the layout's row
        // order.
        press(help, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN);
        assertEquals("faq", focusedId(help));
        press(help, KEYCODE_DPAD_CENTER);
        FAQSettings faq = next(help, FAQSettings.class);
        assertEquals("back_faq_q", focusedId(faq));
        press(faq, KEYCODE_BACK);
        // Back finishes the FAQ screen without starting another, so the help screen is still the
        // one driven next.
        assertTrue(faq.isFinishing());

        // Two UP presses from faq reach the row that opens the walkthrough, and help finishes
        // itself as it opens it.
        press(help, KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER);
        assertTrue(help.isFinishing());
        HelpSettingsInterstitals pages = next(help, HelpSettingsInterstitals.class);
        View page = pages.findViewById(R.id.ondemand_first);
        // getCreatedFromResId names the drawable a background was made from, so the same view
        // showing a different resource after next shows that the page changed.
        assertEquals(R.drawable.howtouseminiguide, shadowOf(page.getBackground()).getCreatedFromResId());
        pages.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.tvguideinterstitial, shadowOf(page.getBackground()).getCreatedFromResId());
        assertEquals("done", focusedId(pages));
        assertEquals("DONE", ((TextView) pages.findViewById(R.id.done)).getText().toString());
        press(pages, KEYCODE_DPAD_CENTER);
        assertTrue(pages.isFinishing());
        // next asserts the started class itself, so this line checks that DONE leads back to
        // HelpSettings.
        next(pages, HelpSettings.class);
    }
}
