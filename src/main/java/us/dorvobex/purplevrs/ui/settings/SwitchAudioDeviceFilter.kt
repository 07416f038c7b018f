/*
 * Accepts an API event when its two params call for switching either the audio input device or the
 * output device.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.util.AudioDeviceUtils

object SwitchAudioDeviceFilter : (APIEvent) -> Boolean {
    override fun invoke(it: APIEvent): Boolean =
            AudioDeviceUtils.isSwitchInputNeeded(it.param1, it.param2) || AudioDeviceUtils.isSwitchOutputNeeded(it.param1, it.param2)
}
