/*
 * Reads the stored chat preview line count from the settings repository.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetChatPreviewLinesSettingsUseCase(
        val settingsRepository: ISettingsRepository

) {
    fun execute(): Single<Int> = Single.defer {
        // Because of defer, the repository is queried again on every subscription.
        settingsRepository.getChatPreviewLinesSetting()
    }
}
