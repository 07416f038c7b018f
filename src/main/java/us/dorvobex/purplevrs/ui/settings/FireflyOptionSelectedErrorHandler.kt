/*
 * Error callback that prints the given throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.settings

object FireflyOptionSelectedErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
