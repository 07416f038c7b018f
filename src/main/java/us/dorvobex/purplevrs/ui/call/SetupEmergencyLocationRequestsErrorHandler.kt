/*
 * Logs any failure while setting up emergency location requests at error level, with its stack
 * trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SetupEmergencyLocationRequestsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "setupEmergencyLocationRequests() error!", e)
    }

    private const val TAG = "Call.VM"
}
