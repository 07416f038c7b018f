/*
 * Builds a lazy Single that reads, for the given API, the current audio output device, audio input
 * device and echo-suppressor flag into one Triple.
 */
package us.dorvobex.purplevrs.ui.settings

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.sdk.api.API

internal object SettingsViewModelUpdateSettings46 : (API) -> SingleSource<out Triple<AudioDeviceUtils.Device, AudioDeviceUtils.Device, Boolean>> {
    override fun invoke(api: API) =
        Single.defer(Callable {
            Single.fromCallable(Callable<Triple<AudioDeviceUtils.Device, AudioDeviceUtils.Device, Boolean>> {
                AudioDeviceUtils().let {
                    // A new AudioDeviceUtils is created for each read, and the Triple order is
                    // output, input, echo suppressor.
                    Triple(it.getCurrentAudioOutput(api), it.getCurrentAudioInput(api), it.getEchoSuppressor(api))
                }
            })
        })
}
