/*
 * Binds the help_settings layout with plain view binding, holding its RelativeLayout root and
 * eleven children in final fields. There are no variables, dirty flags or rebinding. inflate
 * always finishes through bind. bind looks children up one by one and stops at the first missing
 * id, throwing NullPointerException with that id's resource name, so an instance exists only when
 * every required view was found.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import nz.co.galmedex.on_demand_library.R;

public final class HelpSettingsBinding {
  /**
   * Same object as settingsActivity; read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToOndemandSettingsFromHelpSettings;

  @NonNull
  public final LinearLayout categoryList;

  @NonNull
  public final TextView faq;

  @NonNull
  public final LinearLayout helpQuestions;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView howToUseMiniGuide;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final FrameLayout menuFrame;

  @NonNull
  public final RelativeLayout menuItemsSettings;

  /**
   * Not looked up by id; bind fills it by casting the root view.
   */
  @NonNull
  public final RelativeLayout settingsActivity;

  @NonNull
  public final TextView settingsHeading;

  @NonNull
  public final TextView yourFreeviewRecAndHubMenu;

  private HelpSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backToOndemandSettingsFromHelpSettings,
      @NonNull LinearLayout categoryList, @NonNull TextView faq,
      @NonNull LinearLayout helpQuestions, @NonNull TextView historyTitle,
      @NonNull TextView howToUseMiniGuide, @NonNull LinearLayout linear1,
      @NonNull FrameLayout menuFrame, @NonNull RelativeLayout menuItemsSettings,
      @NonNull RelativeLayout settingsActivity, @NonNull TextView settingsHeading,
      @NonNull TextView yourFreeviewRecAndHubMenu) {
    this.rootView = rootView;
    this.backToOndemandSettingsFromHelpSettings = backToOndemandSettingsFromHelpSettings;
    this.categoryList = categoryList;
    this.faq = faq;
    this.helpQuestions = helpQuestions;
    this.historyTitle = historyTitle;
    this.howToUseMiniGuide = howToUseMiniGuide;
    this.linear1 = linear1;
    this.menuFrame = menuFrame;
    this.menuItemsSettings = menuItemsSettings;
    this.settingsActivity = settingsActivity;
    this.settingsHeading = settingsHeading;
    this.yourFreeviewRecAndHubMenu = yourFreeviewRecAndHubMenu;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as plain View.
   */
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static HelpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view keeps the layout root as the view passed to
    // bind, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.help_settings, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves the block through the break and goes to the throw; id
    // is set before each lookup, so the message names the view that was missing.
    missingId: {
      id = R.id.back_to_ondemand_settings_from_help_settings;
      // findChildViewById looks only under rootView and skips rootView itself; for a non-ViewGroup
      // root it returns null, so the error names back_to_ondemand_settings_from_help_settings.
      TextView backToOndemandSettingsFromHelpSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToOndemandSettingsFromHelpSettings == null) {
        break missingId;
      }

      id = R.id.category_list;
      LinearLayout categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.help_questions;
      LinearLayout helpQuestions = ViewBindings.findChildViewById(rootView, id);
      if (helpQuestions == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.how_to_use_mini_guide;
      TextView howToUseMiniGuide = ViewBindings.findChildViewById(rootView, id);
      if (howToUseMiniGuide == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.menu_frame;
      FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.menu_items_settings;
      RelativeLayout menuItemsSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsSettings == null) {
        break missingId;
      }

      // The root's own id cannot be found by the child search, so the root is cast instead; a root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-id error.
      RelativeLayout settingsActivity = (RelativeLayout) rootView;

      id = R.id.settings_heading;
      TextView settingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeading == null) {
        break missingId;
      }

      id = R.id.yourFreeviewRecAndHubMenu;
      TextView yourFreeviewRecAndHubMenu = ViewBindings.findChildViewById(rootView, id);
      if (yourFreeviewRecAndHubMenu == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views, so no argument is null and the root
      // appears twice, as rootView and settingsActivity.
      return new HelpSettingsBinding((RelativeLayout) rootView,
          backToOndemandSettingsFromHelpSettings, categoryList, faq, helpQuestions, historyTitle,
          howToUseMiniGuide, linear1, menuFrame, menuItemsSettings, settingsActivity,
          settingsHeading, yourFreeviewRecAndHubMenu);
    }
    // id holds the first resource that failed, for example R.id.menu_frame when the menu_frame
    // lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
