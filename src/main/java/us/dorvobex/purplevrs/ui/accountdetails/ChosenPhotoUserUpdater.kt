/*
 * Replaces a user's avatarHash with avatarId after deleting the .jpg named by the old hash under
 * filesDir/avatar, then hands back updateUser's CompletableSource.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.CompletableSource

import java.io.File

import us.dorvobex.core.database.entity.UserEntity

internal class ChosenPhotoUserUpdater(
    val viewModel: AccountDetailsViewModel,
    val avatarId: Int
) : (UserEntity) -> CompletableSource {
    override fun invoke(user: UserEntity): CompletableSource {
        val directory =
            File(viewModel.appContext.filesDir, "avatar")
        // The deletion happens as soon as invoke is called, not when the returned completable is
        // subscribed.
        File(directory, "${user.avatarHash}.jpg").delete()
        user.avatarHash = avatarId
        return viewModel.userRepository.updateUser(user)
    }
}
