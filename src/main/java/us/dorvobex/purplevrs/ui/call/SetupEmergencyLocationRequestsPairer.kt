/*
 * Combines a user result fetched earlier with a feature flag into a single pair.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.UserEntity

internal class SetupEmergencyLocationRequestsPairer(
    private val userResult: Result<UserEntity>
) : (Boolean) -> Pair<UserEntity, Boolean> {
    override fun invoke(featureState: Boolean): Pair<UserEntity, Boolean> {
        // If the user lookup failed, getOrThrow rethrows that stored exception here, so no pair is
        // built.
        val user: UserEntity = userResult.getOrThrow()
        return Pair(user, featureState)
    }
}
