/*
 * Prints the stack trace of each error passed in and does nothing else.
 */
package us.dorvobex.purplevrs.ui.settings

object ChangePurplemailGreetingErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
