/*
 * Shows one settings menu, chosen by the "viewId" argument, fills its value labels from
 * SettingsPreferencesHelper, and opens a SubSettingsFragment for whichever row gains focus.
 * onCreateView picks the layout from viewId. onViewCreated makes this fragment the focus listener
 * of each child of devicesLayout and writes the labels. onFocusChange then passes viewId and the
 * focused row's id on to the sub-menu. The viewId field is filled by getViewId during view
 * creation, so focus handling depends on that step having run first.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper

class SettingsMenuFragment : Fragment(), View.OnFocusChangeListener,View.OnClickListener {
    /**
     * Id of the menu row that opened this fragment; it stays 0 until getViewId runs.
     */
    private var viewId: Int = 0
    private var arguments: Bundle? = null
    /**
     * Assigned in onViewCreated as well as in onActivityCreated, because onViewCreated runs first
     * and already reads it.
     */
    private lateinit var settingsPreferencesHelper: SettingsPreferencesHelper

    /**
     * Builds a ChangePasswordFragment and places it in controllerContainer under the tag
     * "changePassword", the same tag onClick looks for; the view argument is not read.
     */
    private fun openChangePasswordFragment(view: View){
        val changePasswordFragment = ChangePasswordFragment()
        requireActivity().supportFragmentManager.b1(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        requireActivity().supportFragmentManager.n()
            .p(R.id.controllerContainer, changePasswordFragment, "changePassword")
            .f(null)
            .i()
    }


    /**
     * Reads "viewId" from the arguments into both fields. It throws if no arguments bundle was
     * set, and it yields 0 when the key is absent.
     */
    private fun getViewId(): Int {
        arguments = getArguments()
        viewId = arguments!!.getInt("viewId")
        return viewId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        settingsPreferencesHelper =  SettingsPreferencesHelper.getInstance(requireActivity())
    }

    /**
     * Acts only while a fragment tagged "changePassword" exists, and then moves focus to the
     * activity's tvFirstOption view.
     */
    override fun onClick(v: View) {
        if(requireActivity().supportFragmentManager.findFragmentByTag("changePassword")!=null){
             requireActivity().findViewById<TextView>(R.id.tvFirstOption).requestFocus()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each known menu row id maps to its own layout. Any other id, including 0 from a missing
        // key, throws.
        return when (getViewId()) {
            R.id.llView -> inflater.inflate(R.layout.view_menu_layout, container, false)
            R.id.llViewAudio -> inflater.inflate(R.layout.audio_menu_layout, container, false)
            R.id.llViewPlayback -> inflater.inflate(
                R.layout.playback_menu_layout, container, false
            )
            R.id.llVieAutoLock -> inflater.inflate(R.layout.auto_lock_menu_layout, container, false)
            R.id.llVieAccount -> inflater.inflate(R.layout.parental_account_menu_layout, container, false)
            else -> throw IllegalStateException("Unexpected value: ${getViewId()}")
        }
    }

    /**
     * Reads v.hasFocus() rather than the hasFocus parameter. The account row is left out, so
     * focusing it neither changes the highlight nor opens a sub-menu.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val settingTextView: TextView = requireActivity().findViewById(viewId)
        if(v.id != R.id.tvAccount) {
            if (v.hasFocus()) {
                settingTextView.background =
                    ResourcesCompat.getDrawable(requireContext().resources, R.drawable.white_background, null)
                // Left goes back to the parent menu row, and right goes to the sub-menu's first
                // option.
                v.setNextFocusLeftId(viewId)
                v.setNextFocusRightId(R.id.tvFirstOption)
                // "viewId" and "settingID" are the keys SubSettingsFragment reads back, and the
                // focused row's id becomes the setting id.
                val fragment: Fragment = SubSettingsFragment()
                val bundle = Bundle()
                bundle.putInt("viewId", viewId)
                bundle.putInt("settingID", v.id)
                fragment.arguments = bundle
                requireActivity().supportFragmentManager.n()
                    .p(R.id.settingsMenuContainer, fragment, "sub_settings")
                    .f(null)
                    .h()
            } else {
                settingTextView.background =
                    ResourcesCompat.getDrawable(requireContext().resources, R.drawable.black_background, null)
            }
        }

     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // Only the direct children of devicesLayout get this listener; views nested deeper do
         // not.
         val rowLinearLayout: ViewGroup = view.findViewById(R.id.devicesLayout)
         for (i in 0 until rowLinearLayout.childCount) {
             rowLinearLayout.getChildAt(i).onFocusChangeListener = this
         }
         // These label views belong to the activity layout, not to this fragment's own view.
         val tvMainMenuText : TextView = requireActivity().findViewById(R.id.tvMainMenuText)
         val tvSubMenuText : TextView = requireActivity().findViewById(R.id.tvSubMenuText)

         settingsPreferencesHelper =  SettingsPreferencesHelper.getInstance(requireActivity())
         // The llView menu has no case here, so its labels keep whatever text they already had.
         when(getViewId()){
             R.id.llViewAudio ->{
                 tvMainMenuText.text =
                     if (settingsPreferencesHelper.getAC3() == 2) "AC3" else "PCM"
                 tvSubMenuText.text = if (settingsPreferencesHelper.getAudioDescription()) "ON" else "OFF"
             }
             R.id.llViewPlayback ->{
                 // A stored 2 and any unknown stored ratio both show "16:9".
                 tvMainMenuText.text =  when(settingsPreferencesHelper.getRatio()){
                     1 -> "4:3"
                     2 -> "16:9"
                     3 -> "Auto"
                     else-> "16:9"

                 }
             }
             R.id.llVieAutoLock ->{
                 val settingsMenuCount = settingsPreferencesHelper.getMenuTimeoutCount()
                 // Stored values other than 0, 5, 10, 15 or 20 leave the label unchanged. For
                 // example, 10 shows "10 Secs".
                 when(settingsMenuCount){
                     0-> tvMainMenuText.text = "OFF"
                     5-> tvMainMenuText.text = "$settingsMenuCount Secs"
                     10-> tvMainMenuText.text = "$settingsMenuCount Secs"
                     15-> tvMainMenuText.text = "$settingsMenuCount Secs"
                     20-> tvMainMenuText.text = "$settingsMenuCount Secs"
                 }
             }
             R.id.llVieAccount ->{
                 val changePasswordButton = requireActivity().findViewById<TextView>(R.id.tvAccount)
                 // The click listener goes on the activity's tvAccount view, which onFocusChange
                 // skips.
                 changePasswordButton.setOnClickListener {
                     openChangePasswordFragment(it)
                 }
             }
         }

     }

}
