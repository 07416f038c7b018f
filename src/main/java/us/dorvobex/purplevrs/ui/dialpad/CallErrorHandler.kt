/*
 * Swallows any throwable passed to it without logging or rethrowing it.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object CallErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Unit
}
