/*
 * Decides whether a feature is on for an environment and an optional user. The existence check and
 * the global state are zipped, so both queries must emit. An existing feature is on if it is
 * globally enabled; otherwise the per-user allowance decides. A feature with no config falls back
 * to the environment's default, and so does any error in the chain.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.models.Environment

class FeatureConfigRepositoryImpl(
        internal val dataSource: IFeatureConfigDataSource
) : IFeatureConfigRepository {

    override fun getFeatureState(
            environment: Environment,
            featureName: String,
            username: String?
    ): Single<Boolean> {
        return dataSource.isFeatureConfigExists(environment, featureName)
                .zipWith(
                        dataSource.getGlobalFeatureState(environment, featureName),
                        BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { isFeatureExists, isEnabled -> Pair(isFeatureExists, isEnabled) })
                .flatMap { (isFeatureExists, isEnabled) ->

                    return@flatMap if (isFeatureExists) {

                        if (isEnabled) {
                            Single.just(true)
                        } else {

                            // The username is lowercased before the per-user lookup, and a null
                            // username gives false.
                            username?.run {
                                dataSource.allowedForUser(environment, featureName, this.lowercase())
                            } ?: Single.just(false)

                        }

                    } else {
                        // getValue throws unless featureName is a key of the defaults map.
                        Single.just(environment.featureConfigDefaultValues.getValue(featureName))
                    }

                }
                .onErrorReturn { environment.featureConfigDefaultValues.getValue(featureName) }
    }

}
