/*
 * Logs any error raised while reading a message at error level, with its stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object StartObserveMessagesErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "error reading message: ", e)
    }

    private const val TAG = "Call.VM"
}
