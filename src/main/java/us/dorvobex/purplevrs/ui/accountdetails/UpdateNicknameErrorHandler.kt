/*
 * Error callback that discards any throwable passed in, with no logging.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object UpdateNicknameErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
