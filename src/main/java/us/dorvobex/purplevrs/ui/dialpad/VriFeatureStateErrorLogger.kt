/*
 * Logs a throwable as an error under the checkVriOnTheFlyFeatureState message, tagged
 * DialPadViewModel.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.util.Logger

private object VriFeatureStateErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) =
      Logger.e("DialPadViewModel", "checkVriOnTheFlyFeatureState: error", e)
}
