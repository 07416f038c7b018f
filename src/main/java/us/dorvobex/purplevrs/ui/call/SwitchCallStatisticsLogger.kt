/*
 * Logs an info line naming switchCallStatistics each time it runs and does not use the Disposable
 * it receives.
 */
package us.dorvobex.purplevrs.ui.call

import io.reactivex.disposables.Disposable

import us.dorvobex.core.util.Logger

internal object SwitchCallStatisticsLogger : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Logger.i(TAG, "switchCallStatistics()")
    }

    private const val TAG = "Call.VM"
}
