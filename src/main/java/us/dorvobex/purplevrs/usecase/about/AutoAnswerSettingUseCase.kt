/*
 * Reads and writes the auto-answer setting through the settings repository.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class AutoAnswerSettingUseCase(val settingsRepository: ISettingsRepository) {

    /**
     * Single.defer waits until subscription to call the repository, so each subscriber triggers a
     * fresh read.
     */
    fun getValue(): Single<Boolean> = Single.defer { settingsRepository.isAutoAnswererOn() }

    fun setValue(state: Boolean): Completable =
        Completable.defer { settingsRepository.setAutoAnswerer(state) }

}
