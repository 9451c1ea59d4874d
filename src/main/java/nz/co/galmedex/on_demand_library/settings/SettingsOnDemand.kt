/*
 * Runs a TV-style settings screen for the on-demand library: network, advanced settings, help and
 * license entries, plus two values the user cycles with D-pad left and right. Focus changes attach
 * key listeners to the timeout and parental rows, and these call updateTiming and updateRating.
 * Rating changes need an unlock first: updateRating shows UnlockPlayFragment until its
 * removeParentalDialog callback sets passwordEntered. onCreate starts DTVACPIManager, and
 * onInitComplete then creates apiSetting, which the rating row reads and writes. Back navigation
 * goes to live TV or the guide, using launch extras or an origin stored in shared preferences.
 */
package nz.co.galmedex.on_demand_library.settings

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.core.view.children

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.tellato.dtv.acpi.APISetting
import com.tellato.dtv.acpi.DTVACPIManager

import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.databinding.ActivitySettingsOnDemandBinding
import nz.co.galmedex.on_demand_library.utils.SharedPreferencesHelper

/**
 * Acts as its own click, focus-change, parental-unlock and DTV init listener, so every callback
 * below arrives on this one instance.
 */
class SettingsOnDemand : FragmentActivity(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    UnlockPlayFragment.ParentalCallBack,
    DTVACPIManager.OnInitCompleteListener {

    companion object {
        /**
         * updateTiming and onCreate compare the displayed timeout text against these labels, so
         * cycling only continues while the tensecs, fivesecs and sevensecs resources read exactly
         * the same.
         */
        const val TEN_SECONDS = "10 seconds"
        const val FIVE_SECONDS = "5 seconds"
        const val SEVEN_SECONDS = "7 seconds"
        @JvmField
        var subOn = false
    }

    private lateinit var timecount: TextView
    private lateinit var backToOD: TextView
    private lateinit var helpQuestions: LinearLayout
    private lateinit var softwareInformation: TextView
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private var menuFragment: Fragment? = null
    private var fromLive = false
    private var fromGuide = false
    /**
     * Holds the stored timeout value, one of 6000, 9000 or 12000 when set through this screen.
     */
    private var miniCount = 0
    /**
     * Becomes true only in removeParentalDialog and stays true for the life of this activity, so
     * one unlock allows any number of rating changes.
     */
    private var passwordEntered: Boolean = false
    private lateinit var apiSetting: APISetting
    private var search: TextView? = null
    private lateinit var binding:ActivitySettingsOnDemandBinding
    private lateinit var ratingSelect: TextView

    /**
     * Clears the whole fragment back stack, then places the unlock fragment in menu_frame under
     * the tag "unlockPlay", which removeParentalDialog later looks up. commitAllowingStateLoss
     * lets the commit go through even after the state has been saved.
     */
    private fun unlockParental() {
        val ft1: FragmentTransaction
        val ratingFragment: Fragment?
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ratingFragment = UnlockPlayFragment()
        ft1 = supportFragmentManager.beginTransaction()
        ft1.replace(
            R.id.menu_frame, ratingFragment, "unlockPlay"
        )
        ft1.addToBackStack(null)
        ft1.commitAllowingStateLoss()
    }

    private val tag = Math.random().toString()
    /**
     * The labels form a ring: D-pad right moves Allow All, G, PG, M, 16, 18 and back to Allow All,
     * and left moves the other way.
     */
    val ratingAllowAll = "Allow All"
    val ratingG = "G and above"
    val ratingPG = "PG and above"
    val ratingM = "M and above"
    val rating16 = "16 and above"
    val ratingAO = "18"
    /**
     * Starts the DTV manager with the license string and this activity as listener; apiSetting
     * exists only after onInitComplete reports success.
     */
    private fun setRatings() {
        DTVACPIManager.init(this, getString(R.string.license), this)
    }

    /**
     * Reads the shown label to find the current step. For example, on "PG and above" left gives
     * ("G and above", 6) and right gives ("M and above", 12). A label outside the ring gives null
     * and nothing changes; before unlock, the key opens the unlock fragment instead.
     */
    private fun updateRating(keyCode: Int) {
        if (passwordEntered) {
            val rSelected = binding.ratingSelect.text.toString()
            // Key code 21 is D-pad left; each pair holds the new label and the parental pin level
            val newClassification =
                if (rSelected == ratingAllowAll) {
                    if (keyCode == 21) {
                        Pair(ratingAO, 15)
                    } else {
                        Pair(ratingG, 6)
                    }
                } else if (rSelected == ratingG) {
                    if (keyCode == 21) {
                        Pair(ratingAllowAll, 20)
                    } else {
                        Pair(ratingPG, 10)
                    }
                } else if (rSelected == ratingPG) {
                    if (keyCode == 21) {
                        Pair(ratingG, 6)
                    } else {
                        Pair(ratingM, 12)
                    }
                } else if (rSelected == ratingM) {
                    if (keyCode == 21) {
                        Pair(ratingPG, 10)
                    } else {
                        Pair(rating16, 13)
                    }
                } else if (rSelected == rating16) {
                    if (keyCode == 21) {
                        Pair(ratingM, 12)
                    } else {
                        Pair(ratingAO, 15)
                    }
                } else if (rSelected == ratingAO) {
                    if (keyCode == 21) {
                        Pair(rating16, 13)
                    } else {
                        Pair(ratingAllowAll, 20)
                    }
                } else {
                    null
                }
            newClassification?.let {
                // Updates the label, then writes the pin level to the DTV settings, then reports
                // the new label to the application's settings event.
                binding.ratingSelect.text = newClassification.first
                apiSetting.parentPinLevel = newClassification.second
                (applicationContext as MainClassCallbacks).sendSettingsEvent(
                    "Parental controls",
                    newClassification.first
                )
            }
        } else {
            unlockParental()
        }
    }

    /**
     * Cycles 5, 7, 10 and back to 5 on right, and the reverse on left. For example, "10 seconds"
     * with right gives (fivesecs, 6000). Only miniCount and the label change here; the key
     * listener saves the value afterwards.
     */
    private fun updateTiming(keyCode: Int) {
        val tSelected = binding.timecount.text.toString()
        // Each pair holds the label resource and the timeout in milliseconds
        val newTiming =
            when (tSelected) {
                TEN_SECONDS -> {
                    if (keyCode == 21) {
                        Pair(R.string.sevensecs, 9000)
                    } else {
                        Pair(R.string.fivesecs, 6000)
                    }
                }
                FIVE_SECONDS -> {
                    if (keyCode == 21) {
                        Pair(R.string.tensecs, 12000)
                    } else {
                        Pair(R.string.sevensecs, 9000)
                    }
                }
                SEVEN_SECONDS -> {
                    if (keyCode == 21) {
                        Pair(R.string.fivesecs, 6000)
                    } else {
                        Pair(R.string.tensecs, 12000)
                    }
                }
                else -> null
            }
        newTiming?.let {
            binding.timecount.text = getString(newTiming.first)
            miniCount = newTiming.second
        }
    }

    override fun onBackPressed() {
        // Stored origin: 1 = opened from live TV, 2 = opened from the guide
        if (intent.getBooleanExtra("fromLiveTV", false) || sharedPreferencesHelper.getFrom() == 1) {
            (applicationContext as MainClassCallbacks).backFromMainClicked(this)
        } else {
            if (intent.getBooleanExtra("fromGuide", false) || sharedPreferencesHelper.getFrom() == 2) {
                (applicationContext as MainClassCallbacks).tvGuideClicked(this)
            } else {
                // With no known origin, falls back to the normal activity back behaviour.
                super.onBackPressed()
            }
        }
    }


    /**
     * Receives clicks from every child of help_questions and from the back-to-on-demand view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.android_network -> {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
            R.id.adv_settings -> {
                val advancedScreenIntent = Intent(applicationContext, AdvanceSettingsActivity::class.java)
                // Passes the origin extras on to the advanced screen; FLAG_ACTIVITY_NO_HISTORY
                // keeps that screen out of the task's history once the user leaves it.
                if (intent.getBooleanExtra("fromGuide", false)) {
                    advancedScreenIntent.putExtra("fromGuide", true)
                }
                if (intent.getBooleanExtra("fromMini", false)) {
                    advancedScreenIntent.putExtra("fromMini", true)
                }
                advancedScreenIntent.flags = advancedScreenIntent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                startActivity(advancedScreenIntent)
            }
            R.id.back_to_ondemand_settings_from_activity_settings -> {
                onBackPressed()
            }
            R.id.software_information -> {
                startActivity(Intent(this, OssLicensesMenuActivity::class.java))
            }
            R.id.how_to_get_help -> {
                startActivity(Intent(applicationContext, HelpSettings::class.java))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySettingsOnDemandBinding>(this, nz.co.galmedex.on_demand_library.R.layout.activity_settings_on_demand)
        setContentView(binding.root)
        timecount = binding.timecount
        backToOD = binding.backToOndemandSettingsFromActivitySettings
        softwareInformation = binding.softwareInformation
        ratingSelect = binding.ratingSelect
        sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this@SettingsOnDemand)
        fromLive = intent.getBooleanExtra("fromLiveTV", false)
        fromGuide = intent.getBooleanExtra("fromGuide", false)
        // The guide takes priority when both extras are set; with neither, the origin stored by an
        // earlier launch stays in effect for onBackPressed.
        if (fromGuide) {
            sharedPreferencesHelper.setFrom(2)
        } else if (fromLive) {
            sharedPreferencesHelper.setFrom(1)
        }
        menuFragment = supportFragmentManager.findFragmentByTag("Menu")


        helpQuestions = findViewById(R.id.help_questions)
        // When a "Menu" fragment is present, the rows are made unfocusable and get no focus
        // listener, so the timeout and parental key listeners are never attached.
        for ((count, _) in helpQuestions.children.withIndex()) {
            if (menuFragment != null) {
                helpQuestions.getChildAt(count).isFocusable = false
                helpQuestions.getChildAt(count).setOnClickListener(this)
            } else {
                helpQuestions.getChildAt(count).isFocusable = true
                helpQuestions.getChildAt(count).setOnClickListener(this)
                helpQuestions.getChildAt(count).onFocusChangeListener = this
            }
        }
        miniCount = sharedPreferencesHelper.getMiniCount()
        val settingsMap = mapOf(
            6000 to FIVE_SECONDS,
            9000 to SEVEN_SECONDS,
            12000 to TEN_SECONDS
        )
        // A stored value outside the map leaves the layout's default timeout text.
        settingsMap[miniCount]?.let { binding.timecount.text = it }
        setRatings()
        // Reads versionName from the package manager for this app's own package.
        softwareInformation.text = "Software Version: ${applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName} & License Info"
        backToOD.setOnClickListener(this)
    }

    override fun onDisconnected(componentName: ComponentName?) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.timeout -> {
                if (v.hasFocus()) {
                    // A fresh listener replaces the old one each time the row gains focus. Acting
                    // on ACTION_UP gives one step per key press, and returning false lets the key
                    // event carry on to normal handling.
                    v.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
                        if (event.action == KeyEvent.ACTION_UP) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                updateTiming(keyCode)
                            }
                            // Saves miniCount on every key release while the row has focus,
                            // including keys other than left and right.
                            sharedPreferencesHelper.setMiniCount(miniCount)
                        }
                        false
                    }
                }
            }
            R.id.parentalToggle -> {
                if (v.hasFocus()) {
                    // Only left and right key releases reach updateRating; a RemoteException
                    // thrown while the rating is updated is printed, and the key is not consumed.
                    v.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
                        try {
                            val action = event.action
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                if (action == KeyEvent.ACTION_UP) {
                                    updateRating(keyCode)
                                }
                            }
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                        false
                    }
                }
            }
            R.id.software_information ->
                if (v.hasFocus()) {
                    // Focus turns the text white and enlarges it; losing focus shrinks it back but
                    // keeps the colour.
                    softwareInformation.setTextColor(Color.parseColor("#ffffff"))
                    softwareInformation.textSize = 12.0f
                } else {
                    softwareInformation.textSize = 10.0f
                }
        }
    }

    @Throws(RemoteException::class)
    override fun onInitComplete(code: Boolean, status: Int) {
        // When init fails, apiSetting is never created and the rating label keeps its layout text.
        if (code) {
            apiSetting = APISetting()
            binding.ratingSelect.text =
                when (apiSetting.parentPinLevel) {
                    0, 1, 2, 3, 4, 5 -> ratingAllowAll
                    6, 7 -> ratingG
                    8, 9, 10, 11 -> ratingPG
                    12 -> ratingM
                    13, 14 -> rating16
                    15 -> ratingAO
                    20 -> ratingAllowAll
                    else -> ratingAllowAll
                }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key is reported to the application and still goes on to the default handling;
        // the back key is routed to onBackPressed and consumed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            val applicationContext: Context = applicationContext
            val mainCallbacks = applicationContext as MainClassCallbacks
            mainCallbacks.onMenuClicked(this)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        (applicationContext as MainClassCallbacks).sendScreenEvent(getString(R.string.screen_view_settings))
    }

    /**
     * Called by UnlockPlayFragment after a successful unlock. It records the unlock, then drops
     * the "unlockPlay" fragment if it is still there.
     */
    override fun removeParentalDialog() {
        passwordEntered = true
        val fragment: Fragment?
        fragment = supportFragmentManager.findFragmentByTag("unlockPlay")
        if (fragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.hide(fragment)
            ft.remove(fragment)
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so every back stack entry is popped, including
            // the one unlockParental added.
            supportFragmentManager.popBackStackImmediate(null, 1)
            // Gives focus back to the parental row so the next D-pad press reaches updateRating,
            // which now accepts it.
            binding.parentalToggle.requestFocus()
        }
    }
}
