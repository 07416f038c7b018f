/*
 * Prints the stack trace of errors raised during the initial load.
 */
package us.dorvobex.purplevrs.ui.editcontact

object InitLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable): Unit = e.printStackTrace()
}
