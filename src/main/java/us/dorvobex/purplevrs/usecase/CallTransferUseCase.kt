/*
 * Transfers a call to another number as a Completable. The number is unformatted, then validated,
 * then handed to the call manager together with the call handle.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.util.NumberUtil

class CallTransferUseCase(private val callManager: ICallManager) :
    CompletableUseCase<CallTransferUseCase.Params>() {

    companion object {
        const val TAG = "CallTransferUseCase"
    }

    data class Params(val callHandle: Int, val number: String)

    override fun create(input: Params): Completable {
        return Single.just(input)
            .map {
                it.copy(
                    number = NumberUtil.unformatNumber(it.number)
                )
            }
            .doOnSuccess { params ->
                if (!NumberUtil.isFullValidNumber(params.number)) {
                    // An exception thrown inside doOnSuccess becomes an onError signal, so an
                    // invalid number fails the Completable and transferCall never runs.
                    throw IllegalArgumentException("Invalid number: ${params.number}")
                }
            }
            .flatMapCompletable {
                Completable.fromAction {
                    // fromAction waits until subscription to start the transfer and reports any
                    // exception it throws as an error.
                    callManager.transferCall(it.callHandle, it.number)
                }
            }
    }
}
