/*
 * Shows the search screen on a FragmentActivity, with only the back and settings entries of its
 * menu visible. Back presses go through onBackPressed. If a fragment tagged Menu exists, the
 * activity finishes. Otherwise the first press shows the menu and focuses back. A press while back
 * has focus goes to live TV or the guide, chosen by Intent extras, or else takes the default back
 * action. Settings, back and the menu key are handed to the application object cast to
 * MainClassCallbacks.
 */
package nz.co.galmedex.on_demand_library.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.databinding.ActivitySearchBinding

class SearchActivity : FragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySearchBinding


    private fun setClickListeners() {
        binding.menu.back.setOnClickListener(this)
        binding.menu.settings.setOnClickListener(this)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag("Menu") != null) {
            finish()
        } else {
            if (binding.menu.back.hasFocus()) {
                // fromLiveTV is checked first, so it wins if both extras are true.
                if (intent.getBooleanExtra("fromLiveTV", false)) {
                    (applicationContext as MainClassCallbacks).backFromMainClicked(this)
                } else if (intent.getBooleanExtra("fromGuide", false)) {
                    (applicationContext as MainClassCallbacks).tvGuideClicked(this)
                } else super.onBackPressed()
            } else {
                // A second press now finds back focused and leaves the screen.
                binding.menuFrame.visibility = View.VISIBLE
                binding.menu.back.requestFocus()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> {
                onBackPressed()
            }

            R.id.settings -> {
                (applicationContext as MainClassCallbacks).openSettings(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.menu.tvGuide.visibility = View.GONE
        binding.menu.search.visibility = View.GONE
        binding.menu.settings.visibility = View.VISIBLE
        binding.menu.back.visibility = View.VISIBLE

        // Listeners are attached only after binding is assigned, since setClickListeners reads it.
        setClickListeners()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                (applicationContext as MainClassCallbacks).onMenuClicked(this)
            }
        }
        // The menu key is still passed on to super, so the default handling also runs and its
        // result is returned.
        return super.onKeyDown(keyCode, event)
    }

}
