/*
 * Saves a chosen audio device's unique id as a string preference under one of two keys, picked by
 * whether the device is an input or an output.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.AudioDeviceUtils

class SetPreferredAudioDeviceUseCase @Inject constructor(private val sharedPreferencesUtils: SharedPreferencesUtils) :
    CompletableUseCase<SetPreferredAudioDeviceUseCase.Param>() {
    override fun create(input: Param): Completable {
        // With defer and fromAction, nothing is written until subscription, and each new
        // subscription writes again.
        return Completable.defer {
            Completable.fromAction {
                sharedPreferencesUtils.setString(
                    if (input.isInputDevice) {
                        KEY_INPUT
                    } else {
                        KEY_OUTPUT
                    }, input.device.uniqueId
                )
            }
        }


    }

    data class Param(val device: AudioDeviceUtils.Device, val isInputDevice: Boolean)

    companion object {
        /**
         * Input and output use separate keys, so saving one leaves the other unchanged.
         */
        private const val KEY_INPUT = "PreferredAudioInputDevice"
        private const val KEY_OUTPUT = "PreferredAudioOutputDevice"
    }
}
