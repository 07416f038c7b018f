/*
 * Pairs the held Result's user with the given flag; getOrThrow rethrows the stored exception if
 * the Result failed.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

class MainViewModelSetupEmergencyLocationRequests41(
    private val result: Result<UserEntity>
) : (Boolean) -> Pair<UserEntity, Boolean> {
    override fun invoke(featureState: Boolean) = result.getOrThrow() to featureState
}
