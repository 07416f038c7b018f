/*
 * Takes a stored user and its fresh network profile, writes a refreshed active record and the
 * deactivated old one in a single update, and emits the refreshed user paired with the profile.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.util.Pair

import io.reactivex.SingleSource

import kotlin.collections.mutableListOf

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.network.model.VRSUser

internal class LoginAccountRefresh(
    private val userToLogin: UserEntity,
    private val model: AccountDetailsViewModel
) :
    (Pair<UserEntity, VRSUser>) -> SingleSource<out Pair<UserEntity, VRSUser>> {
    override fun invoke(pair: Pair<UserEntity, VRSUser>): SingleSource<out Pair<UserEntity, VRSUser>> {
        // The previously stored user is deactivated; the refreshed one becomes the active user.
        val inactiveUser = pair.first.apply {
            isActive = false
        }

        val vrsUser = pair.second
        // Mapping starts from the network profile, then the id and the listed local fields are
        // overwritten from userToLogin so its local settings carry over.
        val user = UserEntityMapper().map(vrsUser).apply {
            id = userToLogin.id
            isActive = true
            isDeleted = false
            rememberMe = userToLogin.rememberMe
            avatarHash = userToLogin.avatarHash // Keep prev avatar.
            userTypedUsername = userToLogin.userTypedUsername
            userTypedPassword = userToLogin.userTypedPassword
            nickname = userToLogin.nickname
        }
        val userEntityList: List<UserEntity> = mutableListOf(user, inactiveUser)

        // The single emits only after updateUser completes; an update error propagates in place of
        // the pair.
        return model.userRepository.updateUser(userEntityList).toSingle {
            Pair(user, vrsUser)
        }
    }
}
