/*
 * Reports the device's current IP address as a one-item string stream. Each subscription checks
 * connectivity: a connected mobile network is read from the network interfaces through getLocalIp,
 * otherwise a connected Wi-Fi network is read from WifiManager and formatted by intToIp. With
 * neither connected, or when a caught error occurs, the emitted string is empty.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.util.Logger
import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject

class GetIpAddressUseCase @Inject
constructor(
        private val appContext: Context
): SimpleUseCase<String>() {

    companion object {
        const val TAG = "GetIpAddressUseCase"
    }

    // Silences warnings for the deprecated network-type and Wi-Fi connection-info calls used
    // below.
    @Suppress("DEPRECATION")
    override fun create() : Observable<String> {
        return Single.defer{
            // Connectivity is read only when a subscriber arrives, so each subscriber gets the
            // state at that moment.
            Single.fromCallable {
                var ipAddressString = ""

                val connectivityManager: ConnectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

                try {
                    // Mobile is checked first, so when both mobile and Wi-Fi report connected, the
                    // interface-based address wins.
                    if (mobileNetwork != null && mobileNetwork.isConnected) {
                        //get ipaddress using network interfaces
                        ipAddressString = getLocalIp()
                    } else if (wifiNetwork != null && wifiNetwork.isConnected) {
                        //Get ipaddress from wifi
                        val wifiManager: WifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo: WifiInfo = wifiManager.connectionInfo
                        // The Wi-Fi address arrives packed in an Int with the first octet in the
                        // low byte.
                        val ipAddress: Int = wifiInfo.ipAddress
                        ipAddressString = intToIp(ipAddress)
                    }
                } catch (ex: Throwable) {

                    Logger.e(TAG, "getLocalIp error: ${ex.message}")
                }

                Logger.i(TAG, "IP:$ipAddressString")
                ipAddressString
            }
        }
            .toObservable()
    }

    private fun getLocalIp(): String {
        try {
            // Addresses are checked in enumeration order, so a non-link-local IPv6 address can be
            // returned if it comes first; any exception is logged and gives "".
            val netinterfaces = NetworkInterface.getNetworkInterfaces()
            val list = Collections.list(netinterfaces)
            val addressList = list.flatMap { Collections.list(it.inetAddresses) }
            // Skips loopback and link-local addresses, so only the first other address
            // is returned, or "" if none remains.
            return addressList.firstOrNull { !(it.isLoopbackAddress || it.isLinkLocalAddress) }?.hostAddress ?: ""
        } catch (ex: Exception) {

            Logger.e(TAG, "getLocalIp error: ${ex.message}")
        }
        return ""
    }


    private fun intToIp(ipInt: Int): String {
        return "${ipInt and 0xff}." +
                "${ipInt shr 8 and 0xff}." +
                "${ipInt shr 16 and 0xff}." +
                "${ipInt shr 24 and 0xff}"
    }
}
