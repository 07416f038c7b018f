/*
 * Turns a displayed avatar menu label back into an AvatarOption. It compares the label, in order,
 * against the take, choose and delete photo strings read from the view model's app resources.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.purplevrs.R

internal class AvatarOptionMapper(private val viewModel: AccountDetailsViewModel) :
    (String) -> AccountDetailsViewModel.AvatarOption {

    override fun invoke(item: String): AccountDetailsViewModel.AvatarOption {
        return when {
            // The match is exact string equality, so a label with other text or from another
            // locale falls through to Unknown.
            item == viewModel.appContext.resources.getString(R.string.edit_contact_avatar_options_take_photo) ->
                AccountDetailsViewModel.AvatarOption.TakePhoto
            item == viewModel.appContext.resources.getString(R.string.edit_contact_avatar_options_choose_photo) ->
                AccountDetailsViewModel.AvatarOption.ChoosePhoto
            item == viewModel.appContext.resources.getString(R.string.edit_contact_avatar_options_delete_photo) ->
                AccountDetailsViewModel.AvatarOption.DeleteAvatar
            else -> AccountDetailsViewModel.AvatarOption.Unknown
        }
    }
}
