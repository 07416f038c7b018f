/*
 * Error callback whose body takes the throwable and does nothing with it.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object ProcessChosenPhotoErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
