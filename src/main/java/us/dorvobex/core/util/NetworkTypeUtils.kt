/*
 * Turns the active network's transport into a short label for the user agent. getNetworkType
 * checks Wi-Fi, then Ethernet, then cellular. Only for cellular does it ask the telephony service
 * for the data network type, which mobileGeneration folds into a generation label.
 */
package us.dorvobex.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * Names the kind of network in use, for the user agent.
 */
object NetworkTypeUtils {

    /** "WIFI", "ETHERNET", the mobile generation ("2G" … "5G"), "NONE", or "UNKNOWN". */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is "NONE" before any
        // transport is checked.
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) } ?: return "NONE"
        return when {
            // Order matters: a network that reports both Wi-Fi and cellular transports is labelled
            // "WIFI".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            // Reading dataNetworkType can throw SecurityException without phone-state permission,
            // and the label then falls back to the generic "MOBILE".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> try {
                mobileGeneration((context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).dataNetworkType)
            } catch (e: SecurityException) {
                "MOBILE"
            }
            else -> "UNKNOWN"
        }
    }

    /**
     * Any code not listed, such as NETWORK_TYPE_UNKNOWN, maps to "UNKNOWN"; for example,
     * NETWORK_TYPE_HSPAP gives "3G".
     */
    private fun mobileGeneration(type: Int): String = when (type) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
        // IWLAN is grouped with LTE and reported as "4G".
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
        TelephonyManager.NETWORK_TYPE_NR -> "5G"
        else -> "UNKNOWN"
    }
}
