/*
 * Turns the current environment's code into a short label for non-production builds, reading the
 * code only on subscription.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Single

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.network.NetworkConstants

/**
 * An use case to map the current non-production environment code to its short label.
 */
class GetEnvironmentUseCase(val environmentRepository: IEnvironmentRepository) {

    fun execute(): Single<String> {
        return Single.defer {
            Single.fromCallable(environmentRepository.currentEnvironment::environmentCode)
        }
            .filter {
                it.contains(NetworkConstants.PROD_CODE[0]).not()
            }
            .map {
                // Checks run in order and the first match wins. A code matching none of them fails
                // with IllegalArgumentException.
                when {
                    it.contains(NetworkConstants.PROD_CODE[0]) -> "PROD"
                    it.contains(NetworkConstants.STAGING_CODE[0]) -> "STAG"
                    it.contains(NetworkConstants.DEV_CODE[0]) -> "DEV"
                    it.contains(NetworkConstants.TEST_CODE[0]) -> "TEST"
                    else -> throw IllegalArgumentException("Unknown code $it")
                }
            }.toSingle()
    }
}
