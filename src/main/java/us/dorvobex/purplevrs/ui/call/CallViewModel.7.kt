package us.dorvobex.purplevrs.ui.call

import android.graphics.Color
import android.view.SurfaceView
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CallViewModel @Inject constructor(
    private val callManager: ICallManager,
    private val chatManager: IChatManager,
    private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
    private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
    private val registerRemoteVideoViewUseCase: RegisterRemoteVideoViewUseCase,
    private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val switchCameraUseCase: SwitchCameraUseCase,
) : BaseViewModel() {

    class ShowDialPadAction : BaseViewModel.Action()
    class HideDialPadAction : BaseViewModel.Action()

    /**
     * SingleLiveEvent carries one-shot UI actions, separate from the persistent state.
     */
    private val _actions: SingleLiveEvent<BaseViewModel.Action> = SingleLiveEvent()

    private val _state: MutableLiveData<State> = MutableLiveData()

    /**
     * Starts at the invalid handle, so any action that runs before a real handle is pushed passes
     * CallUtils.INVALID_CALL_HANDLE to the managers. firstOrError takes the current value and
     * never waits for a later one.
     */
    private val callHandleSubject = BehaviorSubject.createDefault(CallUtils.INVALID_CALL_HANDLE)

    private fun finishChat(): Completable {
        return callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle -> chatManager.finishChat(callHandle) }
    }

    fun startChat(): Completable {
        return callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle -> chatManager.startChat(callHandle) }
    }

    fun endCall() {
        disposable.add(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    Completable.defer {
                        // defer with fromAction delays endCall until subscription, so it runs on
                        // the io scheduler instead of the caller's thread.
                        Completable.fromAction {
                            callManager.endCall(callHandle)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i("Call.VM", "endCall success")
                    },
                    { Logger.e("Call.VM", "endCall error: $it") }
                )
        )
    }


    fun openDialPad() {
        // Requires an initialised state, or the !! throws. Showing the dial pad hides the call
        // controls, and the state is set before the one-shot action is emitted.
        _state.value = _state.value!!.copy(callControlsOn = false, isDialpadVisible = true)
        _actions.value = ShowDialPadAction()
    }

    fun closeDialpad() {
        // Reverses openDialPad: the controls come back and the dial pad is hidden.
        _state.value = _state.value!!.copy(callControlsOn = true, isDialpadVisible = false)
        _actions.value = HideDialPadAction()
    }

    fun switchVideoPrivacy() {
        disposable.add(
            Single
                .just(_state.value!!.cameraOn)
                .let { newStateSingle ->
                    Single
                        .zip(
                            callHandleSubject.firstOrError(),
                            newStateSingle.map { !it },
                            BiFunction<Int, Boolean, Pair<Int, Boolean>> { callHandle, newState ->
                                return@BiFunction callHandle to newState
                            }
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                .flatMapCompletable { (callHandle, newState) -> turnCamera(callHandle, newState) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i("Call.VM", "switchVideoPrivacy success")
                    },
                    { Logger.e("Call.VM", "switchVideoPrivacy error: $it") }
                )
        )
    }

    fun switchCamera() {
        disposable.add(
            switchCameraUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i("Call.VM", "switchCamera success")
                    },
                    { Logger.e("Call.VM", "switchCamera error: $it") }
                )
        )
    }

    /**
     * state true turns the camera on and false turns it off. The manager call runs when
     * subscribed, not when this method is called.
     */
    private fun turnCamera(callHandle: Int, state: Boolean): Completable {
        return Completable.defer {
            Completable.fromAction {
                if (state)
                    callManager.turnCameraOn(callHandle)
                else
                    callManager.turnCameraOff(callHandle)
            }
        }
    }

    // Chat focus is enabled when the controls get hidden and chat is enabled
    fun switchCallControls() {
        // The old value decides the new chat focus. Example: with controls on and chat enabled,
        // controls turn off and focus turns on. With controls off, focus always ends false.
        val callControlsOn = _state.value!!.callControlsOn
        _state.value = _state.value!!.copy(
            callControlsOn = !callControlsOn,
            isChatFocusEnabled = (callControlsOn && _state.value!!.isChatEnabled)
        )
    }

    fun showChatIcon() {
        _state.value =
            _state.value!!.copy(
                isChatFocusEnabled = (!_state.value!!.callControlsOn && _state.value!!.isChatEnabled),
                callControlsOn = false
            )
    }


    fun hideChatAndCallControls() {
        _state.value =
            _state.value!!.copy(isChatFocusEnabled = false, callControlsOn = false)
    }

    fun switchMic() {
        disposable.add(
            Single
                .just(_state.value!!.micOn)
                .subscribeOn(Schedulers.io())
                .let { newStateSingle ->
                    Single
                        .zip(
                            callHandleSubject.firstOrError(),
                            newStateSingle.map { !it },
                            BiFunction<Int, Boolean, Pair<Int, Boolean>> { callHandle, newState ->
                                return@BiFunction callHandle to newState
                            }
                        )
                }
                .flatMapCompletable { (callHandle, newState) ->
                    Completable.defer {
                        // true calls turnMicOn and false calls turnMicOff on the handle current at
                        // subscription time.
                        Completable.fromAction {
                            if (newState)
                                callManager.turnMicOn(callHandle)
                            else
                                callManager.turnMicOff(callHandle)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i("Call.VM", "switchMic success")
                    },
                    { Logger.e("Call.VM", "switchMic error: $it") }
                )
        )
    }

    fun registerLocalView(view: SurfaceView, isLandscape: Boolean) {
        disposable.add(
            checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { localOrientationFor(isLandscape, it) }
                .flatMapCompletable { orientation -> requestLocalVideoEncoderOrientationModeUseCase.execute(orientation) }
                .andThen(
                    registerLocalVideoViewUseCase
                        .execute(
                            RegisterLocalVideoViewUseCase.Param(
                                view,
                                Color.BLACK
                            )
                        )
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i("Call.VM", "registerLocalView success") },
                    { Logger.e("Call.VM", "registerLocalView error: $it") }
                )
        )
    }


    /**
     * This subscription is not added to disposable, so clearing the view model does not cancel it.
     */
    fun unregisterLocalView(view: SurfaceView) {
        unregisterLocalVideoViewUseCase
            .execute(view)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i("Call.VM", "unregisterLocalView success") },
                { Logger.e("Call.VM", "unregisterLocalView error: $it") }
            )
    }

    fun registerRemoteView(view: SurfaceView, isLandscape: Boolean) {
        disposable.add(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { remoteOrientationFor(isLandscape, it) }
                        .flatMapCompletable { orientation -> requestRemoteOrientation(orientation) }
                        .andThen(
                            registerRemoteVideoViewUseCase
                                .execute(
                                    RegisterRemoteVideoViewUseCase.Param(
                                        callHandle,
                                        view,
                                        Color.BLACK
                                    )
                                )
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        )
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i("Call.VM", "registerRemoteView success") },
                    { Logger.e("Call.VM", "registerRemoteView error: $it") }
                )
        )
    }

}
