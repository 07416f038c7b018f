package us.dorvobex.core.util

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Addresses of this device's network interfaces.
 */
object WiFiUtils {

    /**
     * The first non-loopback address of an interface that is up: IPv4 when [useIPv4], else IPv6
     * (without the zone suffix, upper case). "" when there is none.
     */
    @JvmStatic
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            for (intf in NetworkInterface.getNetworkInterfaces().toList()) {
                // Interfaces are taken in enumeration order, and the first matching address wins
                // whatever the interface is named.
                if (!intf.isUp || intf.isLoopback) continue
                for (addr in intf.inetAddresses.toList()) {
                    if (addr.isLoopbackAddress) continue
                    val text = addr.hostAddress ?: continue
                    val isIPv4 = addr is Inet4Address
                    if (useIPv4 && isIPv4) return text
                    // The scope suffix is dropped, so "fe80::1%wlan0" becomes "FE80::1".
                    if (!useIPv4 && !isIPv4) return text.substringBefore('%').uppercase()
                }
            }
        } catch (e: Exception) {
            Logger.e("WiFiUtils", "getIPAddress() failed", e)
        }
        return ""
    }
}
