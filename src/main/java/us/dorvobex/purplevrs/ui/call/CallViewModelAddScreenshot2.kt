/*
 * Prints the stack trace of a given Throwable to standard error, returning nothing.
 */
package us.dorvobex.purplevrs.ui.call

internal object CallViewModelAddScreenshot2 : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
