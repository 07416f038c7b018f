/*
 * Logs each error from the Hvu dial request at error level, with the throwable's stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SendHvuDialRequestErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "sendHvuDialRequest error: ", e)
    }

    private const val TAG = "Call.VM"
}
