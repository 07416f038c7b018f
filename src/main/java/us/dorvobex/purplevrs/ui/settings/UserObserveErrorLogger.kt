/*
 * Logs errors from observing the user at error level under the Settings.VM tag.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.util.Logger

object UserObserveErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e("Settings.VM", "observeUser() error", error)
    }
}
