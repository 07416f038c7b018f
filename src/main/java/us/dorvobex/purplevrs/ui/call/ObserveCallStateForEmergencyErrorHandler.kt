/*
 * Logs errors from the emergency call state observation at error level, with the throwable.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object ObserveCallStateForEmergencyErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e(
    "Call.VM",
    "observeCallStateForEmergency error",
    error,
  )
}
