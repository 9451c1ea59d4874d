package nz.co.zaldelio.FreeviewLiveTV

import android.content.SharedPreferences
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
[OnKeyDownActivity] class is a base class that can be extended by other activities in the android to handle 
[KeyEvent] and perform customised operations based on the specific key pressed.
 */
open class OnKeyDownActivity : FragmentActivity() {
    private var keyPressCount = 0
    private var sandboxCode = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Digit keys are consumed here and never reach the base handler.
            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9 -> {
                return true
            }

            // Channel and guide keys are consumed here.
            KeyEvent.KEYCODE_CHANNEL_UP,
            KeyEvent.KEYCODE_CHANNEL_DOWN,
            KeyEvent.KEYCODE_GUIDE -> return true
            else -> {
                Log.i("OnKeyDown", keyCode.toString() + "")
                keyPressCount = keyPressCount + 1
                if (keyPressCount > 6) {
                    keyPressCount = 0
                }
                // Only MainPlayerActivity adds key codes to the running sum, and sandbox mode is stored
                // only when the sum equals 117 exactly. Key codes are non-negative and nothing
                // resets the sum, so once past 117 it cannot match again in this instance.
                if (this is MainPlayerActivity) {
                    sandboxCode += keyCode
                    if (sandboxCode == 36 + 81) {
                        val settings: SharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                        val editor = settings.edit()
                        editor.putBoolean("isSandbox", true)
                        editor.apply()
                        Toast.makeText(
                            this,
                            "Your have activated sandbox env",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        // Keys not consumed above fall through so their default handling still runs.
        return super.onKeyDown(keyCode, event)
    }
}
