package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.purplevrs.common.AppStateHolder

/**
 * Use case for secret sip registration
 */
class PerformSecretSIPRegistrationUseCase @Inject constructor(
        private val appStateHolder: AppStateHolder,
        private val sipRegistrationManager: ISIPRegistrationManager)
    : UseCase<PerformSecretSIPRegistrationUseCase.State.Params, PerformSecretSIPRegistrationUseCase.State.Result>() {

    /**
     * Failures never reach the stream as errors; they arrive as an ERROR result carrying the
     * cause, so subscribers see a single Result and then completion.
     */
    override fun create(input: PerformSecretSIPRegistrationUseCase.State.Params): Observable<PerformSecretSIPRegistrationUseCase.State.Result> {
        return Completable.defer {
            Completable.fromAction {
                val deviceId = input.deviceId
                val sipDomain = input.sipDomain

                // Foreground gives an interval of 300 and background 600, so registrations made in
                // the background refresh half as often.
                val interval = when (appStateHolder.appState) {
                    AppStateHolder.State.Foreground -> 300
                    AppStateHolder.State.Background -> 600
                }

                // Runs on each subscription because of defer and fromAction, so every subscriber
                // triggers a separate registration.
                sipRegistrationManager.performDeviceSipRegistration(deviceId, sipDomain, interval)
            }
        }.toSingleDefault(State.Result(State.Result.Status.SUCCESS))
                .onErrorResumeNext {
                    // The original throwable is kept on the result so callers can inspect why
                    // registration failed.
                    Single.just(State.Result(State.Result.Status.ERROR, it))
                }.toObservable()
    }

    /**
     * State models collection for PerformSecretSIPRegistrationUseCase
     */
    sealed class State {

        /**
         * Domain parameters for PerformSecretSIPRegistrationUseCase
         *
         * @param deviceId device id
         * @param sipDomain sip domain
         */
        data class Params(val deviceId: String,
                          val sipDomain: String)

        /**
         * Result of state calculation
         *
         * @property status status of perform operation
         * @property error is not null than it contains error which caused failure
         */
        data class Result(val status: Status, val error: Throwable? = null) {

            /**
             * Status of secret registration
             */
            enum class Status {
                /**
                 * Emitted when performDeviceSipRegistration returns without throwing.
                 */
                SUCCESS,
                ERROR
            }
        }
    }
}
