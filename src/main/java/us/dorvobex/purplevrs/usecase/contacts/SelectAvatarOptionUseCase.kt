/*
 * Turns a tapped avatar option label back into an AvatarOption. It compares the label with the
 * same string resources used to build the option list, so the match follows the current resource
 * text.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class SelectAvatarOptionUseCase(val resources: Resources) {

    enum class AvatarOption { Unknown, TakePhoto, ChoosePhoto, DeleteAvatar }

    fun execute(selectedItem: String): Single<AvatarOption> =
        Single.defer {
            Single.just(selectedItem)
                .map {
                    fun getOption(): AvatarOption =
                        when (it) {
                            resources.getString(R.string.edit_contact_avatar_options_take_photo) -> { AvatarOption.TakePhoto }
                            resources.getString(R.string.edit_contact_avatar_options_choose_photo) -> { AvatarOption.ChoosePhoto }
                            resources.getString(R.string.edit_contact_avatar_options_delete_photo) -> { AvatarOption.DeleteAvatar }
                            else -> AvatarOption.Unknown
                        }

                    getOption()
                }

        }

}
