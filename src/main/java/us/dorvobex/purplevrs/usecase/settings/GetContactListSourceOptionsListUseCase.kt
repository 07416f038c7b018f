/*
 * Gives the two localized choices for where the contact list comes from.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetContactListSourceOptionsListUseCase(
        private val res: Resources
) {
    /**
     * Both strings are resolved when execute is called. The Purple-only option comes first and the
     * with-device option second.
     */
    fun execute(): Single<List<String>> = Single.just(listOf(
            res.getString(R.string.contact_source_option_only_purple),
            res.getString(R.string.contact_source_option_with_device)
            ))
}
