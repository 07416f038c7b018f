/*
 * Handles each emitted log size in megabytes by logging it and then passing it to
 * Logger.setLogFileSize.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object MainViewModelInitLogSize : (Int) -> Unit {
    override fun invoke(logSizeMB: Int) {
        Logger.i("Main.VM", "observeFeatureLoggingConfigStateUseCase: logSizeMB: $logSizeMB")
        Logger.setLogFileSize(logSizeMB)
    }
}
