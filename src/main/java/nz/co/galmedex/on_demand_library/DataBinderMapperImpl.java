/*
 * Maps Android layout resource ids to data binding classes for the 27 layouts of this library. A
 * resource id is first turned into a small local id through a static SparseIntArray. The root
 * view's tag is then checked against that layout's expected tag string before the matching binding
 * class is constructed. Two more static tables, built on first use, turn tags back into resource
 * ids and binding-property ids back into names. An unregistered layout yields null, while a
 * registered layout whose root has a missing or wrong tag throws. No instance state exists, so
 * every method depends only on the static tables.
 */
package nz.co.galmedex.on_demand_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.galmedex.on_demand_library.databinding.ActivityAdvanceSettingsBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.ActivitySearchBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.ActivitySettingsOnDemandBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.ActivityShowDetailsBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.ChangePasswordNumpadBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.FragmentLiveplayerBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.FragmentPasswordSettingBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.FragmentResetBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.FragmentUnlockPlayBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.KeyboardBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.LayoutMenuBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.PopupExitMessageBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.PopupLoadingBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAdminBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAspectratioBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAudioBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAudioLangBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAudiodescBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentAudiotypeBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentMenuTimeoutBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentOsdBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentPvrBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentPvrTimeBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentSubtitleBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentSystemInfoBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentTunerConfigBindingImpl;
import nz.co.galmedex.on_demand_library.databinding.SettingsFragmentVideoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 and must stay above zero, because a zero from
   * INTERNAL_LAYOUT_ID_LOOKUP means "not registered". Each value must also be unique, since it
   * selects exactly one switch case in getDataBinder. For example, keyboard is 10 and
   * settings_fragment_video is 27.
   */
  private static final int LAYOUT_ACTIVITYADVANCESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYSETTINGSONDEMAND = 3;

  private static final int LAYOUT_ACTIVITYSHOWDETAILS = 4;

  private static final int LAYOUT_CHANGEPASSWORDNUMPAD = 5;

  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 6;

  private static final int LAYOUT_FRAGMENTPASSWORDSETTING = 7;

  private static final int LAYOUT_FRAGMENTRESET = 8;

  private static final int LAYOUT_FRAGMENTUNLOCKPLAY = 9;

  private static final int LAYOUT_KEYBOARD = 10;

  private static final int LAYOUT_LAYOUTMENU = 11;

  private static final int LAYOUT_POPUPEXITMESSAGE = 12;

  private static final int LAYOUT_POPUPLOADING = 13;

  private static final int LAYOUT_SETTINGSFRAGMENTADMIN = 14;

  private static final int LAYOUT_SETTINGSFRAGMENTASPECTRATIO = 15;

  private static final int LAYOUT_SETTINGSFRAGMENTAUDIO = 16;

  /**
   * AUDIODESC is 18 and AUDIOLANG is 17 although they are declared in the other order; only
   * distinct positive values matter, not declaration order.
   */
  private static final int LAYOUT_SETTINGSFRAGMENTAUDIODESC = 18;

  private static final int LAYOUT_SETTINGSFRAGMENTAUDIOLANG = 17;

  private static final int LAYOUT_SETTINGSFRAGMENTAUDIOTYPE = 19;

  private static final int LAYOUT_SETTINGSFRAGMENTMENUTIMEOUT = 20;

  private static final int LAYOUT_SETTINGSFRAGMENTOSD = 21;

  private static final int LAYOUT_SETTINGSFRAGMENTPVR = 22;

  private static final int LAYOUT_SETTINGSFRAGMENTPVRTIME = 23;

  private static final int LAYOUT_SETTINGSFRAGMENTSUBTITLE = 24;

  private static final int LAYOUT_SETTINGSFRAGMENTSYSTEMINFO = 25;

  private static final int LAYOUT_SETTINGSFRAGMENTTUNERCONFIG = 26;

  private static final int LAYOUT_SETTINGSFRAGMENTVIDEO = 27;

  /**
   * Maps an R.layout resource id to one of the local ids above. SparseIntArray.get returns 0 for a
   * key it does not hold, which is why zero can serve as the not-found marker and why no local id
   * may be 0. It is sized for its 27 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every local id must be put here exactly once. A layout left out would make both
    // getDataBinder overloads return null for it, even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.activity_advance_settings, LAYOUT_ACTIVITYADVANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.activity_settings_on_demand, LAYOUT_ACTIVITYSETTINGSONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.activity_show_details, LAYOUT_ACTIVITYSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.change_password_numpad, LAYOUT_CHANGEPASSWORDNUMPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.fragment_liveplayer, LAYOUT_FRAGMENTLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.fragment_password_setting, LAYOUT_FRAGMENTPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.fragment_reset, LAYOUT_FRAGMENTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.fragment_unlock_play, LAYOUT_FRAGMENTUNLOCKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.keyboard, LAYOUT_KEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.layout_menu, LAYOUT_LAYOUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.popup_exit_message, LAYOUT_POPUPEXITMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.popup_loading, LAYOUT_POPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_admin, LAYOUT_SETTINGSFRAGMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_aspectratio, LAYOUT_SETTINGSFRAGMENTASPECTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audio, LAYOUT_SETTINGSFRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audio_lang, LAYOUT_SETTINGSFRAGMENTAUDIOLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audiodesc, LAYOUT_SETTINGSFRAGMENTAUDIODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audiotype, LAYOUT_SETTINGSFRAGMENTAUDIOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_menu_timeout, LAYOUT_SETTINGSFRAGMENTMENUTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_osd, LAYOUT_SETTINGSFRAGMENTOSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_pvr, LAYOUT_SETTINGSFRAGMENTPVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_pvr_time, LAYOUT_SETTINGSFRAGMENTPVRTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_subtitle, LAYOUT_SETTINGSFRAGMENTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_system_info, LAYOUT_SETTINGSFRAGMENTSYSTEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_tuner_config, LAYOUT_SETTINGSFRAGMENTTUNERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.galmedex.on_demand_library.R.layout.settings_fragment_video, LAYOUT_SETTINGSFRAGMENTVIDEO);
  }

  /**
   * Builds the binding for a layout inflated into one root view. The resource id is translated to
   * a local id, the root's tag is required, and the tag must name the same layout before the
   * binding class is constructed. Example: layoutId R.layout.fragment_reset gives local id 8, and
   * a tag of "layout/fragment_reset_0" returns a FragmentResetBindingImpl. Any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the resource id belongs to no layout that this mapper registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered id skips straight to the final return, so it yields null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so a registered layout whose root view has
      // no tag always throws RuntimeException and never returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string of the form layout/<name>_0. Because equals
      // is called on the literal, a tag of any other type simply fails to match instead of failing
      // on a cast. A mismatch throws with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCESETTINGS: {
          // The literal, the INTERNAL_LAYOUT_ID_LOOKUP entry and the InnerLayoutIdLookup key all
          // name the same layout file, so renaming the layout means updating all three together.
          if ("layout/activity_advance_settings_0".equals(tag)) {
            return new ActivityAdvanceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSONDEMAND: {
          if ("layout/activity_settings_on_demand_0".equals(tag)) {
            return new ActivitySettingsOnDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_on_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDETAILS: {
          if ("layout/activity_show_details_0".equals(tag)) {
            return new ActivityShowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDNUMPAD: {
          if ("layout/change_password_numpad_0".equals(tag)) {
            // ChangePasswordNumpadBindingImpl and KeyboardBindingImpl take a View array, so the
            // single view is wrapped in a one-element array. These two layouts are also the only
            // ones the array overload below handles.
            return new ChangePasswordNumpadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for change_password_numpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPLAYER: {
          if ("layout/fragment_liveplayer_0".equals(tag)) {
            return new FragmentLiveplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liveplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDSETTING: {
          if ("layout/fragment_password_setting_0".equals(tag)) {
            return new FragmentPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESET: {
          if ("layout/fragment_reset_0".equals(tag)) {
            return new FragmentResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOCKPLAY: {
          if ("layout/fragment_unlock_play_0".equals(tag)) {
            return new FragmentUnlockPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_play is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARD: {
          if ("layout/keyboard_0".equals(tag)) {
            return new KeyboardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENU: {
          if ("layout/layout_menu_0".equals(tag)) {
            return new LayoutMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEXITMESSAGE: {
          if ("layout/popup_exit_message_0".equals(tag)) {
            return new PopupExitMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_exit_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOADING: {
          if ("layout/popup_loading_0".equals(tag)) {
            return new PopupLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTADMIN: {
          if ("layout/settings_fragment_admin_0".equals(tag)) {
            return new SettingsFragmentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTASPECTRATIO: {
          if ("layout/settings_fragment_aspectratio_0".equals(tag)) {
            return new SettingsFragmentAspectratioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_aspectratio is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTAUDIO: {
          if ("layout/settings_fragment_audio_0".equals(tag)) {
            return new SettingsFragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTAUDIOLANG: {
          if ("layout/settings_fragment_audio_lang_0".equals(tag)) {
            return new SettingsFragmentAudioLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_audio_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTAUDIODESC: {
          if ("layout/settings_fragment_audiodesc_0".equals(tag)) {
            return new SettingsFragmentAudiodescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_audiodesc is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTAUDIOTYPE: {
          if ("layout/settings_fragment_audiotype_0".equals(tag)) {
            return new SettingsFragmentAudiotypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_audiotype is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTMENUTIMEOUT: {
          if ("layout/settings_fragment_menu_timeout_0".equals(tag)) {
            return new SettingsFragmentMenuTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_menu_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTOSD: {
          if ("layout/settings_fragment_osd_0".equals(tag)) {
            return new SettingsFragmentOsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_osd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTPVR: {
          if ("layout/settings_fragment_pvr_0".equals(tag)) {
            return new SettingsFragmentPvrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_pvr is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTPVRTIME: {
          if ("layout/settings_fragment_pvr_time_0".equals(tag)) {
            return new SettingsFragmentPvrTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_pvr_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTSUBTITLE: {
          if ("layout/settings_fragment_subtitle_0".equals(tag)) {
            return new SettingsFragmentSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTSYSTEMINFO: {
          if ("layout/settings_fragment_system_info_0".equals(tag)) {
            return new SettingsFragmentSystemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_system_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTTUNERCONFIG: {
          if ("layout/settings_fragment_tuner_config_0".equals(tag)) {
            return new SettingsFragmentTunerConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_tuner_config is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTVIDEO: {
          if ("layout/settings_fragment_video_0".equals(tag)) {
            return new SettingsFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup yields zero, because every local id from 1 to 27 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views. Null or empty input returns
   * null before any lookup. Only views[0] supplies the tag, and the other views are passed on
   * unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.keyboard gives local id 10, and with views[0] tagged layout/keyboard_0 a
    // KeyboardBindingImpl over all the views is returned.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag throws even for a registered layout that
      // this switch does not cover.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-constructed layouts have cases here. Any other registered layout passes
      // the tag check and falls through to null. For example, activity_search with local id 2 and
      // a non-null tag returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEPASSWORDNUMPAD: {
          if ("layout/change_password_numpad_0".equals(tag)) {
            // The whole array is passed, unlike the single-view overload, which wraps its one
            // view.
            return new ChangePasswordNumpadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for change_password_numpad is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARD: {
          if ("layout/keyboard_0".equals(tag)) {
            return new KeyboardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for keyboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered ids and for registered layouts that have no case in this overload.
    return null;
  }

  /**
   * Returns the mappers this one depends on: a fresh list holding one new instance of the androidx
   * data binding base adapters mapper, built again on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-property id back into its name through InnerBrLookup. Only 0 maps to "_all",
   * which matches BR._all. SparseArray.get returns null for any other id.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a root-view tag into its R.layout id.
   * Example: "layout/popup_loading_0" gives R.layout.popup_loading. A null or unknown tag gives 0,
   * the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // An absent key yields a null Integer, which would throw NullPointerException if unboxed
    // directly. The conditional below turns it into 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose table the JVM builds on the first access to sKeys, which is the first
   * getLayoutId call with a non-null tag, not when the mapper is loaded. Its keys must match the
   * tag literals in getDataBinder exactly, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one per layout, which is the same set of layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each value is the same R.layout constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // the result of getLayoutId can be passed straight back into getDataBinder.
      sKeys.put("layout/activity_advance_settings_0", nz.co.galmedex.on_demand_library.R.layout.activity_advance_settings);
      sKeys.put("layout/activity_search_0", nz.co.galmedex.on_demand_library.R.layout.activity_search);
      sKeys.put("layout/activity_settings_on_demand_0", nz.co.galmedex.on_demand_library.R.layout.activity_settings_on_demand);
      sKeys.put("layout/activity_show_details_0", nz.co.galmedex.on_demand_library.R.layout.activity_show_details);
      sKeys.put("layout/change_password_numpad_0", nz.co.galmedex.on_demand_library.R.layout.change_password_numpad);
      sKeys.put("layout/fragment_liveplayer_0", nz.co.galmedex.on_demand_library.R.layout.fragment_liveplayer);
      sKeys.put("layout/fragment_password_setting_0", nz.co.galmedex.on_demand_library.R.layout.fragment_password_setting);
      sKeys.put("layout/fragment_reset_0", nz.co.galmedex.on_demand_library.R.layout.fragment_reset);
      sKeys.put("layout/fragment_unlock_play_0", nz.co.galmedex.on_demand_library.R.layout.fragment_unlock_play);
      sKeys.put("layout/keyboard_0", nz.co.galmedex.on_demand_library.R.layout.keyboard);
      sKeys.put("layout/layout_menu_0", nz.co.galmedex.on_demand_library.R.layout.layout_menu);
      sKeys.put("layout/popup_exit_message_0", nz.co.galmedex.on_demand_library.R.layout.popup_exit_message);
      sKeys.put("layout/popup_loading_0", nz.co.galmedex.on_demand_library.R.layout.popup_loading);
      sKeys.put("layout/settings_fragment_admin_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_admin);
      sKeys.put("layout/settings_fragment_aspectratio_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_aspectratio);
      sKeys.put("layout/settings_fragment_audio_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audio);
      sKeys.put("layout/settings_fragment_audio_lang_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audio_lang);
      sKeys.put("layout/settings_fragment_audiodesc_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audiodesc);
      sKeys.put("layout/settings_fragment_audiotype_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_audiotype);
      sKeys.put("layout/settings_fragment_menu_timeout_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_menu_timeout);
      sKeys.put("layout/settings_fragment_osd_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_osd);
      sKeys.put("layout/settings_fragment_pvr_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_pvr);
      sKeys.put("layout/settings_fragment_pvr_time_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_pvr_time);
      sKeys.put("layout/settings_fragment_subtitle_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_subtitle);
      sKeys.put("layout/settings_fragment_system_info_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_system_info);
      sKeys.put("layout/settings_fragment_tuner_config_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_tuner_config);
      sKeys.put("layout/settings_fragment_video_0", nz.co.galmedex.on_demand_library.R.layout.settings_fragment_video);
    }
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString, built on the first access to
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, and it must stay equal to BR._all for the name lookup to line up.
      sKeys.put(0, "_all");
    }
  }
}
