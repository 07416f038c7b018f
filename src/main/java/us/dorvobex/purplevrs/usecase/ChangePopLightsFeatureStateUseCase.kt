/*
 * Turns the pop-lights feature on or off by passing the Boolean to the settings repository and
 * returning the Completable that call produces.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class ChangePopLightsFeatureStateUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<Boolean>() {

    companion object {
        const val TAG = "ChangePopLightsFeatureStateUseCase"
    }

    override fun create(input: Boolean): Completable {
        return settingsRepository.setPopLightFeatureEnabled(input)
    }
}
