/*
 * Swaps a user's avatar id: it removes the old avatar image from filesDir/avatar and returns the
 * repository update as a CompletableSource.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.CompletableSource

import java.io.File

import us.dorvobex.core.database.entity.UserEntity

internal class CapturedPhotoUserUpdater(
    val viewModel: AccountDetailsViewModel,
    val avatarId: Int
) : (UserEntity) -> CompletableSource {
    override fun invoke(user: UserEntity): CompletableSource {
        val directory =
            File(viewModel.appContext.filesDir, "avatar")
        // This must run before avatarHash is overwritten, because the old hash names the file; a
        // missing file is simply not deleted.
        File(directory, "${user.avatarHash}.jpg").delete()
        user.avatarHash = avatarId
        return viewModel.userRepository.updateUser(user)
    }
}
