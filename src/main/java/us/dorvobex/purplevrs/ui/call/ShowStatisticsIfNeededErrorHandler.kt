/*
 * Logs a showStatisticsIfNeeded failure at error level, with only the exception message and no
 * stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object ShowStatisticsIfNeededErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "showStatisticsIfNeeded() error: ${e.message}")
    }

    private const val TAG = "Call.VM"
}
