/*
 * Drops any throwable handed to it, with no logging or rethrow.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object SilentPopLightErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Unit
}
