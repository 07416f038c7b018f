/*
 * Logs a startChat failure under the Call.VM tag with its throwable.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

private object ChatStartErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = Logger.e("Call.VM", "startChat() error", error)
}
