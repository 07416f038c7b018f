/*
 * Takes a throwable and ignores it, so nothing is logged or rethrown.
 */
package us.dorvobex.purplevrs.ui.main

private object MainViewModelOnRequestDefaultTab2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
