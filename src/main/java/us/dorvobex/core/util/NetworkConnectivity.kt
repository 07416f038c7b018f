package us.dorvobex.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network connection now, and whether it is Wi-Fi. One instance
 * per process, bound to the application context.
 */
class NetworkConnectivity private constructor(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network has internet capability. */
    fun isConnected(): Boolean = capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** True when the active network is Wi-Fi. */
    val isConnectedWifi: Boolean
        get() = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    companion object {
        @Volatile
        private var instance: NetworkConnectivity? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkConnectivity =
            instance ?: synchronized(this) {
                instance ?: NetworkConnectivity(context).also { instance = it }
            }
    }
}
