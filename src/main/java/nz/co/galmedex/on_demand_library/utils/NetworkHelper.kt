/*
 * Reports whether the device has a usable internet connection, giving false when there is no
 * active network or no capabilities for it.
 */
package nz.co.galmedex.on_demand_library.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkHelper {

    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            // INTERNET alone only means the network should reach the internet; VALIDATED means the
            // system confirmed that it does.
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
            else -> false
        }
    }
}
