/*
 * Wraps a loaded user in a successful Result, the form that SetupEmergencyLocationRequestsPairer
 * takes.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.UserEntity

internal object SetupEmergencyLocationUserWrapper : (UserEntity) -> Result<UserEntity> {
    override fun invoke(user: UserEntity): Result<UserEntity> {
        return Result.success(user)
    }
}
