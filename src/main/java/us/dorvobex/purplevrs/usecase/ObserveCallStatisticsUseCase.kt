/*
 * Polls statistics for one call at a fixed interval for as long as that call stays connected. On
 * each tick, takeWhile ends the stream normally once the call is no longer connected. The state is
 * then checked again inside a deferred Single, so a disconnect between the two checks ends the
 * stream with an error instead of returning statistics.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallStatistics
import us.dorvobex.core.util.Logger

class ObserveCallStatisticsUseCase @Inject constructor(
    private val callManager: ICallManager
) : UseCase<ObserveCallStatisticsUseCase.Params, CallStatistics>() {

    class Params(val callHandle: Int, val intervalMilliseconds: Long)

    override fun create(input: Params): Observable<CallStatistics> =
        Flowable.interval(0, input.intervalMilliseconds, TimeUnit.MILLISECONDS)
            .takeWhile { callManager.getCall(input.callHandle).blockingFirst().callState == CallState.CallConnected }
            .doOnNext { Logger.i(TAG, "tick: $it") }
            .flatMapSingle {
                Single.defer {
                    if (callManager.getCall(input.callHandle).blockingFirst().callState == CallState.CallConnected) {
                        Single.just(callManager.getCallStatistics(input.callHandle))
                    } else {
                        Single.error(IllegalStateException("Call was disconnected"))
                    }
                }
            }
            .observeOn(Schedulers.io())
            .toObservable()
            .doOnError {
                Logger.e(TAG, "doOnError error: ${it.message}")
            }
            .doOnComplete {
                Logger.i(TAG, "doOnComplete")
            }

    companion object {
        const val TAG = "ObserveCallStatisticsUseCase"
    }
}
