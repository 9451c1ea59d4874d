/*
 * Shows the on-demand settings screen and sends its buttons to other activities: advanced
 * settings, Wi-Fi settings, licences and help. onCreate stores where the screen came from in
 * SharedPreferencesHelper.from, using 2 for the guide and 1 for live TV. onBackPressed reads that
 * value, together with the intent extras, to choose where back leads. The timing row cycles
 * through 6000, 9000 and 12000 via updateTiming, and the choice is saved as miniCount in the
 * preferences.
 */
package nz.co.zaldelio.FreeviewLiveTV.settings

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import databinding.SettingsOnDemandBinding
import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.galmedex.on_demand_library.utils.SharedPreferencesHelper

class SettingsOnDemand : FragmentActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private lateinit var timecount: TextView
    private lateinit var backToOD: TextView
    private lateinit var software_information: TextView
    private lateinit var helpQuestions: LinearLayout
    /**
     * Holds the stored timing value. onCreate maps it to its label and updateTiming replaces it.
     */
    private var miniCount: Int = 0
    private var menuFragment: Fragment? = null
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private var fromLiveTV = false
    private var fromGuide = false
    private lateinit var binding: SettingsOnDemandBinding

    override fun onBackPressed() {
        // Back goes through DemoApplication when the fromLiveTV extra is set or from equals 1.
        // Otherwise a guide origin (the extra, or from equals 2) starts MainPlayerActivity with
        // startFullguide, and any other case gets default handling. For example, a launch with
        // fromGuide stores from = 2, which leads to MainPlayerActivity.
        if (!intent.getBooleanExtra("fromLiveTV", false) &&
            sharedPreferencesHelper.from != 1
        ) {
            if (intent.getBooleanExtra("fromGuide", false) || sharedPreferencesHelper.from == 2) {
                val mainPlayerIntent =
                    Intent(applicationContext, MainPlayerActivity::class.java)
                mainPlayerIntent.putExtra("startFullguide", true)
                mainPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainPlayerIntent)
            } else {
                super.onBackPressed()
            }
        } else {
            DemoApplication().backFromMainClicked(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.btn_advance_settings -> {
                // The guide and mini extras are copied so the advanced screen sees the same
                // origin. FLAG_ACTIVITY_NO_HISTORY keeps that screen out of the back stack once
                // the user leaves it.
                val intent = Intent(applicationContext, AdvanceSettingsActivity::class.java)

                if (this.intent.getBooleanExtra("fromGuide", false)) {
                    intent.putExtra("fromGuide", true)
                }
                if (getIntent().getBooleanExtra("fromMini", false)) {
                    intent.putExtra("fromMini", true)
                }
                intent.flags = (intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
            }
            R.id.btn_open_software_settings -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            R.id.btn_back -> onBackPressed()
            R.id.btn_licences -> startActivity(Intent(this, OssLicensesMenuActivity::class.java))
            R.id.help_network_tab -> {
                startActivity(Intent(applicationContext, HelpSettings::class.java))
            }
        }
    }
    /**
     * These are the three values stored in miniCount, shown in onCreate as 5, 7 and 10 seconds.
     */
    companion object {
        const val seconds_12_timing = 12000
        const val seconds_9_timing = 9000
        const val seconds_6_timing = 6000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsOnDemandBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        timecount = binding.timecount
        backToOD = binding.backToOndemandSettingsFromActivitySettings
        software_information = binding.softwareInformation


        sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this)
        miniCount = sharedPreferencesHelper.miniCount
        fromLiveTV = intent.getBooleanExtra("fromLiveTV", false)
        fromGuide = intent.getBooleanExtra("fromGuide", false)

        // from is only overwritten when one of the two extras is set. A launch with neither keeps
        // whatever an earlier launch stored, and onBackPressed will still follow it.
        if (fromGuide) {
            sharedPreferencesHelper.from = 2
        } else if (fromLiveTV) {
            sharedPreferencesHelper.from = 1
        }

        //Check if menu fragment exist or not if exist disable the main menu focuse
        menuFragment = supportFragmentManager.findFragmentByTag("Menu")
        helpQuestions = findViewById<LinearLayout>(R.id.help_questions)
        // While a "Menu" fragment exists, the rows stay clickable but are not focusable and get no
        // focus listener.
        helpQuestions.children.forEachIndexed { i, _ ->
            if (menuFragment != null) {
                helpQuestions.getChildAt(i).isFocusable = false
                helpQuestions.getChildAt(i).setOnClickListener(this)
            } else {
                helpQuestions.getChildAt(i).isFocusable = true
                helpQuestions.getChildAt(i).setOnClickListener(this)
                helpQuestions.getChildAt(i).onFocusChangeListener = this
            }
        }

        // Show the label of the stored timing option
        val timingOptionList: Map<Int, String> =
            mapOf(6000 to "5 seconds", 9000 to "7 seconds", 12000 to "10 seconds")
        // A miniCount that is not one of the three keys leaves the layout's text in timecount, and
        // updateTiming then finds no matching label.
        val ut = timingOptionList[miniCount]
        if (ut != null) {
            timecount.text = ut
        }

        software_information.text = "Software Version: " + applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0).versionName + " & License Info"

        backToOD.setOnClickListener(this)
    }

    // Cycles the timing option on left/right key presses
    private fun updateTiming(keyCode: Int) {
        // The next value is chosen from the displayed label, not from miniCount, so the string
        // resources must read exactly "5 seconds", "7 seconds" and "10 seconds" for later presses
        // to match. Left cycles 5→10→7→5 and right cycles 5→7→10→5. For example, "7 seconds" with
        // right gives ten_seconds and 12000.
        val timing = when (timecount.text.toString()) {

            "5 seconds" -> {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    Pair(R.string.ten_seconds, seconds_12_timing)
                } else {
                    Pair(R.string.seven_seconds, seconds_9_timing)
                }
            }

            "10 seconds" -> {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    Pair(R.string.seven_seconds, seconds_9_timing)
                } else {
                    Pair(R.string.five_seconds, seconds_6_timing)
                }
            }

            "7 seconds" -> {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    Pair(R.string.five_seconds, seconds_6_timing)
                } else {
                    Pair(R.string.ten_seconds, seconds_12_timing)
                }
            }

            else -> null
        }

        // An unmatched label yields null, which leaves the text, miniCount and the preferences
        // untouched.
        if (timing != null) {
            val (textId, count) = timing
            timecount.text = getString(textId)
            miniCount = count
            sharedPreferencesHelper.miniCount = miniCount
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.getId()) {
            R.id.btn_licences -> {
                // Focus raises the licence text size from 10 to 12. Losing focus resets only the
                // size and leaves the colour set on gain.
                if (v!!.hasFocus()) {
                    software_information.setTextColor(Color.parseColor("#ffffff"))
                    software_information.textSize = 12f
                } else {
                    software_information.textSize = 10f
                }
            }
            R.id.btn_timing -> if (v!!.hasFocus()) {
                // A new key listener replaces the old one each time the timing row gains focus. It
                // reacts only on key release and returns false, so the event is not consumed.
                v.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        updateTiming(keyCode)
                    }

                    // miniCount is saved again on every key release, including keys other than
                    // left and right.
                    sharedPreferencesHelper.miniCount = miniCount
                }
                false
            })
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed here and routed to onBackPressed, so the default key handling never
            // receives it.
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // A screen event is sent on every resume.
        DemoApplication().sendScreenEvent(getString(R.string.analytics_on_demand_settings))
    }
}
