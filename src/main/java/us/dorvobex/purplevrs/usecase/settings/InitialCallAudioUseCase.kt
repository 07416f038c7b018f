/*
 * Saves the initial call audio flag and then switches the call manager's microphone to match,
 * while reading returns only the stored flag.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ISettingsRepository

/**
 * Use case providing methods for initial call audio
 */
class InitialCallAudioUseCase @Inject constructor(val callManager: ICallManager,
                                                  val settingsRepository: ISettingsRepository) {

    fun setValue(isOn: Boolean): Completable = settingsRepository.setIsAudioOn(isOn).andThen(Completable
            .defer {
                // andThen subscribes to this only after the save completes, so the microphone
                // changes only once the setting is stored and never if saving errors.
                Completable
                        .fromAction {
                            when (isOn) {
                                true -> callManager.turnMicOn()
                                else -> callManager.turnMicOff()
                            }
                        }
            })

    fun getValue(): Single<Boolean> = settingsRepository.isAudioOn()
}
