/*
 * Error callback whose body drops the throwable without logging or rethrowing.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object OnChangeAvatarErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
