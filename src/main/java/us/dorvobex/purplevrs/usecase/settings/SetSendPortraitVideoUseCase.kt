/*
 * Passes the Boolean input unchanged to the settings repository's setSendPortraitVideo, so this
 * use case's Completable is exactly the repository's.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class SetSendPortraitVideoUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
): CompletableUseCase<Boolean>() {
    override fun create(input: Boolean): Completable =
        settingsRepository.setSendPortraitVideo(input)
}
