/*
 * Logs switchMic failures at error level, with the throwable's stack trace.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object SwitchMicErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(TAG, "switchMic error", e)
    }

    private const val TAG = "Call.VM"
}
