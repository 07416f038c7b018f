/*
 * Compares two State values with ==, so the result follows State's equals implementation.
 */
package us.dorvobex.purplevrs.ui.main

private object MainViewModelState1 : (MainViewModel.State, MainViewModel.State) -> Boolean {
    override fun invoke(prev: MainViewModel.State, current: MainViewModel.State) = prev == current
}
