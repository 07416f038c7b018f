/*
 * Runs a countdown screen for a scanned code and starts the call. init either posts an error state
 * or keeps the token and starts a countdown whose length, in minutes, comes from the use case.
 * Each second the countdown posts a ReadyToCallTimerState on the main thread, and when it ends or
 * fails it posts ErrorTimeoutState. call turns the stored token into an outgoing VRI CallInfo and
 * navigates to it, so init with a non-null token must come first.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

class QrCodeResultTimerViewModel @Inject constructor(
    val appContext: Context,
    val setupVriToolsUseCase: SetupVriToolsUseCase,
) : BaseViewModel() {

    companion object {
        const val TAG = "QrCodeResult.Timer.VM"
        /**
         * Passed unchanged as retailerName in every timer and timeout state.
         */
        const val RETAILER_NAME = "{retailer name}"
    }

    private var token: String? = null

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private var timerDisposable: Disposable? = null

    /**
     * A null token posts ErrorState through postValue and starts no timer. Calling init again
     * restarts the countdown from its full length.
     */
    fun init(token: String?) {
        if (token == null) {
            val errorMessage = appContext.getString(R.string.vri_pre_call_error)
            _state.postValue(ErrorState(errorMessage))
        } else {
            this.token = token
            initTimer()
        }
    }

    /**
     * The CallInfo is built inside defer, so it is created at subscription time on the io
     * scheduler.
     */
    private fun prepareCall(destination: String): Single<CallInfo> =
        Single.defer {
            val info = CallInfo(1, CallDirection.Outgoing, destination).apply {
                callType = CallType.VRI
            }

            Single.just(info)
        }

    fun call() {
        prepareCall(token!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                Logger.i(TAG, "QR code scanned successfully!")
                navigation.value = CallDestination(call)
            }, {
                Logger.e(TAG, "QR code scanned error", it)
            })
    }

    private fun initTimer() {
        // Disposing the previous countdown stops two timers from posting mixed states when init
        // runs more than once.
        timerDisposable?.dispose()

        // For example, a value of 2 minutes gives 120000 ms and 120 ticks, numbered 0 to 119, one
        // per second with no initial delay. A value of 0 emits no ticks and goes straight to
        // completion.
        timerDisposable = setupVriToolsUseCase.getTimerValue()
            .map { minutes -> TimeUnit.MINUTES.toMillis(minutes.toLong()) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapObservable { timerMilliseconds: Long ->
                Observable
                    .intervalRange(
                        0,
                        TimeUnit.MILLISECONDS.toSeconds(timerMilliseconds),
                        0,
                        1,
                        TimeUnit.SECONDS,
                    ).map { Pair(timerMilliseconds, it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The remaining time is the full length minus the elapsed seconds. In the 2-minute
                // example it goes from 120000 down to 1000 ms.
                _state.value = ReadyToCallTimerState(
                    RETAILER_NAME,
                    it.first, // initialTimer
                    it.first - TimeUnit.SECONDS.toMillis(it.second) // timer
                )
            }, {
                // A failure in fetching the value or in ticking shows the same timeout state as
                // normal completion.
                val timeoutErrorMessage = appContext.getString(R.string.vri_pre_call_timeout)
                _state.value = ErrorTimeoutState(RETAILER_NAME, timeoutErrorMessage)
            }, {
                val timeoutErrorMessage = appContext.getString(R.string.vri_pre_call_timeout)
                _state.value = ErrorTimeoutState(RETAILER_NAME, timeoutErrorMessage)
            })
        addDisposable(timerDisposable!!)
    }

    sealed class State
    data class ReadyToCallTimerState(val retailerName: String, val initialTimerMilliseconds: Long, val timerMilliseconds: Long): State()
    data class ErrorTimeoutState(val retailerName: String, val message: String): State()
    data class ErrorState(val message: String): State()
}
