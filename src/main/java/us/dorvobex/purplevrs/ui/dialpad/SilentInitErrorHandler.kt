/*
 * Ignores any throwable it receives; nothing is logged or rethrown.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object SilentInitErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Unit
}
