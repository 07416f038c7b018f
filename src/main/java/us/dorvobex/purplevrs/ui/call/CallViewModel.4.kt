package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CallViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "Call.VM"
    }

    object PopupChatAction : Action()

    private val _actions = SingleLiveEvent<Action>()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private var callStatusStateDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var callChatStateDisposable: Disposable? = null
    private var callStateForEmergencyDisposable: Disposable? = null

    private val callHandleSubject = BehaviorSubject.create<Int>()

    private val callManager: ICallManager
    private val appStateHolder: AppStateHolder

    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase


    private fun observeCallStatus() {
        // Takes only the first call handle pushed into callHandleSubject, then follows that call's
        // updates. Repeated updates with the same callState are dropped, so each connected,
        // proceeding or disconnected handler runs once per transition.
        callStatusStateDisposable = callHandleSubject
            .firstOrError()
            .flatMapObservable { callManager.getCall(it) }
            .distinctUntilChanged { old, new -> old.callState == new.callState }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { call ->
                    when (call.callState) {
                        CallState.CallConnected -> {
                            handleCallConnected(call)
                        }

                        CallState.CallProceeding -> {
                            handleCallProceeding(call)
                        }

                        CallState.CallDisconnected -> {
                            handleCallDisconnected(call)
                        }

                        else -> {}
                    }
                },
                { it.printStackTrace() })
        // Registered with the shared disposable so the subscription is released together with the
        // view model.
        disposable.add(callStatusStateDisposable!!)
    }

    private fun observeCallState() {
        // Updates every call field on each emission, with no de-duplication, so toggles such as
        // camera, mic, hold or transfer are reflected. The copy is skipped while `_state` has no
        // value.
        callStateDisposable =
            callHandleSubject
                .firstOrError()
                .flatMapObservable { callManager.getCall(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ call ->
                    val isChatMode =
                        call.channels.contains(ChannelType.TextIn) || call.channels.contains(
                            ChannelType.TextOut
                        )
                    _state.value = _state.value?.copy(
                        callHandle = call.callHandle,
                        callState = call.callState,
                        callerName = if (call.direction == CallDirection.Outgoing) call.to else call.from,
                        cameraOn = call.cameraOn,
                        micOn = call.micOn,
                        callEncrypted = call.encrypted,
                        callOnHoldType = call.callOnHoldType.value,
                        isChatMode = isChatMode,
                        isCallTransferSupported = call.isCallTransferSupported,
                        isCallTransferMenuVisible = call.callTransfer != null,
                        neighborName = NumberUtil.getFormattedPhoneNumber(call.callTransfer?.number ?: ""),
                        neighborMode = call.callTransfer?.transferSide,
                    )
                }, { it.printStackTrace() })
        disposable.add(callStateDisposable!!)
    }

    private fun observeChatEvents() {
        callChatStateDisposable =
            callHandleSubject
                .firstOrError()
                .flatMapObservable { callManager.getCall(it) }
                .map { call ->
                    call.channels.any {
                        it == ChannelType.TextIn || it == ChannelType.TextOut
                    }
                }
                .filter { enabled -> enabled }
                .firstOrError()
                .flatMap { isChatEnable ->
                    startChat().toSingleDefault(isChatEnable)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isChatEnable ->
                    Logger.i(TAG, "startChat() success")
                    // Runs on the main thread after startChat() completes; `_state` must already
                    // be set by initializeCall, or the !! throws. The popup only opens when call
                    // controls are hidden and a text channel exists.
                    val isPopupChatAction = !_state.value!!.callControlsOn && isChatEnable
                    _state.value = _state.value?.copy(
                        isPopupChatAction = isPopupChatAction,
                        isChatMode = isChatEnable
                    )
                }, { it.printStackTrace() })
        disposable.add(callChatStateDisposable!!)
    }

    private fun getCallerPartyName(
        destinationUserId: Long,
        number: String,
        callerName: String = ""
    ) {
        // Lookup result overrides callerName; a null or empty contact name falls back to the name
        // passed in from CallInfo.
        disposable.add(
            getContactByPhoneNumberUseCase.execute(
                GetContactByPhoneNumberUseCase.Params(
                    destinationUserId,
                    number
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contact ->
                    // Fall back to the name from the call info when the contact has none
                    _state.value = _state.value?.copy(
                        callerName = contact.name?.takeIf { it.isNotEmpty() } ?: callerName
                    )
                }, { it.printStackTrace() })
        )
    }

    /**
     * Call order matters: initializeCall runs first so `_state` holds destinationUserId and number
     * before getCallerPartyName reads them with !!. The observers are all attached here, and they
     * wait until callHandleSubject receives a handle.
     */
    fun init(callInfo: CallInfo) {
        Logger.i(TAG, "init: $callInfo")
        initializeCall(callInfo)
        checkIssueReportEnable()
        checkLocalViewPosition()
        checkPipEnable()
        observeCallStatus()
        observeCallState()
        observeChatEvents()
        observeLabsMode()
        observeSendPortraitVideo()
        observeCallStateForEmergency()
        getCallerPartyName(
            destinationUserId = _state.value!!.destinationUserId,
            number = _state.value!!.number,
            callerName = callInfo.callerName
        )

        disposable.add(
            callHandleSubject.firstOrError()
            .flatMapCompletable {
                // Deferred so initVideoPrivacyDefaults is built only after the call handle
                // arrives. A failure in it is swallowed by onErrorComplete, so app-state tracking
                // still starts.
                Completable
                    .defer {
                        initVideoPrivacyDefaults(
                            callHandle = it
                        )
                    }
            }
            .onErrorComplete()
            .doOnComplete { Logger.i(TAG, "initVideoPrivacyDefaults successfully") }
            .andThen(appStateHolder.state)
            // React only to app state changes after the current one
            .skip(1)
            .distinctUntilChanged { old, new -> old == new }
            .doOnEach { Logger.i(TAG, "appState: $it") }
            .subscribe({ appState ->
                if (appState == AppStateHolder.State.Foreground) appMovedToForeground() else appMovedToBackground()
            }, { it.printStackTrace() }))
    }

    private fun observeCallStateForEmergency() {
        callStateForEmergencyDisposable =
            callHandleSubject
                .firstOrError()
                .flatMapObservable { callManager.getCall(it) }
                .filter { call -> call.isEmergency && call.direction == CallDirection.Outgoing }
                .filter { call -> call.callState == CallState.CallConnected }
                .firstOrError()
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "observeCallStateForEmergency success")
                    // Emergency calls switch straight to chat: controls hidden, chat mode on, and
                    // a one-shot PopupChatAction emitted through the SingleLiveEvent.
                    _state.value =
                        _state.value!!.copy(callControlsOn = false, isPopupChatAction = true, isChatMode = true)
                    _actions.value = PopupChatAction
                }, { it.printStackTrace() })
        disposable.add(callStateForEmergencyDisposable!!)
    }

}
