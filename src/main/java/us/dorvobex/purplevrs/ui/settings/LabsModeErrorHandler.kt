/*
 * Prints the stack trace of each error passed in and does nothing else.
 */
package us.dorvobex.purplevrs.ui.settings

object LabsModeErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
