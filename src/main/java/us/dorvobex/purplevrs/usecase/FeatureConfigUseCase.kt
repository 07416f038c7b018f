/*
 * Looks up whether one named feature is enabled for the current environment and optional username,
 * and emits the repository's Boolean as an Observable.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository

class FeatureConfigUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val featureConfigRepository: IFeatureConfigRepository
) : UseCase<FeatureConfigUseCase.Params, Boolean>() {

    data class Params(val featureName: String, val username: String? = null)

    override fun create(input: Params): Observable<Boolean> {
        /**
         * defer reads the current environment on each subscription, not when create is called, so
         * a later environment switch is picked up.
         */
        return Single.defer {
            featureConfigRepository.getFeatureState(
                environment = environmentRepository.currentEnvironment,
                featureName = input.featureName,
                username = input.username
            )
        }.toObservable()
    }
}
