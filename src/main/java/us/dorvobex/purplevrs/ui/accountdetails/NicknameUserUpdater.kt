/*
 * Writes the given nickname onto the user entity and returns the repository call that saves it.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.CompletableSource

import us.dorvobex.core.database.entity.UserEntity

internal class NicknameUserUpdater(
    private val nickname: String,
    private val viewModel: AccountDetailsViewModel
) : (UserEntity) -> CompletableSource {

    override fun invoke(user: UserEntity): CompletableSource {
        // The passed entity is changed in place, so the caller's object already holds the new
        // nickname before the update completes.
        user.nickname = nickname
        return viewModel.userRepository.updateUser(user)
    }
}
