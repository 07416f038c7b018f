/*
 * Accepts a throwable and returns without logging, rethrowing or otherwise using it.
 */
package us.dorvobex.purplevrs.ui.main

private object MainViewModelWaitSipRegistration5 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
