package us.dorvobex.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network connection now, and whether it is Wi-Fi. One instance
 * per application context.
 */
class NetworkConnectivity private constructor(private val appContext: Context) {

    /**
     * Taken from the application context, so the instance never holds an Activity.
     */
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network has internet capability. */
    fun isConnected(): Boolean = capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** True when the active network is Wi-Fi. */
    val isConnectedWifi: Boolean
        get() = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * Null when there is no active network or its capabilities are unknown; both checks then
     * answer false.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    companion object {
        /**
         * Volatile so a read outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: NetworkConnectivity? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkConnectivity {
            val appContext = context.applicationContext
            // Fast path without the lock. A different application context replaces the instance,
            // and the check inside the lock keeps two threads from building two.
            return instance?.takeIf { it.appContext === appContext } ?: synchronized(this) {
                instance?.takeIf { it.appContext === appContext }
                    ?: NetworkConnectivity(appContext).also { instance = it }
            }
        }
    }
}
