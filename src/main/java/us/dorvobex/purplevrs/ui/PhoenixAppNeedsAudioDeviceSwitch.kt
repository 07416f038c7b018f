/*
 * Flags an API event when its input or its output audio device needs switching, as judged by
 * AudioDeviceUtils from the event's param1 and param2. The input check runs first, and the output
 * check is skipped when it already returns true.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.util.AudioDeviceUtils

internal object PhoenixAppNeedsAudioDeviceSwitch : (APIEvent) -> Boolean {
    override fun invoke(it: APIEvent): Boolean {
        return AudioDeviceUtils.isSwitchInputNeeded(it.param1, it.param2) || AudioDeviceUtils.isSwitchOutputNeeded(it.param1, it.param2)
    }
}
