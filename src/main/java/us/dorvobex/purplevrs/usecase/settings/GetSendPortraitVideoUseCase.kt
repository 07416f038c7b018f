/*
 * Adapts the repository's send-portrait-video Single into the Observable that SimpleUseCase's
 * create() returns, so it emits one value and completes, or errors.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class GetSendPortraitVideoUseCase @Inject constructor(
        private val settingsRepository: ISettingsRepository) : SimpleUseCase<Boolean>() {

    override fun create(): Observable<Boolean> {
        return settingsRepository.getSendPortraitVideo().toObservable()

    }
}
