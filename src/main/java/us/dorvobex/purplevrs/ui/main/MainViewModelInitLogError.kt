/*
 * Logs errors from the feature logging-config observation under the Main.VM tag, with the
 * throwable attached.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object MainViewModelInitLogError : (Throwable) -> Unit {
    override fun invoke(model: Throwable) {
        Logger.e("Main.VM", "observeFeatureLoggingConfigStateUseCase: error", model)
    }
}
