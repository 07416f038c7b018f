/*
 * Returns the stored E911 state string from the settings repository unchanged.
 */
package us.dorvobex.purplevrs.usecase.e911

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetE911StateUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun execute(): Single<String> {
        return settingsRepository.getE911State()
    }
}
