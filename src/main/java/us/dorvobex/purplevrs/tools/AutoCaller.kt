/*
 * Runs a repeated test-call loop as a state machine published through a BehaviorSubject. Callers
 * report call events, and each event copies the current RunningState with a new step. After a
 * connect, a timer moves to EndCall after callDuration seconds. After a disconnect, a timer waits
 * interval seconds, then either returns to Ready with the next call count or finishes. stop and
 * onError cancel the pending timer and emit StoppingState followed by UninitializedState, so only
 * one session and one timer exist at a time.
 */
package us.dorvobex.purplevrs.tools

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.util.Logger

class AutoCaller {

    companion object {
        /**
         * Sentinel for initialCount meaning no call limit.
         */
        const val INFINITE = -1

        private const val TAG = "AutoCaller"
    }

    enum class Step {
        Ready,
        StartCall,
        CallConnected,
        EndCall,
        CallDisconnected,
    }

    sealed class State
    object UninitializedState: State()
    data class RunningState(
        val step: Step,
        val interval: Int,
        val callDuration: Int,
        val number: String,
        val initialCount: Int,
        val callCount: Int,
    ): State()
    data class StoppingState(val reason: String? = null, val callCount: Int, val number: String, val isSuccessful: Boolean = true): State()
    data class ErrorState(val throwable: Throwable): State()

    /**
     * BehaviorSubject gives new subscribers the current state at once and lets methods read it via
     * value.
     */
    private val _state = BehaviorSubject.createDefault<State>(UninitializedState)
    /**
     * Holds the single pending timer; each new timer or stop disposes the previous one so a stale
     * timer cannot advance the step.
     */
    private var timerDisposable: Disposable? = null

    private val isRunning: Boolean
        get() = _state.value is RunningState

    val state: Observable<State> = _state

    fun start(number: String, duration: Int, interval: Int, callsCount: Int = INFINITE) {
        if (isRunning) {
            stop("Run new autocaller session")
        }

        Logger.i(TAG, "start(number: $number duration: $duration interval: $interval callsCount: $callsCount)")
        // A callsCount of zero or below becomes INFINITE; callCount starts at 1 because it counts
        // the call about to be placed.
        _state.onNext(RunningState(Step.Ready, interval, duration, number, if (callsCount > 0) callsCount else INFINITE, 1))
    }

    fun onCallStarted() {
        val running = _state.value as? RunningState ?: return
        Logger.d(TAG, "onCallStarted()")
        _state.onNext(running.copy(step = Step.StartCall))
    }

    fun onCallConnected() {
        val running = _state.value as? RunningState ?: return
        Logger.d(TAG, "onCallConnected()")

        _state.onNext(running.copy(step = Step.CallConnected))

        timerDisposable?.dispose()
        timerDisposable = Single.timer(running.callDuration.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { Logger.d(TAG, "wait callDuration") }
            .subscribe({
                Logger.d(TAG, "end call state")
                // State is read again because stop or onError may have replaced RunningState while
                // the timer ran.
                val current = _state.value as? RunningState ?: return@subscribe
                _state.onNext(current.copy(step = Step.EndCall))
            }, { e ->
                Logger.e(TAG, "wait callDuration error", e)
            })
    }

    fun onCallDisconnected() {
        val running = _state.value as? RunningState ?: return
        Logger.d(TAG, "onCallDisconnected()")

        _state.onNext(running.copy(step = Step.CallDisconnected))

        timerDisposable?.dispose()
        timerDisposable = Single.timer(running.interval.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { Logger.d(TAG, "interval between calls") }
            .subscribe({
                val running = _state.value as? RunningState ?: return@subscribe
                // Example: with initialCount 3, the third disconnect has callCount 3, so the
                // session completes; after the second, callCount 2 becomes 3 and the step returns
                // to Ready.
                if (running.initialCount != INFINITE && running.callCount >= running.initialCount) {
                    Logger.d(TAG, "Finish autocaller")
                    _state.onNext(StoppingState(
                        reason = "Completed",
                        callCount = running.callCount,
                        number = running.number
                    ))
                    // StoppingState is only a transient signal; the stored value ends as
                    // UninitializedState, so isRunning is false afterwards.
                    _state.onNext(UninitializedState)
                } else {
                    Logger.d(TAG, "Ready to next call")
                    _state.onNext(running.copy(
                        step = Step.Ready,
                        callCount = running.callCount + 1
                    ))
                }
            }, { e ->
                Logger.e(TAG, "interval between calls error", e)
            })
    }

    fun onError(throwable: Throwable) {
        if (!isRunning) {
            return
        }

        Logger.d(TAG, "onError() ${throwable.message}")

        timerDisposable?.dispose()
        timerDisposable = null

        // The cast cannot fail because isRunning was checked just above; the false flag marks the
        // session as unsuccessful.
        val state = _state.value as RunningState
        _state.onNext(StoppingState(throwable.message, state.callCount, state.number, false))
        _state.onNext(UninitializedState)
    }

    fun stop(reason: String?) {
        if (!isRunning) {
            return
        }

        Logger.d(TAG, "stop() reason: $reason")

        timerDisposable?.dispose()
        timerDisposable = null

        val state = _state.value as RunningState
        _state.onNext(StoppingState(reason, state.callCount, state.number))
        _state.onNext(UninitializedState)
    }
}
