/*
 * Stores and reads the initial call video flag by passing both calls straight to the settings
 * repository.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

/**
 * Use case providing methods for initial call video
 */
class InitialCallVideoUseCase constructor(val settingsRepository: ISettingsRepository) {

    /**
     * Unlike the audio setting, saving here calls no call manager.
     */
    fun setValue(isOn: Boolean): Completable = settingsRepository.setIsVideoOn(isOn)

    fun getValue(): Single<Boolean> = settingsRepository.isVideoOn()
}
