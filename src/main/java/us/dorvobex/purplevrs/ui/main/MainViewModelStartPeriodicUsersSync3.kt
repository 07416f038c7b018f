/*
 * Takes a throwable and discards it without logging or any other action.
 */
package us.dorvobex.purplevrs.ui.main

private object MainViewModelStartPeriodicUsersSync3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
