/*
 * Exposes the repository's labs-mode flag as an Observable by converting its source with
 * toObservable, adding no logic of its own.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class GetLabsModeStateUseCase @Inject
constructor(private val settingsRepository: ISettingsRepository): SimpleUseCase<Boolean>() {

    companion object {
        const val TAG = "GetLabsModeStateUseCase"
    }

    override fun create(): Observable<Boolean> {
        return settingsRepository.isLabsModeOn()
                .toObservable()

    }

}
