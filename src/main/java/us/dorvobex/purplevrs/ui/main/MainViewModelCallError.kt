/*
 * Logs a failed call attempt for the stored number under the Main.VM tag, with the throwable
 * attached.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal class MainViewModelCallError(number: String) : (Throwable) -> Unit {

    private val number = number

    override fun invoke(model: Throwable) {
        Logger.e("Main.VM", "call() number: $number error", model)
    }
}
