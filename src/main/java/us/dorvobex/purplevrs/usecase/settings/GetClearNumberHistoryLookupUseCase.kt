/*
 * Reads whether number lookup history should be cleared.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetClearNumberHistoryLookupUseCase(
        val settingsRepository: ISettingsRepository
) {
    fun execute(): Single<Boolean> = Single.defer {
        // Because of defer, the repository property is read on each subscription rather than once.
        settingsRepository.isClearNumberLookupHistory
    }
}
