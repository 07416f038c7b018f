/*
 * Wraps the given user entity, unchanged, in a successful Result.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

private object MainViewModelSetupEmergencyLocationRequests1 : (UserEntity) -> Result<UserEntity> {
    override fun invoke(it: UserEntity) = Result.success(it)
}
