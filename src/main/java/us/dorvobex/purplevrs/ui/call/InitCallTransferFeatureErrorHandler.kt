/*
 * Prints the stack trace of an error from the call transfer feature setup.
 */
package us.dorvobex.purplevrs.ui.call

private object InitCallTransferFeatureErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = error.printStackTrace()
}
