/*
 * Logs a throwable as an error under the unregisterLocalVideoView message, tagged
 * DialPadViewModel.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.util.Logger

private object UnregisterLocalVideoViewErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) =
      Logger.e("DialPadViewModel", "unregisterLocalVideoView: error", e)
}
