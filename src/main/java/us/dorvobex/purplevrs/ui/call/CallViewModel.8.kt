package us.dorvobex.purplevrs.ui.call

import android.view.SurfaceView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

class CallViewModel(
    private val unregisterRemoteVideoViewUseCase: UnregisterRemoteVideoViewUseCase,
    private val sendDTMFToneUseCase: SendDTMFToneUseCase,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val sendSecondNumberUseCase: SendSecondNumberUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    var isAfterScreenCapture = false
        private set

    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    var turnOnCameraWhenBecomeForaground = false

    private val callHandleSubject = BehaviorSubject.create<Int>()

    class HideSendSecondNumberAction : BaseViewModel.Action()

    fun unregisterRemoteView(view: SurfaceView) {
        // Both subscribing and observing happen on the main thread. This subscription is not added
        // to disposable, so it is not cleared with the view model.
        unregisterRemoteVideoViewUseCase.execute(view)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "unregisterRemoteView success") },
                { t -> Logger.e(TAG, "unregisterRemoteView: error", t) }
            )
    }

    fun appMovedToBackground() {
        // Reads the camera state before switching the camera off, so appMovedToForeground can
        // restore it. Requires the state to be set already, or the !! throws on the calling
        // thread.
        disposable.add(Single.just(_state.value!!.cameraOn)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { turnOnCameraWhenBecomeForaground = it }
            .doOnSuccess { Logger.i(TAG, "appMovedToBackground turnOnCameraWhenBecomeForaground: $turnOnCameraWhenBecomeForaground") }
            .flatMapCompletable { turnCamera(_state.value!!.callHandle, false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "appMovedToBackground success") },
                { t -> Logger.e(TAG, "appMovedToBackground: error", t) }
            ))
    }

    fun appMovedToForeground() {
        Logger.i(TAG, "appMovedToForeground turnOnCameraWhenBecomeForaground: $turnOnCameraWhenBecomeForaground")
        disposable.add(Single.just(turnOnCameraWhenBecomeForaground)
            // the camera is not restored right after a screen capture
            .filter { !isAfterScreenCapture }
            .flatMapCompletable {
                // Restores the value saved by appMovedToBackground, so the camera comes back only
                // if it was on when the app left the foreground. When the filter above drops the
                // value, no turnCamera call is made.
                turnCamera(_state.value!!.callHandle, turnOnCameraWhenBecomeForaground)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.i(TAG, "appMovedToForeground success")
                    // Runs only when the filter let the value through, so a foreground change that
                    // follows a screen capture leaves isAfterScreenCapture unchanged.
                    isAfterScreenCapture = false
                },
                { t -> Logger.e(TAG, "appMovedToForeground: error", t) }
            )
        )
    }

    private fun showStatisticsIfNeeded() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    val newCallStatisticsState = user.userSettings!!.isCallStatsOn != 0
                    Logger.i(TAG, "showStatisticsIfNeeded() $newCallStatisticsState")
                    _state.value = _state.value!!.copy(isStatisticsShown = newCallStatisticsState)
                },
                { t -> Logger.e(TAG, "showStatisticsIfNeeded() error", t) }
            ))
    }

    fun switchCallStatistics() {
        // The new value is the inverse of what is shown now. For example, false becomes true, and
        // true is then written to the user's settings.
        val currentCallStatisticsState = _state.value!!.isStatisticsShown
        Logger.i(TAG, "switchCallStatistics() current isStatisticsShown: $currentCallStatisticsState ---> ${!currentCallStatisticsState}")
        disposable.add(Single.just(!currentCallStatisticsState)
            .flatMap { newCallStatisticsState ->
                // persist the new state in the user's settings; a failure here is ignored
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
                    .flatMapCompletable {
                        // Stored as an integer flag, 1 for shown and 0 for hidden, to match the
                        // check in showStatisticsIfNeeded, which treats any non-zero value as on.
                        val userSettings = it.userSettings!!.copy(isCallStatsOn = if (newCallStatisticsState) 1 else 0)
                        it.copy(userSettings = userSettings).update()
                    }
                    .onErrorComplete()
                    .toSingleDefault(newCallStatisticsState)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Logger.i(TAG, "switchCallStatistics: subscribed") }
            .subscribe(
                { newCallStatisticsState ->
                    Logger.i(TAG, "switchCallStatistics: success newCallStatisticsState: $newCallStatisticsState")
                    // Applied even when saving the setting failed, because onErrorComplete turned
                    // that failure into the requested value.
                    _state.value = _state.value!!.copy(isStatisticsShown = newCallStatisticsState)
                },
                { t -> Logger.e(TAG, "switchCallStatistics: state: $state error", t) }
            )
        )
    }

    fun sendTone(tone: Char) {
        disposable.add(sendDTMFToneUseCase.execute(tone.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "sendTone: $tone success") },
                { t -> Logger.e(TAG, "sendTone: $tone error", t) }
            )
        )
    }

    /**
     * Number "108" maps to call type 3, and every other number maps to 7.
     */
    fun getCallType(numberToCall: String): Int {
        return when (numberToCall) {
            "108" -> 3
            else -> 7
        }
    }

    /**
     * Blocks the calling thread until the setting is read.
     */
    fun isHardwareRendering(): Boolean = settingsRepository.isHardwareRendering().blockingGet()

    fun sendSecondNumber(secondNumber: String) {
        // Waits for the latest call handle from callHandleSubject. Until a handle is emitted,
        // nothing is sent and the hide action is not posted.
        val disposable = callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle ->
                sendSecondNumberUseCase.execute(SendSecondNumberUseCase.Params(callHandle, secondNumber))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { analyticsLogger.logEvent("send_second_number") }
            .doAfterTerminate { _actions.value = HideSendSecondNumberAction() }
            .subscribe(
                { },
                { }
            )
        addDisposable(disposable)
    }

    fun showSendSecondNumber() {
        _nav.value = Event(SendSecondNumberDestination())
    }

    fun hideSendSecondNumber() {
        _actions.value = HideSendSecondNumberAction()
    }

    private fun observeLabsMode() {
        disposable.add(getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLabsModeEnabled ->
                    _state.value = _state.value?.copy(labsMode = isLabsModeEnabled)
                },
                { t -> Logger.e(t) },
            ))
    }

    companion object {
        private const val TAG = "Call.VM"
    }
}
