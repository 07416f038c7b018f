/*
 * Stores a new local video view position by handing the integer straight to the settings
 * repository and returning that repository's Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class ChangeLocalVideoPositionUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<Int>() {

    companion object {
        const val TAG = "ChangeLocalVideoPositionUseCase"
    }

    override fun create(input: Int): Completable {
        return settingsRepository.setLocalViewPosition(input)
    }
}
