/*
 * Prints the stack trace of each received error; nothing is rethrown.
 */
package us.dorvobex.purplevrs.ui.settings

object ChatPreviewLinesSelectedErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
