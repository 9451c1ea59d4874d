/*
 * Shows the third settings level: a pane of choices for one setting within a category, chosen from
 * the "viewId" (category) and "settingID" (row) arguments. onCreateView reads both arguments,
 * which also fills the fields later used by onFocusChange, and inflates a layout picked from their
 * sum. onViewCreated wires every row of the settingList to this fragment. A click stores the
 * choice in SettingsPreferencesHelper, updates the value label in the activity, may notify the
 * player or app callbacks, and returns focus to the row in the second level.
 */
package nz.co.galmedex.on_demand_library.settings

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import keys.SettingKey
import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.AdvanceSettingsCallback
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper

class SettingsStageThree : Fragment(), View.OnFocusChangeListener,
    View.OnClickListener {
    /**
     * Holds the most recent read of the fragment arguments and is refreshed by each getter call.
     */
    private var bundle: Bundle? = null
    /**
     * Row id from the "settingID" argument; it stays 0 until viewId or settingID has been read.
     */
    private var fragmentLauchId = 0
    /**
     * Category id from the "viewId" argument, used to find the first-level TextView.
     */
    private var otherLaunchID = 0
    private lateinit var settingsPreferencesHelper:SettingsPreferencesHelper
    private lateinit var advanceSettingsCallback: AdvanceSettingsCallback

    /**
     * Each read re-reads arguments and also sets fragmentLauchId and otherLaunchID; it throws if
     * no arguments were set.
     */
    private val viewId: Int
        get() {
            bundle = arguments
            val viewID = bundle!!.getInt("viewId")
            fragmentLauchId = bundle!!.getInt("settingID")
            otherLaunchID = viewID
            return viewID
        }

    /**
     * Has the same side effects as viewId but returns the row id.
     */
    private val settingID: Int
        get() {
            bundle = arguments
            val viewID = bundle!!.getInt("viewId")
            fragmentLauchId = bundle!!.getInt("settingID")
            otherLaunchID = viewID
            return fragmentLauchId
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both lateinit fields are set here, so onClick must not run before this; the cast throws
        // ClassCastException if the activity does not implement AdvanceSettingsCallback.
        settingsPreferencesHelper = SettingsPreferencesHelper.getInstance(requireActivity())
        advanceSettingsCallback = requireActivity() as AdvanceSettingsCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is chosen by the sum of the two resource ids, so R.id.video + R.id.one picks
        // the aspect ratio pane; any sum not listed falls back to that same layout.
        val key = viewId + settingID
        val fragmentLaunchId: Int
        fragmentLaunchId = if (key == R.id.video + R.id.one) {
            // Video settings
            R.layout.settings_fragment_aspectratio
        } else if (key == R.id.video + R.id.two) {
            // Subtitle off/on settings
            R.layout.settings_fragment_subtitle
        } else if (key == R.id.audio + R.id.one) {
            R.layout.settings_fragment_audiotype
        } else if (key == R.id.audio + R.id.two) {
            R.layout.settings_fragment_audiodesc
        }
        else if (key == R.id.osd + R.id.one) {
                R.layout.settings_fragment_menu_timeout
            }
        else {
            R.layout.settings_fragment_aspectratio
        }
        // Reading viewId and settingID above is what fills fragmentLauchId and otherLaunchID
        // before any focus event arrives.
        return inflater.inflate(fragmentLaunchId, container, false)
    }


    /**
     * On focus gain, the second-level row and the first-level category get the key border, and
     * pressing left from this option goes back to the row; on focus loss only the row border is
     * reset.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val level_2_view = requireActivity().findViewById<LinearLayout>(fragmentLauchId)
        val level_1_view = requireActivity().findViewById<TextView>(otherLaunchID)
        if (v.hasFocus()) {
            level_2_view.background = resources.getDrawable(R.drawable.borderforkeys)
            v.nextFocusLeftId = fragmentLauchId
            level_1_view.background = resources.getDrawable(R.drawable.borderforkeys)
        } else {
            level_2_view.background = resources.getDrawable(R.drawable.border)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settingsList = view.findViewById<LinearLayout>(R.id.settingList)
        val settingsCount = settingsList.childCount
        var pos = 0
        // Each direct child of settingList becomes an option that reports focus and clicks to this
        // fragment.
        while (pos < settingsCount) {
            settingsList.getChildAt(pos).onFocusChangeListener = this
            settingsList.getChildAt(pos).setOnClickListener(this)
            pos++
        }
    }

    override fun onClick(v: View) {
        try {
            // Both labels are looked up in the activity, not in this pane, so they are the value
            // labels of the second-level rows.
            val focusedTextView = requireActivity().findViewById<TextView>(R.id.onevalue)
            val selectedTextView = requireActivity().findViewById<TextView>(R.id.twovalue)
            // The choice is matched by SettingKey equality on category, row and clicked option; a
            // combination that is not listed changes nothing.
            when (SettingKey(viewId, settingID, v.id)) {
                SettingKey(R.id.video, R.id.one, R.id.subone) -> {
                    settingsPreferencesHelper.setRatio(1)
                    advanceSettingsCallback.playerRatioChanged(1)
                    focusedTextView.text = "4:3"
                }
                SettingKey(R.id.video, R.id.one, R.id.subtwo) -> {
                    settingsPreferencesHelper.setRatio(2)
                    advanceSettingsCallback.playerRatioChanged(2)
                    focusedTextView.text = "16:9"
                }
                SettingKey(R.id.video, R.id.two, R.id.subone) -> {
                    settingsPreferencesHelper.showSubtitle = true
                    selectedTextView.text = "ON"
                    val callbackEventManager = requireActivity().applicationContext as MainClassCallbacks
                    callbackEventManager.sendSettingsEvent("Subtitle","On")
                }
                SettingKey(R.id.video, R.id.two, R.id.subtwo) -> {
                    run {
                        settingsPreferencesHelper.showSubtitle = false
                        selectedTextView.text = "OFF"
                        val callbackEventManager = requireActivity().applicationContext as MainClassCallbacks
                        callbackEventManager.sendSettingsEvent("Subtitle","Off")
                    }
                }
                SettingKey(R.id.audio, R.id.one, R.id.subone),
                SettingKey(R.id.audio, R.id.one, R.id.subtwo) -> {
                    // PCM is stored as 0 and AC3 as 2.
                    val audioPref = if (v.id == R.id.subone) 0 else 2
                    settingsPreferencesHelper.setAC3(audioPref)
                    focusedTextView.text = if (v.id == R.id.subone) "PCM" else "AC3"
                    // While audio description is on, index 1 is sent whatever the format; for
                    // example, choosing AC3 with description on stores 2 but sends 1.
                    advanceSettingsCallback.audioIndexChanged(if (settingsPreferencesHelper.audioDescription) 1 else (if (v.id ==R.id.subone) 0 else 2))
                }
                SettingKey(R.id.audio, R.id.two, R.id.subone),
                SettingKey(R.id.audio, R.id.two, R.id.subtwo) -> {
                    settingsPreferencesHelper.audioDescription = (v.id == R.id.subone)
                    // Turning description on also sets the language to "ita", and turning it off
                    // sets "eng".
                    settingsPreferencesHelper.audioLanguage = if (v.id == R.id.subone) "ita" else "eng"
                    selectedTextView.text = if (v.id == R.id.subone) "ON" else "OFF"
                    // Switching description off sends 0 for PCM or 2 for AC3, as stored.
                    advanceSettingsCallback.audioIndexChanged(if (v.id == R.id.subone) 1 else (if (settingsPreferencesHelper.getAC3() == 2) 2 else 0))
                    val callbackEventManager = requireActivity().applicationContext as MainClassCallbacks
                    callbackEventManager.sendSettingsEvent("Audio Description",if (v.id == R.id.subone) "ON" else "OFF")
                }
                SettingKey(R.id.osd, R.id.one, R.id.subone) -> {
                    settingsPreferencesHelper.setMenuTimeoutCount(0)
                    focusedTextView.text = "OFF"
                }
                SettingKey(R.id.osd, R.id.one, R.id.subtwo),
                SettingKey(R.id.osd, R.id.one, R.id.subthree),
                SettingKey(R.id.osd, R.id.one, R.id.subfour),
                SettingKey(R.id.osd, R.id.one, R.id.subfive) -> {
                    // Options two to five map to 5, 10, 15 and 20 seconds, so subthree shows "10
                    // Secs".
                    val timeRef = when (v.id) {
                        R.id.subtwo -> 5
                        R.id.subthree -> 10
                        R.id.subfour -> 15
                        R.id.subfive -> 20
                        else -> 0
                    }
                    settingsPreferencesHelper.setMenuTimeoutCount(timeRef)
                    focusedTextView.text = if (timeRef == 0) "OFF" else "$timeRef Secs"
                }
            }
            // After any click, focus returns to the second-level row with the settingID id.
            requireActivity().findViewById<LinearLayout>(settingID).requestFocus()
        } catch (ex: RemoteException) {
            // Todo Handle Remote Exception
        }
    }
}
