/*
 * Wraps a user entity in a successful Result so it can travel the same path as results that may
 * fail.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object PhoenixAppWrapUserResult : (UserEntity) -> Result<UserEntity> {
    override fun invoke(it: UserEntity): Result<UserEntity> {
        return Result.success(it)
    }
}
