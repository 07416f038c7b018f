package us.dorvobex.core.util

import android.content.Context

/**
 * One-shot check of the connection state.
 */
object NetworkConnectionState {

    /** True when the device has a connected network with internet capability. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = NetworkConnectivity.getInstance(context).isConnected()
}
