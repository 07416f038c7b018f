/*
 * Logs a registerRemoteView failure at error level under the Call.VM tag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object RemoteViewErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e("Call.VM", "registerRemoteView error", error)
}
