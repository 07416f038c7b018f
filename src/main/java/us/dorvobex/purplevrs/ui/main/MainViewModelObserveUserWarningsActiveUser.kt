/*
 * Wraps the first active user in a successful Result. When no user is active, including for an
 * empty list, it returns a failure holding IllegalStateException instead of throwing.
 */
package us.dorvobex.purplevrs.ui.main

import kotlin.Result
import us.dorvobex.core.database.entity.UserEntity

internal object MainViewModelObserveUserWarningsActiveUser : (List<UserEntity>) -> Result<UserEntity> {
    override fun invoke(it: List<UserEntity>): Result<UserEntity> {
        val activeUser: UserEntity? = it.firstOrNull { it.isActive }
        return activeUser?.let {
            Result.success(it)
        } ?: Result.failure<UserEntity>(IllegalStateException("User was not found"))
    }
}
