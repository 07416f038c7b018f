/*
 * Ignores any throwable it receives; nothing is logged or rethrown.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object SilentSecondInitErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Unit
}
