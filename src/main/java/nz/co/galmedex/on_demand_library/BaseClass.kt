/*
 * An open FragmentActivity base whose key-down override only hands events to the superclass.
 */
package nz.co.galmedex.on_demand_library

import android.view.KeyEvent

import androidx.fragment.app.FragmentActivity

open class BaseClass : FragmentActivity() {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
