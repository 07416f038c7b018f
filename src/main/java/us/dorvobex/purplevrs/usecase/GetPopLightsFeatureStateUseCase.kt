/*
 * Passes through the settings repository's pop-lights enabled flag as an Observable, converting
 * its source with toObservable and adding no other logic.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class GetPopLightsFeatureStateUseCase @Inject
constructor(private val settingsRepository: ISettingsRepository): SimpleUseCase<Boolean>() {

    companion object {
        const val TAG = "GetPopLightsFeatureStateUseCase"
    }

    override fun create(): Observable<Boolean> {
        return settingsRepository.isPopLightFeatureEnabled()
                .toObservable()

    }

}
