/*
 * Saves the chosen contact option by passing the integer straight to the settings repository's
 * setContactSourceType.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ISettingsRepository

class ChangeContactSortingTypeUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<Int>() {

    companion object {
        const val TAG = "ChangeContactSortingTypeUseCase"
    }

    /**
     * The value is not range-checked before it is stored.
     */
    override fun create(input: Int): Completable {
        return settingsRepository.setContactSourceType(input)
    }
}
