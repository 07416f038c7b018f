/*
 * Error callback that discards any throwable it receives, with no logging.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object OnChangeNicknameErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
