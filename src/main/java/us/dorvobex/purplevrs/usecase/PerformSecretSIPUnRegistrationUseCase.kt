package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager

/**
 * Use case for secret sip unregistration
 */
class PerformSecretSIPUnRegistrationUseCase @Inject constructor(
        private val sipRegistrationManager: ISIPRegistrationManager)
    : UseCase<PerformSecretSIPUnRegistrationUseCase.State.Params, PerformSecretSIPUnRegistrationUseCase.State.Result>() {

    /**
     * Errors are turned into an ERROR result instead of ending the stream, so a subscriber always
     * gets exactly one Result.
     */
    override fun create(input: State.Params): Observable<PerformSecretSIPUnRegistrationUseCase.State.Result> {
        return Completable.defer {
            Completable.fromAction {

                // Runs once per subscription, so subscribing twice asks for unregistering twice.
                sipRegistrationManager.performDeviceUnregistering()
            }
        }.toSingleDefault(PerformSecretSIPUnRegistrationUseCase.State.Result(PerformSecretSIPUnRegistrationUseCase.State.Result.Status.SUCCESS))
                .onErrorResumeNext {
                    // The cause is kept on the result because the stream itself never fails.
                    Single.just(PerformSecretSIPUnRegistrationUseCase.State.Result(PerformSecretSIPUnRegistrationUseCase.State.Result.Status.ERROR, it))
                }.toObservable()
    }

    /**
     * State models collection for PerformSecretSIPUnRegistrationUseCase
     */
    sealed class State {

        /**
         * Domain parameters for PerformSecretSIPUnRegistrationUseCase, carries no data
         */
        class Params

        /**
         * Result of state calculation
         *
         * @property status status of perform operation
         * @property error is not null than it contains error which caused failure
         */
        data class Result(val status: Status, val error: Throwable? = null) {

            /**
             * Status of secret unregistration
             */
            enum class Status {
                /**
                 * Emitted when performDeviceUnregistering returns without throwing.
                 */
                SUCCESS,
                ERROR
            }
        }
    }
}
