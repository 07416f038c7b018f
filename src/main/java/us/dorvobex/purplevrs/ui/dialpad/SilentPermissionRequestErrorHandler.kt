/*
 * Drops any throwable handed to it, with no logging or rethrow.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object SilentPermissionRequestErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Unit
}
