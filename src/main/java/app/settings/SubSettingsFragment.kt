/*
 * Shows the option list for one setting of one settings menu and applies the option the user
 * clicks. The "viewId" and "settingID" arguments set by SettingsMenuFragment drive the whole flow.
 * onCreateView picks the option layout from them, and onViewCreated wires each child of
 * devicesLayout for focus and click. onClick matches the menu, setting and clicked view against
 * fixed SettingKey cases. A matched case stores the choice through SettingsPreferencesHelper,
 * updates the activity's label views and may notify the activity or application object.
 */
package app.settings

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import common.SettingKey
import nz.co.galmedex.on_demand_library.callbacks.AdvanceSettingsCallback
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper

class SubSettingsFragment : Fragment(), View.OnFocusChangeListener,View.OnClickListener {

    /**
     * Id of the parent setting row that this option list belongs to; focus returns to it, and it
     * is highlighted from here.
     */
    private var settingId: Int = 0
    private var viewId: Int = 0
    private var arguments: Bundle? = null
    private lateinit var settingsPreferencesHelper: SettingsPreferencesHelper
    /**
     * The hosting activity, cast in onActivityCreated; a ClassCastException follows if the
     * activity does not implement this interface.
     */
    private lateinit var advanceSettingsCallback: AdvanceSettingsCallback


    /**
     * Each getter refreshes both fields from the arguments, so calling either one fills the ids
     * that onFocusChange reads. Both getters throw if no arguments bundle was set.
     */
    private fun getSettingID(): Int {
        arguments = getArguments()
        viewId = arguments!!.getInt("viewId")
        settingId = arguments!!.getInt("settingID")
        return settingId
    }

    private fun getViewId(): Int {
        arguments = getArguments()
        viewId = arguments!!.getInt("viewId")
        settingId = arguments!!.getInt("settingID")
        return viewId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        settingsPreferencesHelper =  SettingsPreferencesHelper.getInstance(requireActivity())
        advanceSettingsCallback = requireActivity() as AdvanceSettingsCallback
    }

