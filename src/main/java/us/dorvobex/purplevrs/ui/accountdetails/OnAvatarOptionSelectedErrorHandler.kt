/*
 * Error callback that prints the throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object OnAvatarOptionSelectedErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
