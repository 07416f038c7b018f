/*
 * Stores the chat preview line count, but only for values that appear in the
 * chat_preview_options_list string array.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetChatPreviewLinesOptionUseCase(
    val resources: Resources,
    val settingsRepository: ISettingsRepository
) {

    fun execute(value: String): Completable =
        Single.just(value)
            .filter { v ->
                val chatPreviewOptionsList = resources.getStringArray(R.array.chat_preview_options_list)
                // The array is read on every call. Accepted entries are then parsed with toInt, so
                // "3" becomes 3.
                chatPreviewOptionsList.contains(v)
            }
            .map { it.toInt() }
            .flatMapCompletable {
                // Runs only when the filter passed. A rejected value leaves the Maybe empty, and
                // the Completable completes without saving anything.
                settingsRepository.setChatPreviewLinesSetting(it)
            }

}
