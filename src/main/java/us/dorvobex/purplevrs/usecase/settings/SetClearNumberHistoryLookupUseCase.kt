/*
 * Saves the clear-number-lookup-history flag by delegating directly to the settings repository and
 * returning its Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import us.dorvobex.core.api.ISettingsRepository

class SetClearNumberHistoryLookupUseCase(
    val settingsRepository: ISettingsRepository
) {
    fun execute(isChecked: Boolean): Completable =
        settingsRepository.setClearNumberLookupHistory(isChecked)
}
