/*
 * Listener for changed audio track and player ratio indexes; either call may throw
 * RemoteException.
 */
package nz.co.galmedex.on_demand_library.callbacks

import android.os.RemoteException

interface AdvanceSettingsCallback {
    @Throws(RemoteException::class)
    fun audioIndexChanged(audioIndex: Int)
    @Throws(RemoteException::class)
    fun playerRatioChanged(index: Int)
}
