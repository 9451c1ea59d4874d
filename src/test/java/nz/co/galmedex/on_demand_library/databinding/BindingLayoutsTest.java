package nz.co.galmedex.on_demand_library.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import nz.co.galmedex.on_demand_library.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Layouts set the ways the screens set them come back as their bindings, the included menu as its own. */
    @Test
    public void screenLayoutsComeBackAsTheirBindingsWithTheirViews() {
        Activity search = Robolectric.buildActivity(FragmentActivity.class).create().get();
        ActivitySearchBinding binding = ActivitySearchBinding.inflate(search.getLayoutInflater());
        search.setContentView(binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.menu, DataBindingUtil.getBinding(search.findViewById(R.id.menu)));
        assertSame(binding.menu.back, search.findViewById(R.id.back));
        assertSame(binding.menu.settings, search.findViewById(R.id.settings));
        assertSame(binding.searchBar, search.findViewById(R.id.search_bar));
        assertSame(binding.regFrame, search.findViewById(R.id.reg_frame));
        assertSame(binding.menuFrame, search.findViewById(R.id.menu_frame));

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySettingsOnDemandBinding hub = DataBindingUtil.setContentView(settings, R.layout.activity_settings_on_demand);
        assertSame(hub.settingsActivity, hub.getRoot());
        assertSame(hub.timecount, settings.findViewById(R.id.timecount));
        assertSame(hub.parentalToggle, settings.findViewById(R.id.parentalToggle));
        assertSame(hub.ratingSelect, settings.findViewById(R.id.rating_select));
    }

    /** The search screen's on-screen keyboard types into the connection it is given. */
    @Test
    public void searchKeyboardTypesIntoTheSearchField() {
        Activity search = Robolectric.buildActivity(FragmentActivity.class).create().get();
        ActivitySearchBinding binding = ActivitySearchBinding.inflate(search.getLayoutInflater());
        search.setContentView(binding.getRoot());
        binding.regFrame.setInputConnection(binding.searchBar.onCreateInputConnection(new EditorInfo()));

        for (int key : new int[] {R.id.button_t, R.id.button_v, R.id.space_button, R.id.button_1, R.id.button_delete}) {
            binding.regFrame.findViewById(key).performClick();
        }
        assertEquals("TV ", binding.searchBar.getText().toString());
        binding.regFrame.findViewById(R.id.button_clear).performClick();
        assertEquals("", binding.searchBar.getText().toString());
    }
}
