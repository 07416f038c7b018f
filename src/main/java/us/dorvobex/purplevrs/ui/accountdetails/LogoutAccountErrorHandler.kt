/*
 * Error callback for logout that ignores the throwable, including null.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object LogoutAccountErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
    }

}
