/*
 * Exposes the settings repository's EULA-accepted flag as a Boolean Observable through the
 * SimpleUseCase base class.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class IsEULAAcceptedUseCase @Inject constructor(private val settingsRepository: ISettingsRepository) :
    SimpleUseCase<Boolean>() {

    companion object {
        const val TAG = "IsEULAAcceptedUseCase"
    }

    /**
     * The repository's result is converted with toObservable, so subscribers get the flag's values
     * as emissions.
     */
    override fun create(): Observable<Boolean> {
        return settingsRepository.isEULAAccepted().toObservable()
    }
}
