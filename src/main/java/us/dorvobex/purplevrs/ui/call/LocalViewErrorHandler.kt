/*
 * Logs a registerLocalView failure at error level under the Call.VM tag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object LocalViewErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e("Call.VM", "registerLocalView error", error)
}