    override fun onClick(v: View) {
        try{
            val tvMainMenuText : TextView = requireActivity().findViewById(R.id.tvMainMenuText)
            val tvSubMenuText : TextView = requireActivity().findViewById(R.id.tvSubMenuText)
            // when matches a case by equals against a newly built SettingKey for each branch.
            val id = SettingKey<Int, Int, Int>(
                getViewId(), getSettingID(), v.id
            )
          when(id){
              // The ratio options store 1 for "4:3" and 2 for "16:9" and pass the same number to
              // the activity.
              SettingKey(R.id.llViewPlayback, R.id.llMainMenu, R.id.tvFirstOption) ->{

                  settingsPreferencesHelper.setRatio(1)
                  advanceSettingsCallback.playerRatioChanged(1)
                  tvMainMenuText.text = "4:3"
              }
              SettingKey(R.id.llViewPlayback, R.id.llMainMenu, R.id.tvSecondOption) ->{
                  settingsPreferencesHelper.setRatio(2)
                  advanceSettingsCallback.playerRatioChanged(2)
                  tvMainMenuText.text = "16:9"
              }
              // Subtitle choices are also reported through the application object, which must
              // implement MainClassCallbacks.
              SettingKey(R.id.llViewPlayback, R.id.llSubMenu, R.id.tvFirstOption) ->{
                  settingsPreferencesHelper.setShowSubtitle(true)
                  tvSubMenuText.text = "ON"
                  (requireActivity().applicationContext as MainClassCallbacks).sendSettingsEvent("Subtitle", "On")
              }
              SettingKey(R.id.llViewPlayback, R.id.llSubMenu, R.id.tvSecondOption) ->{
                  settingsPreferencesHelper.setShowSubtitle(false)
                  tvSubMenuText.text = "OFF"
                  (requireActivity().applicationContext as MainClassCallbacks).sendSettingsEvent("Subtitle", "Off")
              }
              SettingKey(
                  R.id.llViewAudio,
                  R.id.llMainMenu,
                  R.id.tvFirstOption
              ), SettingKey(R.id.llViewAudio, R.id.llMainMenu, R.id.tvSecondOption)
              ->{
                  // The first option stores 0 with the label "PCM". The second stores 2 with the
                  // label "AC3", the value SettingsMenuFragment checks.
                  settingsPreferencesHelper.setAC3(if (v.id ==R.id.tvFirstOption)0 else 2)
                  tvMainMenuText.text  = if (v.id ==R.id.tvFirstOption) "PCM" else "AC3"

                  // With audio description off, choosing the second option gives index 2. With it
                  // on, the index stays 1 whatever output is chosen.
                  val audiIndex: Int =
                      if(settingsPreferencesHelper.getAudioDescription())1 else
                      if (v.id == R.id.tvFirstOption) 0 else 2
                  advanceSettingsCallback.audioIndexChanged(audiIndex)
              }
              SettingKey(
                  R.id.llViewAudio,
                  R.id.llSubMenu,
                  R.id.tvFirstOption
              ), SettingKey(
                  R.id.llViewAudio,
                  R.id.llSubMenu,
                  R.id.tvSecondOption
              ) -> {
                  settingsPreferencesHelper.setAudioDescription(v.id == R.id.tvFirstOption)
                  // The language follows the description flag: "ita" when it is turned on, "eng"
                  // when it is turned off.
                  settingsPreferencesHelper.setAudioLanguage(if (v.id == R.id.tvFirstOption) "ita" else "eng")
                  tvSubMenuText.text = if (v.id == R.id.tvFirstOption) "ON" else "OFF"
                  // Index 1 when description is turned on. When it is turned off, PCM gives 0 and
                  // AC3 gives 2.
                  advanceSettingsCallback.audioIndexChanged(if(v.id == R.id.tvFirstOption)1 else
                      if (settingsPreferencesHelper.getAC3() == 2) 2 else 0)
                  (requireActivity().applicationContext as MainClassCallbacks).sendSettingsEvent("Audio Description", if(v.id ==R.id.tvFirstOption)"ON" else "OFF")

              }
              SettingKey(R.id.llVieAutoLock, R.id.llMainMenu, R.id.tvFirstOption) ->{
                  settingsPreferencesHelper.setMenuTimeoutCount(0)
                  tvMainMenuText.text = "OFF"
              }
              SettingKey(R.id.llVieAutoLock, R.id.llMainMenu, R.id.tvSecondOption),
              SettingKey(R.id.llVieAutoLock, R.id.llMainMenu, R.id.tvThirdOption),
              SettingKey(R.id.llVieAutoLock, R.id.llMainMenu, R.id.tvFourthOption),
              SettingKey(R.id.llVieAutoLock, R.id.llMainMenu, R.id.tvFifthOption) ->{
                  // The four cases above never reach the else branch. For example, tvFourthOption
                  // stores 15 and shows "15 Secs".
                  val autoLockCount = when(v.id){
                      R.id.tvSecondOption -> 5
                      R.id.tvThirdOption -> 10
                      R.id.tvFourthOption -> 15
                      R.id.tvFifthOption -> 20
                      else ->0
                  }
                  settingsPreferencesHelper.setMenuTimeoutCount(autoLockCount)
                  tvMainMenuText.text = if(autoLockCount != 0)"$autoLockCount Secs" else "OFF"
              }
          }
            // After any click, matched or not, focus returns to the parent setting row in
            // SettingsMenuFragment's list.
            requireActivity().findViewById<LinearLayout>(getSettingID()).requestFocus()
        }catch (e:RemoteException){}

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is picked by the sum of the menu id and the setting id
        val settingId = getViewId() + getSettingID()
        // No case lists llViewPlayback with llMainMenu, so that pair gets the ratio layout, as
        // does any unlisted sum.
        return when (settingId) {
            R.id.llViewAudio + R.id.llMainMenu-> inflater.inflate(R.layout
                .audio_output_menu_layout, container, false)
            R.id.llViewAudio + R.id.llSubMenu-> inflater.inflate(R.layout
                .audio_description_menu_layout, container, false)
            R.id.llVieAutoLock + R.id.llMainMenu-> inflater.inflate(R.layout.auto_lock_time_menu_layout, container, false)
            R.id.llViewPlayback + R.id.llSubMenu-> inflater.inflate(R.layout
                .subtitle_menu_layout, container, false)
            else -> inflater.inflate(R.layout.playback_ratio_menu_layout, container, false)
        }
    }

    /**
     * Uses the settingId and viewId fields, so onCreateView must already have called the getters.
     * Gaining focus points left back to the parent row and turns both that row and the menu entry
     * white. Losing focus turns only the row black and leaves the menu entry white.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
         val settingMenuLayout: View = requireActivity().findViewById(settingId)
         val settingTextView: TextView = requireActivity().findViewById(viewId)
         if (v.hasFocus()) {
             v.setNextFocusLeftId(settingId)
             settingMenuLayout.background = resources.getDrawable(R.drawable.white_background)
             settingTextView.background = resources.getDrawable(R.drawable.white_background)
         } else {
             settingMenuLayout.background = resources.getDrawable(R.drawable.black_background)
         }
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each direct child of devicesLayout gets both this focus listener and this click
        // listener, so the v.id seen in onClick is the option's own id.
        val rowLinearLayout: ViewGroup = view.findViewById(R.id.devicesLayout)
        for (i in 0 until rowLinearLayout.childCount) {
            rowLinearLayout.getChildAt(i).onFocusChangeListener = this
            rowLinearLayout.getChildAt(i).setOnClickListener(this)
        }
    }

}
