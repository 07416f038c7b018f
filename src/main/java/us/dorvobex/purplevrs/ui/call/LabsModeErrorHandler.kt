/*
 * Prints the stack trace of a labs mode error.
 */
package us.dorvobex.purplevrs.ui.call

private object LabsModeErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = error.printStackTrace()
}
