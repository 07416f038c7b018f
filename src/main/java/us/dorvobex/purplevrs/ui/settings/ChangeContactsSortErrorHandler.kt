/*
 * Prints the stack trace of any error it is given, without rethrowing.
 */
package us.dorvobex.purplevrs.ui.settings

object ChangeContactsSortErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
