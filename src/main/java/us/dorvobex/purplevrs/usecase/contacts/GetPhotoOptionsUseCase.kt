/*
 * Builds the avatar action labels offered when editing a contact photo. The labels are later
 * matched back to actions by their exact text, so each entry must use the same string resource as
 * that lookup.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetPhotoOptionsUseCase(
        val context: Context) {

    /**
     * The predicate is evaluated only when the Single is subscribed, not when execute is called.
     */
    fun execute(isDeleteAvailable: () -> Boolean): Single<List<String>> =
        Single.defer { Single.fromCallable { createOptionsList(isDeleteAvailable) } }


    private fun createOptionsList(isDeleteAvailable: () -> Boolean): List<String> {
        val list = mutableListOf<String>()

        list.add(context.resources.getString(R.string.edit_contact_avatar_options_take_photo))
        list.add(context.resources.getString(R.string.edit_contact_avatar_options_choose_photo))

        // The delete entry sits just before Cancel, so the list holds three or four labels.
        if (isDeleteAvailable())
            list.add(context.resources.getString(R.string.edit_contact_avatar_options_delete_photo))

        list.add(context.resources.getString(R.string.edit_contact_avatar_options_cancel))

        return list
    }

}
