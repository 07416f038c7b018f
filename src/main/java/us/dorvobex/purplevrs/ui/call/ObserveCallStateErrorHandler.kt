/*
 * Logs an error from observing call state under the Call.VM tag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object ObserveCallStateErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e("Call.VM", "observe call state error", error)
}
