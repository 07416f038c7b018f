/*
 * Supplies the localized choices for how many preview lines a chat shows.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetChatPreviewLinesOptionsUseCase(
        val resources: Resources
) {
    fun execute(): Single<List<String>> = Single.defer {
        // The string array is read again for each subscriber, which gets a fresh list.
        Single.fromCallable {
            resources.getStringArray(R.array.chat_preview_options_list).toList()
        }
    }
}
