/*
 * Returns the settings repository's flag for whether logs are redirected to a file, unchanged, as
 * a Single.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class GetRedirectLogsToFileUseCase @Inject constructor(private val settingsRepository: ISettingsRepository) {

    fun execute(): Single<Boolean> {
        return settingsRepository.getRedirectLogsToFile()
    }
}
