/*
 * Exposes the show-diagnostic-controls setting through deferred Rx calls, so the repository is
 * read or written only when a subscriber subscribes, and again for each subscription.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class DiagnosticControlsSettingUseCase(val settingsRepository: ISettingsRepository) {
    fun getValue(): Single<Boolean> {
        return Single.defer { settingsRepository.isShowDiagnosticControls() }
    }

    fun setValue(state: Boolean): Completable {
        return Completable.defer { settingsRepository.setShowDiagnosticControls(state) }
    }
}
