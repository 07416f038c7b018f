/*
 * Logs switchCamera failures at error level, with the throwable's stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SwitchCameraErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "switchCamera error", e)
    }

    private const val TAG = "Call.VM"
}
