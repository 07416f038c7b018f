package us.dorvobex.purplevrs.ui.editcontact

/**
 * Prints the stack trace of an init error and swallows it.
 */
object InitPrintErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
