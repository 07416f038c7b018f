/*
 * Ignores the disposable it receives and only sends a fixed periodic-sync start message to
 * Logger.d.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.disposables.Disposable

import us.dorvobex.core.util.Logger

private object MainViewModelStartPeriodicUsersSync1 : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        Logger.d("Main.VM", "SyncAllUsersWorker: start periodic sync.")
    }
}
