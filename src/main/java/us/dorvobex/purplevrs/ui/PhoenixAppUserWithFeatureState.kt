/*
 * Pairs the user held in the stored Result with a feature flag; a failed Result rethrows its
 * exception when invoked.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal class PhoenixAppUserWithFeatureState(private val result: Result<UserEntity>) : (Boolean) -> Pair<UserEntity, Boolean> {
    override fun invoke(featureState: Boolean): Pair<UserEntity, Boolean> {
        return result.getOrThrow() to featureState
    }
}
