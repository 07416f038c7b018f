/*
 * Prints the stack trace of any error it receives, with no recovery.
 */
package us.dorvobex.purplevrs.ui.settings

object AddScreenshotErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
