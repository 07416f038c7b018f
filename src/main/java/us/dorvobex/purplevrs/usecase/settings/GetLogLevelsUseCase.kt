/*
 * Returns the settings repository's list of selectable HTTP log levels as a Single, adding no
 * filtering, ordering or error handling.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.diagnostic.HttpLogLevel

class GetLogLevelsUseCase @Inject constructor(private val settingsRepository: ISettingsRepository) {

    fun execute(): Single<List<HttpLogLevel>> {
        return settingsRepository.getLogLevels()
    }
}
