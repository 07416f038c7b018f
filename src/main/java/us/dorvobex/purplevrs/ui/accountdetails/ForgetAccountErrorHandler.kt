/*
 * Error callback for forgetting an account; it ignores the throwable, including null.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object ForgetAccountErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
    }
}
