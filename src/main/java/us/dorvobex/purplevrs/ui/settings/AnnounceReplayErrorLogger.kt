/*
 * Logs an error under the Settings.VM tag, adding the checked state captured when the logger was
 * built.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.util.Logger

class AnnounceReplayErrorLogger(private val isChecked: Boolean) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e("Settings.VM", "onAnnounceReplayClick() isAnnounceRelay: $isChecked error", error)
    }
}
