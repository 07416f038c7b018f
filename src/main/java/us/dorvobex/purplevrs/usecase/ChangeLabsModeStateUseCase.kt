/*
 * Stores the labs mode on/off flag through the settings repository.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ISettingsRepository

class ChangeLabsModeStateUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<Boolean>() {

    override fun create(input: Boolean): Completable {
        // defer postpones the repository call until each subscription, so creating the Completable
        // has no side effect.
        return Completable.defer{ settingsRepository.setLabsModeState(input) }
    }
}
