/*
 * Maps the user list to a pair: whether more than one account exists, and the first active user,
 * or null when no user is active.
 */
package us.dorvobex.purplevrs.ui.main

import android.util.Pair
import us.dorvobex.core.database.entity.UserEntity

internal object MainViewModelObserveAccountAvatarChangesMap : (List<UserEntity>) -> Pair<Boolean, UserEntity?> {
    override fun invoke(users: List<UserEntity>): Pair<Boolean, UserEntity?> {
        // For example, one user gives false and two or more give true.
        val moreAccountsForward = users.size > 1
        val account: UserEntity? = users.find { it.isActive }
        return Pair(moreAccountsForward, account)
    }
}
