/*
 * Returns the stored local video view position from the settings repository, converted to an
 * Observable with no mapping or defaulting here.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class GetLocalVideoPositionUseCase @Inject
constructor(private val settingsRepository: ISettingsRepository): SimpleUseCase<Int>() {

    companion object {
        const val TAG = "GetLocalVideoPositionUseCase"
    }

    override fun create(): Observable<Int> {
        return settingsRepository.getLocalViewPosition()
                .toObservable()

    }

}
