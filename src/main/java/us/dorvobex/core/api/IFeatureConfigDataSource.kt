/*
 * Declares one-shot remote checks on a named feature within an Environment: whether it is globally
 * on, whether it is allowed for a given username, and whether a config for it exists.
 */
package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.models.Environment

interface IFeatureConfigDataSource {
    fun getGlobalFeatureState(environment: Environment, featureName: String): Single<Boolean>
    fun allowedForUser(environment: Environment, featureName: String, username: String): Single<Boolean>
    fun isFeatureConfigExists(environment: Environment, featureName: String): Single<Boolean>

    /**
     * A plain Exception subtype with no message, which implementations can emit when a lookup
     * finds nothing.
     */
    class NotFoundException : Exception()
}
