package us.dorvobex.purplevrs.ui.call

/**
 * Handler for errors in CallViewModel.showCallTransfer().
 *
 * (We don't do anything at all when this sequence fails.)
 */
internal object ShowCallTransferErrorHandler : (Throwable) -> Unit {
    /**
     * The failure is dropped on purpose, without even logging.
     */
    override fun invoke(e: Throwable) {
        // Nothing to do here.
    }
}
