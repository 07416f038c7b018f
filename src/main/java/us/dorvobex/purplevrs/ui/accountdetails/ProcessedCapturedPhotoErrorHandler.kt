/*
 * Error callback that swallows the throwable without logging or rethrowing.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object ProcessedCapturedPhotoErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
