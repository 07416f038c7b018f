/*
 * Reads a user's nickname, giving an empty string when it is null.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.database.entity.UserEntity

internal object NicknameSelector : (UserEntity) -> String {

    override fun invoke(user: UserEntity) = user.nickname ?: ""
}
