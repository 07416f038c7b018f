/*
 * Sets the language on the view model's current contact state from a selection index. The work is
 * wrapped in a Completable, so it runs only when subscribed, and the incoming user is not read.
 */
package us.dorvobex.purplevrs.ui.editcontact

import io.reactivex.Completable
import io.reactivex.CompletableSource
import us.dorvobex.core.database.entity.UserEntity

class ChangeLanguageAction internal constructor(
        private val selected: Int,
        private val viewModel: AddEditContactViewModel
) : (UserEntity) -> CompletableSource {
    override fun invoke(user: UserEntity): Completable =
            Completable.fromAction { applyLanguage(selected, viewModel) }

    private fun applyLanguage(selected: Int, viewModel: AddEditContactViewModel) {
        // Index 0 gives English and 1 gives Spanish; any other index, such as -1 or 2, falls back
        // to English.
        val language = when (selected) {
            0 -> "English"
            1 -> "Spanish"
            else -> "English"
        }

        // A null contactCurrentState skips the assignment and the Completable still completes.
        viewModel.contactCurrentState?.language = language
    }
}
