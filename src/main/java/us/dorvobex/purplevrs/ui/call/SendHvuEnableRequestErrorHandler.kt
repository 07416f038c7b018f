/*
 * Logs each error from the Hvu enable request at error level, with the throwable's stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SendHvuEnableRequestErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "sendHvuEnableRequest error: ", e)
    }

    private const val TAG = "Call.VM"
}
