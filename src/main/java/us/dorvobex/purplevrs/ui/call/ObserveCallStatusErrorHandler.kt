/*
 * Logs call status observation errors with the same message used for call state errors.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object ObserveCallStatusErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e("Call.VM", "observe call state error", error)
}
