/*
 * Logs a throwable as an error under the registerLocalView error message.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.util.Logger

private object RegisterLocalViewErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) =
      Logger.e("DialPadViewModel", "registerLocalView error", e)
}
