/*
 * Error handler that accepts a Throwable and takes no action.
 */
package us.dorvobex.purplevrs.ui.addaccount

internal class AddAccountViewModelLogin713 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Ignore
    }
}
