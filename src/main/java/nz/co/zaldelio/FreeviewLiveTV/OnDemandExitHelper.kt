package nz.co.zaldelio.FreeviewLiveTV

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
 * One-time tip of the mini guide's TV Guide icon: shown the first time the icon opens the guide, then stored under
 * the given key in the "ondemandfirst" preferences that MiniGuideFragment reads.
 */
object OnDemandExitHelper {
    fun show(activity: FragmentActivity, anchor: View, prefKey: String) {
        Toast.makeText(activity, R.string.od_exit_tip, Toast.LENGTH_LONG).show()
        activity.getSharedPreferences("ondemandfirst", Context.MODE_PRIVATE).edit().putBoolean(prefKey, true).apply()
    }
}
