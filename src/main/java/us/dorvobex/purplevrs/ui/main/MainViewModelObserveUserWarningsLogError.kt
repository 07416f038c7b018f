/*
 * Logs errors from observing user warnings under the Main.VM tag, with the throwable attached.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object MainViewModelObserveUserWarningsLogError : (Throwable) -> Unit {
    override fun invoke(model: Throwable) {
        Logger.e("Main.VM",  "observeUserWarnings() error", model)
    }
}
