/*
 * Declares one query for a feature's state in an Environment. username defaults to null, so
 * callers can ask without naming a user.
 */
package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.models.Environment

interface IFeatureConfigRepository {
    fun getFeatureState(environment: Environment, featureName: String, username: String? = null): Single<Boolean>
}
