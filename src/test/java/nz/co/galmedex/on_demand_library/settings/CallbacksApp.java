package nz.co.galmedex.on_demand_library.settings;

import androidx.fragment.app.FragmentActivity;

import config.CastDefaults;

import java.util.ArrayList;
import java.util.List;

import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

/**
 * Test Application: the settings screens call back through MainClassCallbacks, which DemoApplication implements
 * once it is in the build; until then this one notes each call.
 */
public class CallbacksApp extends CastDefaults implements MainClassCallbacks {

    public final List<String> calls = new ArrayList<>();

    @Override public void backFromMainClicked(FragmentActivity activity) { calls.add("backFromMain"); }
    @Override public void backFromShowPageClicked(FragmentActivity activity, boolean fromPlayer, boolean fromGuide) {}
    @Override public void backFromShowPageClicked(FragmentActivity activity, boolean fromPlayer, boolean fromGuide, String regionId) { calls.add("backFromShowPage " + regionId); }
    @Override public void tvGuideClicked(FragmentActivity activity) { calls.add("tvGuide"); }
    @Override public void onInternetPopupCanceled(FragmentActivity activity) {}
    @Override public void showSelectedEvent(String a, String b, String c, String d, String e, String f, String g, String h) {}
    @Override public void sendScreenEvent(String screenName) { calls.add("screen " + screenName); }
    @Override public void sendSettingsEvent(String action, String label) { calls.add(action + ": " + label); }
    @Override public void onMenuClicked(FragmentActivity activity) {}
    @Override public void openSettings(FragmentActivity activity) {}
    @Override public void sendScreenEvent(String a, String b, String c, String d, String e, String f) {}
    @Override public void sendScreenEvent(String screenName, String tabName) {}
    @Override public void sendScreenEventWithInterstital(String screenName, String title) { calls.add("screen " + screenName + "/" + title); }
    @Override public void sendCTAEvent(String cta) {}
    @Override public void onDataUpdated(Object data) {}
}
