/*
 * Prints the given throwable's stack trace to standard error, then returns.
 */
package us.dorvobex.purplevrs.ui.main

private object MainViewModelProcessUserCredentialsChangedEvent3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
