/*
 * Shows an advanced settings screen in which focus on the category rows in categoryList decides
 * what is displayed. Focusing help_navigation or software_information shows or hides an inline
 * panel. Focusing any other row places a SettingsMenuFragment tagged "cat_settings" in
 * right_frame, with the row's view id in its arguments. onBackPressed moves focus back out in
 * steps, and menu-key and resume events are passed to DemoApplication.
 */
package nz.co.zaldelio.FreeviewLiveTV.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import buildinfo.BuildInfo
import databinding.AdvanceSettingsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.galmedex.on_demand_library.utils.SettingsPreferencesHelper
import app.settings.SettingsMenuFragment

/**
 * The activity is its own click and focus listener, so setOnClickListeners can only run after
 * onCreate has inflated the binding.
 */
class AdvanceSettingsActivity : FragmentActivity(), View.OnClickListener, View.OnFocusChangeListener {

    private lateinit var binding: AdvanceSettingsBinding

    private var preferencesHelper: SettingsPreferencesHelper? = null

    /**
     * Listeners go only on the back button and on the direct children of categoryList, so views
     * nested inside a row are not wired.
     */
    private fun setOnClickListeners() {
        binding.btnBackMenu.setOnClickListener(this)

        val l = binding.categoryList.childCount
        for (i in 0 until l) {
            val v = binding.categoryList.getChildAt(i)
            v.onFocusChangeListener = this
            v.setOnClickListener(this)
        }

    }

    public override fun onBackPressed() {
        // A fragment tagged "Menu" decides the path. When it exists, default back handling runs
        // and focus then returns to the back button.
        val settingsFrag = supportFragmentManager.findFragmentByTag("Menu")

        val changePasswordFrag = supportFragmentManager.findFragmentByTag("changePassword")
        // Any fragment tagged "changePassword" gets its transaction committed before the focus
        // logic below, all within the same back press.
        if (changePasswordFrag != null) {
            val df1 = supportFragmentManager.beginTransaction()
            df1.k(changePasswordFrag)
            df1.n(changePasswordFrag)
            df1.h()
        }

        if (settingsFrag == null) {

            // Leaving takes two steps. If focus is not yet on the back button, this press resets
            // every row background to setting_button_box and moves focus to that button, and the
            // next press finishes the activity.
            if (binding.btnBackMenu.hasFocus()) {
                val intent = Intent(this, SettingsOnDemand::class.java)

                if (this.intent.getBooleanExtra("fromGuide", false)) {
                    intent.putExtra("fromGuide", true)
                }
                if (this.intent.getBooleanExtra("fromMini", false)) {
                    intent.putExtra("fromMini", true)
                }
                finish()

            } else {
                var l = binding.categoryList.childCount
                for (i in 0 until l) {
                    binding.categoryList.getChildAt(i)
                        .setBackground(resources.getDrawable(R.drawable.setting_button_box))
                }
                // Focusability is set first because requestFocus does not give focus to a view
                // that is not focusable.
                binding.btnBackMenu.isFocusable = true
                binding.btnBackMenu.requestFocus()
            }

        } else {
            super.onBackPressed()
            binding.btnBackMenu.isFocusable = true
            binding.btnBackMenu.requestFocus()
        }
    }

    override fun onClick(view: View?) {
        // The clicked view's id picks the action: software_information opens the system device
        // info screen, and device_information moves focus to device_detail.
        when (view?.getId()) {
            R.id.btn_back_menu -> onBackPressed()
            R.id.btn_back_menu -> finish()
            R.id.software_information -> startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
            R.id.device_information -> findViewById<TextView>(R.id.device_detail).requestFocus()
            else -> try {
                findViewById<TextView>(R.id.setting_option).requestFocus()
            }
            catch (e: ClassCastException) {
                findViewById<LinearLayout>(R.id.setting_option).requestFocus()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdvanceSettingsBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        preferencesHelper = SettingsPreferencesHelper.getInstance(this)

        setOnClickListeners()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // The fragment is looked up once per focus change, so both panel branches can run a
        // transaction on a category fragment left over from an earlier row.
        val cat = supportFragmentManager.findFragmentByTag("cat_settings")
        when (v?.getId()) {

            R.id.help_navigation -> {

                if (cat != null) {
                    supportFragmentManager.beginTransaction().n(cat).g()
                }

                val message = findViewById<TextView>(R.id.select_signal_desc)

                // Visibility follows the row's current focus, so the same handler shows the
                // description when focus arrives and hides it when focus leaves.
                if (v!!.hasFocus())
                    message.visibility = View.VISIBLE
                else
                    message.visibility = View.GONE

            }
            R.id.software_information -> {

                if (cat != null) {
                    supportFragmentManager.beginTransaction().n(cat).g()
                }

                // The pattern uses a 24-hour hour. Locale.ENGLISH fixes
                // the formatting regardless of the device locale.
                val date = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
                // These labels are rebuilt on every focus change of this row, on both gain and
                // loss, before the panel visibility is set.
                binding.buildDate.text = "Build Date: " + date.format(BuildInfo.BUILD_DATE)
                binding.model.text = "Model: " + android.os.Build.MODEL
                binding.manufacture.text = "Manufacture: " + android.os.Build.BRAND
                binding.softwareVersion.text = "Software Version: " + applicationContext.packageManager
                        .getPackageInfo(applicationContext.packageName, 0).versionName
                val detailInformation = findViewById<LinearLayout>(R.id.detail_information)

                if (v!!.hasFocus())
                    detailInformation.visibility = View.VISIBLE
                else
                    detailInformation.visibility = View.GONE

            }
            else -> if (v!!.hasFocus()) {

                v.nextFocusRightId = R.id.setting_option
                supportFragmentManager.b1(null, 1)

                val data = Bundle()//create bundle instance
                data.putInt("viewId", v.getId())
                val newFragment = SettingsMenuFragment()
                newFragment.setArguments(data)

                val transaction = supportFragmentManager.beginTransaction()
                transaction.p(R.id.right_frame, newFragment, "cat_settings")
                transaction.f(null)
                transaction.h()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key goes to DemoApplication and then still reaches the default key handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            DemoApplication().onMenuClicked(this)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // A screen event is sent on every resume, not only on first creation.
        DemoApplication().sendScreenEvent(getString(R.string.analytics_advance_setting))
    }

}
