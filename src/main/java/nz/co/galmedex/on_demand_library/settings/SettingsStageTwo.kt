/*
 * Shows the second settings level for one category (admin, video, audio, osd or system info),
 * picked by the "viewId" argument. onViewCreated fills the value labels from
 * SettingsPreferencesHelper and, for admin, wires the change-password action. Focusing any other
 * row opens a SettingsStageThree for that row in sub_settings_frame, passing the category and row
 * ids as arguments. The viewId getter also sets fragmentLauchId, which onFocusChange reads later.
 */
package nz.co.galmedex.on_demand_library.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper

class SettingsStageTwo : Fragment(), View.OnFocusChangeListener,
    View.OnClickListener {
    var bundle: Bundle? = null
    private var fragmentLauchId = 0
    private lateinit var settingsPreferencesHelper: SettingsPreferencesHelper

    /**
     * Reading this also stores the category id in fragmentLauchId; it throws if no arguments were
     * set.
     */
    private val viewId: Int
        get() {
            bundle = arguments
            fragmentLauchId = bundle!!.getInt("viewId")
            return fragmentLauchId
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        settingsPreferencesHelper = SettingsPreferencesHelper.getInstance(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any category id not listed throws IllegalStateException, so no view is created.
        return when (viewId) {
            R.id.admin -> inflater.inflate(
                R.layout.settings_fragment_admin, container, false
            )
            R.id.video -> {
                inflater.inflate(R.layout.settings_fragment_video, container,
                        false)
            }
            R.id.audio ->{
                inflater.inflate(R.layout.settings_fragment_audio, container,
                        false)
            }
            R.id.osd -> inflater.inflate(R.layout.settings_fragment_osd, container,
                    false)
            R.id.system_info -> inflater.inflate(R.layout.settings_fragment_system_info, container,
                false)
            else -> throw IllegalStateException("Unexpected value: " + viewId)
        }
    }


    /**
     * The change-password row is skipped, so focusing it opens no third-level pane and leaves the
     * category border unchanged.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val level_1_view = requireActivity().findViewById<TextView>(fragmentLauchId)
        if (v.id != R.id.change_password) {
            if (v.hasFocus()) {
                level_1_view.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.borderforkeys, null
                )
                v.nextFocusLeftId = fragmentLauchId
                // Pressing right moves to the first option of the third-level pane.
                v.nextFocusRightId = R.id.subone
                // Each focus gain replaces the sub-pane, keeping a single stage-three back-stack entry.
                val fragment: Fragment = SettingsStageThree()
                // The arguments match what SettingsStageThree reads: "viewId" is the category and
                // "settingID" is the focused row.
                val args = Bundle()
                args.putInt("viewId", fragmentLauchId)
                args.putInt("settingID", v.id)
                fragment.arguments = args
                requireActivity().supportFragmentManager.popBackStack("sub_settings",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.sub_settings_frame, fragment, "sub_settings")
                    .addToBackStack("sub_settings").commit()
            } else {
                // On focus loss only the category highlight is reset; the third-level pane stays
                // open.
                level_1_view.background =
                    ResourcesCompat.getDrawable(requireContext().resources, R.drawable.border, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settingsList = view.findViewById<LinearLayout>(R.id.settingList)
        val settingsCount = settingsList.childCount
        var pos = 0
        // Only focus listeners are set on the rows here.
        while (pos < settingsCount) {
            settingsList.getChildAt(pos).onFocusChangeListener = this
            pos++
        }
        val focusedTextView = requireActivity().findViewById<TextView>(R.id.onevalue)
        val selectedTextView = requireActivity().findViewById<TextView>(R.id.twovalue)
        // The helper is set again here because Fragment calls onViewCreated before
        // onActivityCreated, so the lateinit field would not be set yet.
        settingsPreferencesHelper = SettingsPreferencesHelper.getInstance(requireActivity())

        when (viewId) {

            R.id.admin -> requireActivity().findViewById<TextView>(R.id.change_password)
                .setOnClickListener { v ->
                    val fragment = PasswordChangeFragment()
                    // Clears the whole back stack, including any open third-level pane, before
                    // showing the password form; commitAllowingStateLoss avoids an exception if
                    // the state was already saved.
                    requireActivity().supportFragmentManager.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.password_frame, fragment, "changePassword")
                        .addToBackStack(null).commitAllowingStateLoss()
                }
            R.id.video -> {
                focusedTextView.text =
                    when (settingsPreferencesHelper.getRatio()) {
                        2 -> "16:9"
                        1 -> "4:3"
                        3 -> "Auto"
                        else -> "16:9"
                    }
            }
            R.id.audio ->
                run {
                    // A stored value of 2 means AC3; any other value shows PCM.
                    focusedTextView.text = if (settingsPreferencesHelper.getAC3() == 2) "AC3" else "PCM"
                    selectedTextView.text = if (settingsPreferencesHelper.audioDescription) "ON" else "OFF"
                }
            R.id.osd ->
                run {
                    // A timeout other than 0, 5, 10, 15 or 20 leaves the label as the layout set
                    // it.
                    when (settingsPreferencesHelper.getMenuTimeoutCount()) {
                        0 -> focusedTextView.text = "OFF"
                        5 -> focusedTextView.text = "5 Secs"
                        10 -> focusedTextView.text = "10 Secs"
                        15 -> focusedTextView.text = "15 Secs"
                        20 -> focusedTextView.text = "20 Secs"
                    }
                }
        }
    }

    /**
     * When a password form is showing, a click moves focus to the first option, subone.
     */
    override fun onClick(v: View) {
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("changePassword")
        if (fragment != null) {
            requireActivity().findViewById<TextView>(R.id.subone).requestFocus()
        }

    }
}
