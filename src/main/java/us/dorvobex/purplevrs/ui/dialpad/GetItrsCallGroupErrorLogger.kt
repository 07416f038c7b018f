/*
 * Logs a throwable as an error under DialPadViewModel's getItrsCallGroup message.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.util.Logger

private object GetItrsCallGroupErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) =
      Logger.e("DialPadViewModel", "getItrsCallGroup: error", e)
}
