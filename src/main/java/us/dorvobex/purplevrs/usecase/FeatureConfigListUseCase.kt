/*
 * Filters a list of feature names down to those the feature config repository reports as enabled
 * for the current environment and optional username. The names come back once, as one list, in
 * input order.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository

class FeatureConfigListUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val featureConfigRepository: IFeatureConfigRepository
) : UseCase<FeatureConfigListUseCase.Params, List<String>>() {

    data class Params(val features: List<String>, val username: String? = null)

    override fun create(input: Params): Observable<List<String>> {
        return Single.defer {
            // concatMapSingle waits for each lookup before starting the next, so results keep
            // input order. One failed lookup fails the whole list, and an empty input emits an
            // empty list.
            Observable.fromIterable(input.features)
                .concatMapSingle { featureToCheck ->
                    featureConfigRepository.getFeatureState(
                        environment = environmentRepository.currentEnvironment,
                        featureName = featureToCheck,
                        username = input.username
                    )
                        .map {
                            // Disabled features become empty strings that the final filter
                            // removes. For example, [a, b] with only b enabled gives [b].
                            if (it) {
                                featureToCheck
                            } else {
                                ""
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                .toList()
                .map { resultList ->
                    resultList.filter { it.isNotEmpty() }
                }
        }.toObservable()
    }
}
