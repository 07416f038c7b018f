/*
 * Passes the throwable, with a fixed tag and message, to Logger.e.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

private object MainViewModelSetupEmergencyLocationRequests7 : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        Logger.e("Main.VM", "setupEmergencyLocationRequests() error!", ex)
    }
}
