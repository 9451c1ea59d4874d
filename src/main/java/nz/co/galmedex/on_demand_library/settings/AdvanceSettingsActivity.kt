/*
 * Activity for an advanced settings screen driven by remote-control focus. onCreate starts the DTV
 * library, and a successful init callback creates the player and the static program-info and
 * API-setting objects that the audio and ratio callbacks forward to. Moving focus along the
 * category list either shows an inline description or swaps a SettingsStageTwo fragment into
 * settings_frame, and clicking select_signal opens ResetChannelsFragment in password_frame. Back
 * presses step focus out of those panes to the back button before the activity finishes.
 */
package nz.co.galmedex.on_demand_library.settings

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.fragment.app.FragmentActivity

import com.tellato.dtv.acpi.APISetting
import com.tellato.dtv.acpi.DTVACPIManager
import com.tellato.dtv.acpi.ProgramInfo
import com.tellato.dtv.acpi.RemoteRealTimePlayer

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import nz.co.galmedex.on_demand_library.BuildConfig
import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.AdvanceSettingsCallback
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.databinding.ActivityAdvanceSettingsBinding
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper

class AdvanceSettingsActivity : FragmentActivity(), View.OnClickListener, View.OnFocusChangeListener,
    DTVACPIManager.OnInitCompleteListener,
    AdvanceSettingsCallback {

    /**
     * Static, so other classes can read them as AdvanceSettingsActivity.mProgramInfo; they are
     * assigned only in onInitComplete on success, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mProgramInfo: ProgramInfo
        lateinit var mAPISetting: APISetting
    }

    /**
     * Nullable, unlike the companion fields, so playerRatioChanged does nothing until init has
     * succeeded.
     */
    private var mRemoteRealTimePlayer: RemoteRealTimePlayer? = null
    private lateinit var settingsPreferencesHelper: SettingsPreferencesHelper
    private lateinit var binding: ActivityAdvanceSettingsBinding



    /**
     * Initializing the DTV library
     */
    private fun initializeDTVLibrary() {
        // This activity is passed both as context and as the OnInitCompleteListener, so the
        // outcome arrives later in onInitComplete.
        DTVACPIManager.init(
            this,
            getString(R.string.license),
            this
        )
    }

    /**
     * Adding OnClickListeners and OnFocusChangeListeners to the views
     */
    private fun setOnClickListeners() {
        binding.backToOndemandSettingsFromAdvancedSettings.setOnClickListener(this)

        // Only direct children of categoryList are wired, each with both listeners: focus drives
        // the detail panes and clicks drive the actions; with five rows the range is 0..4.
        for (x in 0..(binding.categoryList.childCount - 1)) {
            val v = binding.categoryList[x]
            v.onFocusChangeListener = this
            v.setOnClickListener(this)
        }
    }

    override fun audioIndexChanged(index: Int) {
        // Requires a successful library init first, because mProgramInfo is lateinit.
        mProgramInfo.setAudioIndex(index)
    }

    /**
     * Back works in stages: a "Menu" fragment is popped by the default handling, a focused back
     * button finishes the activity, and otherwise focus returns to the back button.
     */
    override fun onBackPressed() {
        val mActivity = supportFragmentManager.findFragmentByTag("Menu")
        val changePasswordDialog = supportFragmentManager.findFragmentByTag("changePassword")
        // The reset-channels fragment tagged "changePassword" in onClick is removed on every back
        // press, before the focus checks below.
        if (changePasswordDialog != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.hide(changePasswordDialog)
            ft.remove(changePasswordDialog)
            ft.commitAllowingStateLoss()
        }

        if (mActivity != null)  //If mActivity is not null i.e. mActivity is visible to the user
        {
            super.onBackPressed()
            // Focusability is restored here because opening the reset-channels fragment turns it
            // off.
            binding.backToOndemandSettingsFromAdvancedSettings.isFocusable = true
            binding.backToOndemandSettingsFromAdvancedSettings.requestFocus()

        } else {
            if (binding.backToOndemandSettingsFromAdvancedSettings.hasFocus()) {
                val intent = Intent(this, SettingsOnDemand::class.java)
                if (getIntent().getBooleanExtra("fromGuide", false)) {
                    intent.putExtra("fromGuide", true)
                }
                if (getIntent().getBooleanExtra("fromMini", false)) {
                    intent.putExtra("fromMini", true)
                }

                finish()
            } else {
                // Resets every category row to the plain border before focus returns to the back
                // button.
                for (i in 0..(binding.categoryList.childCount - 1)) {
                    binding.categoryList.getChildAt(i)
                        .background = resources.getDrawable(R.drawable.border)
                }
                binding.backToOndemandSettingsFromAdvancedSettings.isFocusable = true
                binding.backToOndemandSettingsFromAdvancedSettings.requestFocus()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_to_ondemand_settings_from_advanced_settings -> {
                onBackPressed()
            }
            R.id.select_signal -> {
                // Blocks focus on the rows and the back button so D-pad navigation stays inside
                // the fragment about to open.
                binding.categoryList.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                binding.backToOndemandSettingsFromAdvancedSettings.isFocusable = false
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name it pops every
                // back-stack entry, including any SettingsStageTwo.
                supportFragmentManager.popBackStack(null, 1)

                val changePasswordDialog = ResetChannelsFragment()
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.password_frame, changePasswordDialog, "changePassword")
                ft.addToBackStack(null)
                ft.commitAllowingStateLoss()
            }
            R.id.system_info -> {
                startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
            }
            R.id.admin -> {
                findViewById<TextView>(R.id.change_password).requestFocus()
            }
            else -> {
                // The view with id "one" can be either a TextView or a LinearLayout depending on
                // the loaded fragment, so the LinearLayout lookup is tried when the cast fails.
                try {
                    findViewById<TextView>(R.id.one).requestFocus()
                } catch (e: ClassCastException) {
                    findViewById<LinearLayout>(R.id.one).requestFocus()

                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvanceSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        settingsPreferencesHelper = SettingsPreferencesHelper.getInstance(this)


        initializeDTVLibrary()
        setOnClickListeners()
    }

    override fun onDisconnected(name: ComponentName?) {}

    /**
     * On each focus change, system_info and select_signal remove any "cat_settings" fragment and
     * show their description only while focused; every other row, on gaining focus, loads
     * SettingsStageTwo with its own id.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {

        val catSettings = supportFragmentManager.findFragmentByTag("cat_settings")

        when (v.id) {
            R.id.system_info -> {
                catSettings?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
                // Pattern gives day-month-year then 24-hour time; Locale.ENGLISH keeps the digits
                // and separators fixed whatever the device locale.
                val formatter: DateFormat =
                    SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
                val buildTime = formatter.format(BuildConfig.BUILD_TIME).toString()


                binding.buildDate.text = "Build Date: $buildTime"
                binding.modelName.text = "Model: ${Build.MODEL}"
                binding.manufacture.text = "Manufacture: ${Build.BRAND}"
                // Read from the installed package info at runtime, not from BuildConfig.
                binding.softwareVersion.text = "Software Version: ${
                    applicationContext.packageManager.getPackageInfo(
                        applicationContext.packageName,
                        0
                    ).versionName
                }"

                val mSystemInfoLayout =
                    findViewById<LinearLayout>(R.id.system_info_desc)
                if (v.hasFocus()) {
                    mSystemInfoLayout.visibility = View.VISIBLE
                } else {
                    mSystemInfoLayout.visibility = View.GONE
                }
            }

            R.id.select_signal -> {
                catSettings?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
                val mSystemInfoLayout =
                    findViewById<TextView>(R.id.select_signal_desc)
                if (v.hasFocus()) {
                    mSystemInfoLayout.visibility = View.VISIBLE
                } else {
                    mSystemInfoLayout.visibility = View.GONE
                }
            }

            else -> {
                if (v.hasFocus()) {
                    // Pressing right from this row then lands on the loaded fragment's view with
                    // id "one".
                    v.nextFocusRightId = R.id.one
                    // Clearing the back stack first leaves only the new fragment on it, so fast
                    // focus moves do not pile up entries.
                    supportFragmentManager.popBackStack(null, 1)
                    val mSettingsStage2 = SettingsStageTwo()
                    val bundle = Bundle()
                    // SettingsStageTwo gets the focused row's view id as "viewId".
                    bundle.putInt("viewId", v.id)
                    mSettingsStage2.arguments = bundle
                    val ft = supportFragmentManager.beginTransaction()
                    ft.replace(R.id.settings_frame, mSettingsStage2, "cat_settings")
                    ft.addToBackStack(null)
                    ft.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onInitComplete(success: Boolean, status: Int) {
        // On failure the player stays null and the companion fields stay uninitialized.
        if (success) {
            mRemoteRealTimePlayer = RemoteRealTimePlayer()
            mProgramInfo = ProgramInfo()
            mAPISetting = APISetting()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // applicationContext must implement MainClassCallbacks or the cast throws; the key is
        // still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            (applicationContext as MainClassCallbacks).onMenuClicked(this)
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * Sends the screen-view event every time the activity returns to the foreground, not only on
     * creation.
     */
    override fun onResume() {
        super.onResume()
        (applicationContext as MainClassCallbacks).sendScreenEvent(getString(R.string.screen_view_advance_settings))
    }

    override fun playerRatioChanged(ratio: Int) {
        mRemoteRealTimePlayer?.setRatio(ratio)
    }

}
