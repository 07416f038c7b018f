/*
 * Logs each error from the Hvu hangup request at error level, with the throwable's stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SendHvuHangupRequestErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "sendHvuHangupRequest error: ", e)
    }

    private const val TAG = "Call.VM"
}
