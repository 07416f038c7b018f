/*
 * Returns true when the user-entity Result succeeded, and false when it holds a failure.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

private object MainViewModelSetupEmergencyLocationRequests3 : (Result<UserEntity>) -> Boolean {
    override fun invoke(result: Result<UserEntity>) = result.isSuccess
}
