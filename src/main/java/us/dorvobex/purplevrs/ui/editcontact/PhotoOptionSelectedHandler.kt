/*
 * Acts on the avatar option picked for a contact by writing to the view model's action, navigation
 * and state holders. Taking a photo first checks the camera permission: without it, a permission
 * request is posted; with it, the camera destination opens on a temporary file URI. Choosing a
 * photo opens the photo picker. Deleting posts an avatar reset and marks the state as processing
 * with no avatar.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.Manifest
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions
import us.dorvobex.purplevrs.navigation.PickPhotoDestination
import us.dorvobex.purplevrs.navigation.TakePhotoDestination
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase

class PhotoOptionSelectedHandler(
        private val context: Context,
        private val viewModel: AddEditContactViewModel
) : (SelectAvatarOptionUseCase.AvatarOption?) -> Unit {
    override fun invoke(option: SelectAvatarOptionUseCase.AvatarOption?) {
        when(option) {
            SelectAvatarOptionUseCase.AvatarOption.TakePhoto -> {
                val permission = Manifest.permission.CAMERA
                if (!EasyPermissions.hasPermissions(context, permission)) {
                    viewModel._action.value = AddEditContactViewModel.RequestPermissions(
                            arrayOf(permission),
                            32094
                    )
                } else {
                    viewModel.navigation.value = TakePhotoDestination(viewModel.createTempPhotoFileUri(context)!!)
                }
            }
            SelectAvatarOptionUseCase.AvatarOption.ChoosePhoto ->
                viewModel.navigation.value = PickPhotoDestination()
            SelectAvatarOptionUseCase.AvatarOption.DeleteAvatar -> {
                viewModel._action.value = AddEditContactViewModel.ResetAvatar()
                // If _state holds null, the copy is skipped and null is written back.
                viewModel._state.value = viewModel._state.value?.copy(
                        processing = true,
                        hasAvatar = false
                )
            }
            else -> {}
        }
    }
}
