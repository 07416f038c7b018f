/*
 * Exposes whether labs mode is on by returning the settings repository's Single unchanged.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetLabsModeUseCase(private val settingsRepository: ISettingsRepository) {

    fun executeSingle(): Single<Boolean> =
            settingsRepository.isLabsModeOn()

}
