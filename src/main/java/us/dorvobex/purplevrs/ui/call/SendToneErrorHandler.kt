/*
 * Logs a failed tone send at error level, with the throwable and the tone character.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

/**
 * Handler for errors in CallViewModel.sendTone().
 */
internal class SendToneErrorHandler(private val tone: Char) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Each instance holds one tone, so the message shows which character failed.
        val message: String = "sendTone: $tone error"
        Logger.e(TAG, message, e)
    }

    companion object {
        private const val TAG = "Call.VM"
    }

}
