/*
 * Maps the text of a picked avatar menu entry back to an AvatarOption by comparing it with the
 * localized option strings.
 */
package us.dorvobex.purplevrs.ui.addaccount

import us.dorvobex.purplevrs.R

internal class AddAccountViewModelSelectAvatarOption11(private val viewModel: AddAccountViewModel) :
    (String) -> AddAccountViewModel.AvatarOption {
    override fun invoke(optionText: String): AddAccountViewModel.AvatarOption {
        // Branches are checked in order using string equality, so the first matching label wins.
        // For example, text equal to the choose_photo string gives ChoosePhoto, and any text that
        // matches no label gives Unknown.
        return when (optionText) {
            viewModel.resources.getString(R.string.edit_contact_avatar_options_take_photo) -> {
                AddAccountViewModel.AvatarOption.TakePhoto
            }
            viewModel.resources.getString(R.string.edit_contact_avatar_options_choose_photo) -> {
                AddAccountViewModel.AvatarOption.ChoosePhoto
            }
            viewModel.resources.getString(R.string.edit_contact_avatar_options_delete_photo) -> {
                AddAccountViewModel.AvatarOption.DeleteAvatar
            }
            else -> {
                AddAccountViewModel.AvatarOption.Unknown
            }
        }
    }
}
