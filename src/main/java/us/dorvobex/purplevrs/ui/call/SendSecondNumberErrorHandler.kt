package us.dorvobex.purplevrs.ui.call

/**
 * Handler for errors in CallViewModel.sendSecondNumber().
 */
internal object SendSecondNumberErrorHandler : (Throwable) -> Unit {
    /**
     * Failures are swallowed without logging, so a failed send leaves no trace.
     */
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
