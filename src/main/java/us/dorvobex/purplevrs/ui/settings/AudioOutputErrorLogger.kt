/*
 * Logs failures to read the audio output or input at error level, under its own tag.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.util.Logger

object AudioOutputErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e("WTF_AUDIO", "settings get audio output/input error", error)
    }
}
