/*
 * Wraps a user entity in Result.success, so it never produces a failure.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object WrapUserResult : (UserEntity) -> Result<UserEntity>
{
    override fun invoke(user: UserEntity) = Result.success(user)
}
