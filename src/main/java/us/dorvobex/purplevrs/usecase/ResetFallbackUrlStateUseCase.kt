/*
 * Sets isFallbackOn to false on the injected RetryWithFallbackURLInterceptor only when the
 * returned Completable is subscribed. Building the Completable changes nothing.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor

class ResetFallbackUrlStateUseCase @Inject constructor(
    private val retryWithFallbackURLInterceptor: RetryWithFallbackURLInterceptor
) : ActionUseCase() {
    override fun create(): Completable =
        Completable.defer {
            Completable.fromAction {
                retryWithFallbackURLInterceptor.isFallbackOn = false
            }
        }
}
