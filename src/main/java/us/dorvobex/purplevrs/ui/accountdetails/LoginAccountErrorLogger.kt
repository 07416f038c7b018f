/*
 * Error callback that prints the throwable's stack trace and otherwise does nothing.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object LoginAccountErrorLogger : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        err.printStackTrace()
    }
}
