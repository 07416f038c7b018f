/*
 * Returns the first element of the array; an empty array throws ArrayIndexOutOfBoundsException.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelObserveUserWarningsFirstElement : (Array<Int>) -> Int {
    override fun invoke(it: Array<Int>): Int {
        return it[0]
    }
}
