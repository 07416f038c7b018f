/*
 * Runs one call screen from start to finish. For an outgoing call it registers with SIP, resolves
 * the call parameters and dials; for an incoming call it accepts the call. Either way it then
 * publishes the call handle on callHandleSubject. Every later stream reads that subject with
 * firstOrError, so observers subscribed early simply wait until a handle exists. Updates from the
 * call manager for that handle are copied into an immutable State held in LiveData on the main
 * thread, while one-off commands go out as actions or navigation events. On connect, the code
 * starts a timer, station-message handling and feature checks; on disconnect it tears these down
 * and either exits or, when this side is the transfer referrer, rebuilds everything around the
 * transferred call.
 */
package us.dorvobex.purplevrs.ui.call

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Base64
import android.view.SurfaceView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.Environment
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.core.util.Utils
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Injected collaborators. Four of them are internal rather than private, so code in the same
 * module can reach them, and helper objects such as RemoteViewOrientationRequest and
 * SwitchCallStatisticsUpdater are handed this instance.
 */
class CallViewModel @Inject constructor(
    private val appContext: Context,
    private val appStateHolder: AppStateHolder,
    private val generalConfig: GeneralConfig,
    private val callManager: ICallManager,
    private val chatManager: IChatManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sdkManager: ISDKManager,
    private val contactRepository: IContactRepository,
    private val analyticsLogger: IAnalyticsLogger,
    private val environmentRepository: IEnvironmentRepository,
    private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
    private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
    private val registerRemoteVideoViewUseCase: RegisterRemoteVideoViewUseCase,
    private val unregisterRemoteVideoViewUseCase: UnregisterRemoteVideoViewUseCase,
    private val sendDTMFToneUseCase: SendDTMFToneUseCase,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val itrsLookupUseCase: ITRSLookupUseCase,
    internal val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val getLocalVideoPositionUseCase: GetLocalVideoPositionUseCase,
    private val changeLocalVideoPositionUseCase: ChangeLocalVideoPositionUseCase,
    private val switchCameraUseCase: SwitchCameraUseCase,
    private val sendSecondNumberUseCase: SendSecondNumberUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val startObserveSipMessage: StartObserveSipMessageUseCase,
    private val stopObserveSipMessageUseCase: StopObserveSipMessageUseCase,
    private val observeStationMessagesUseCase: ObserveStationMessagesUseCase,
    private val sendCommandToStationUseCase: SendCommandToStationUseCase,
    internal val featureConfigUseCase: FeatureConfigUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    internal val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase,
    internal val userRepository: IUserRepository,
    private val autoCaller: AutoCaller
): BaseViewModel() {

    // Posted when the outgoing set-up pipeline in initializeCall fails, together with the error
    // report sent to autoCaller.
    class ShowCallErrorAlert : BaseViewModel.Action()

    // Subscription made by observeChatEvents. It is kept on its own so switchCall can dispose it
    // before subscribing again for the transferred call's handle.
    private var callChatStateDisposable: Disposable? = null
    // Subscription made by observeCallState, disposed and recreated by switchCall because it is
    // bound to whichever handle it first read.
    private var callStateDisposable: Disposable? = null
    // Subscription made by observeCallStateForEmergency, recreated by switchCall for the new
    // handle.
    private var callStateForEmergencyDisposable: Disposable? = null
    // Subscription made by observeCallStatus. The per-state handlers run from it, so switchCall
    // replaces it to follow the transferred call.
    private var callStatusStateDisposable: Disposable? = null
    // One slot shared by two timers: the proceeding animation counter and the connected-call
    // elapsed timer. handleCallConnected disposes the previous one before starting its own, and
    // handleCallDisconnected disposes whatever is running.
    private var counterDisposable: Disposable? = null
    // Set by startIssueReport and read with !! by the screenshot and submit steps, so those steps
    // need a started report. It is cleared after a submission ends, whether it succeeded or
    // failed.
    private var currentReportHolder: ReportHolder? = null
    // Set when a screenshot result arrives, so the next return to the foreground does not restore
    // the camera. appMovedToForeground consumes it on that first return, even when the camera step
    // is skipped.
    private var isAfterScreenCapture = false
    // Station-message subscription started on connect and disposed on disconnect.
    private var stationMessagesDisposable: Disposable? = null
    // Makes sure the HVU tooltip action is posted at most once for the lifetime of this view
    // model, even if availability messages repeat.
    private var wasTooltipShown = false

    // Carries UI commands such as ShowDialPadAction or RequestScreenshotAction. These are things
    // for the screen to do, not values for it to redraw.
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    val actions: LiveData<BaseViewModel.Action> = _actions

    // Every change is a copy of the current State written with setValue, which LiveData only
    // accepts on the main thread. That is why every subscriber that writes here first moves to
    // AndroidSchedulers.mainThread().
    internal val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // The lambda judges two states alike when their callHandle matches. Video surfaces bound to
    // this stream therefore see a change only when the handle changes, for example after
    // switchCall, and not on each timer tick or flag update.
    val videoViewsState: LiveData<State> =
        LiveDataHelper.distinctUntilChanged(_state) { oldState: State, newState: State ->
            oldState.callHandle == newState.callHandle
        }

    // Camera state to restore when the app returns to the foreground. initVideoPrivacyDefaults
    // sets it from the initial-video setting, and appMovedToBackground overwrites it with the
    // camera state at the moment of leaving.
    private var turnOnCameraWhenBecomeForaground = true

    // A BehaviorSubject replays its latest handle to each new subscriber. Every firstOrError read
    // therefore gets the current handle at once if one was published, or waits for the first one.
    // Handles are published by the outgoing init paths, by processIncomingCall and by switchCall.
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        // Seeds a default State, so the many _state.value!! reads below never meet null.
        _state.value = State()
    }

    // Writes the call parameters into state, then starts either the outgoing set-up or the
    // incoming accept flow. A missing handle of -1 is stored as 1, so a CallInfo with handle -1
    // gives state handle 1, while handle 5 stays 5.
    fun initializeCall(callInfo: CallInfo) {
        Logger.i(TAG, "initializeCall: $callInfo")
        _state.value = _state.value!!.copy(
            destinationUserId = callInfo.destinationUserId,
            callHandle = callInfo.callHandle.takeIf { it != -1 } ?: 1,
            callDirection = callInfo.callDirection,
            number = callInfo.number,
            callType = callInfo.callType,
            callerName = NumberUtil.getFormattedPhoneNumber(callInfo.number)
        )
        // The direction alone picks the path. Every non-outgoing direction is treated as an
        // incoming call that already exists in the call manager.
        if (callInfo.callDirection == CallDirection.Outgoing) {
            Logger.i(TAG, "Start outgoing call")
            disposable.add(
                Completable.defer {
                    // The checks run in order, so a known destination user wins over the call
                    // type. For example, destinationUserId 42 with CUSTOMER_CARE_CALL goes through
                    // initCall, while -1 with VRI goes through initVriCall.
                    when {
                        _state.value!!.destinationUserId != -1L -> initCall(callInfo)
                        _state.value!!.callType == CallType.CUSTOMER_CARE_CALL -> initCustomerCare()
                        _state.value!!.callType == CallType.VRI -> initVriCall()
                        else -> {
                            // Reached with no destination user and a call type that is neither
                            // customer care nor VRI. It ends up in the error branch below.
                            Completable.error { IllegalStateException("Can't initialize call") }
                        }
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger.i(TAG, "init call success")
                    }, {
                        Logger.e(TAG, "init call error", it)
                        // The alert and the autoCaller error are raised for any failure in the
                        // chosen pipeline, not just this explicit case.
                        _actions.value = ShowCallErrorAlert()
                        autoCaller.onError(IllegalStateException("Can't initialize call"))
                    })
            )
        } else {
            Logger.i(TAG, "Process incoming call")
            // The handle came from CallInfo, possibly replaced by 1 above.
            processIncomingCall(_state.value!!.callHandle)
        }
    }

    // Takes the call's first emission, or fails if none arrives within one second. An alerting
    // call is accepted, a connected call is taken as it is, and any other state fails. After that
    // the call type is resolved from the number, and only on success is the handle published,
    // which releases every observer waiting on callHandleSubject. Any failure, including the
    // timeout, leaves the screen.
    private fun processIncomingCall(callHandle: Int) {
        callManager.getCall(callHandle).firstOrError().timeout(1, TimeUnit.SECONDS)
            .doOnSuccess{ Logger.i("Call.VM", "processIncomingCall call loaded") }
            .flatMapCompletable { call ->
                when (call.callState) {
                    CallState.CallAlerting -> Completable.fromAction {
                        // The second argument, 7, is the same value the outgoing dial paths pass
                        // as their fourth argument.
                        callManager.acceptCall(call.callHandle, 7)
                    }
                    // A call that is already connected needs no accept; the flow goes straight on
                    // to clarifying the call type.
                    CallState.CallConnected -> Completable.complete()
                    else -> Completable.error(IllegalStateException("Try to open call screen but call was in incorrect state"))
                }
            }
            .andThen(Completable.defer {
                Completable.fromAction {
                    clarifyCallType(_state.value!!.number)
                } })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.i("Call.VM", "processIncomingCall success")
                    // Publishing here starts the observers that init subscribed, so the screen's
                    // call state and status handling begin only after a successful accept.
                    callHandleSubject.onNext(callHandle)
                }
            ) {
                Logger.e("Call.VM", "processIncomingCall error", it)
                // Navigates to ExitDestination, closing the screen.
                exitOnCallError()
            }
    }

    // Asks the ITRS lookup about the number and sets the call type from the first answer. true
    // means P2P with send-second-number disabled; false means VRS with it enabled. It is used for
    // incoming calls and after a transfer switch, while outgoing calls resolve the same status
    // inside initCall.
    private fun clarifyCallType(dialedNumber: String)
    {
        disposable.add(
                itrsLookupUseCase.execute(dialedNumber).firstOrError()
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Logger.i("Call.VM", "clarifyCallType success")
                            _state.value = _state.value!!.copy(
                                    callType = if (it) CallType.P2P else CallType.VRS,
                                    isSendSecondNumberEnable = !it
                            )
                        },
                        {
                            Logger.e("Call.VM", "clarifyCallType error", it)
                        }
                ))
    }

    // Waits for the SDK, registers the device with SIP against the current environment's server
    // and port joined with a colon, then dials the stored number using the code from getCallType
    // and publishes the returned handle. There is no user lookup or reservation header here,
    // unlike initCall.
    private fun initCustomerCare(): Completable {
        return sdkManager.getSDKAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap{
                Logger.i("secretTitan", "secretTitanRegistration: performSecretTitanSipRegistration()")
                val currentEnvironment: Environment = environmentRepository.currentEnvironment
                // Device ID from DeviceUtil, with the registrar given as "mscServer:mscPort"; for
                // example, server value S and port 5060 give "S:5060".
                sipRegistrationManager.performDeviceSipRegistrationAsync(
                    DeviceUtil.getDeviceId(appContext),
                    "${currentEnvironment.mscServer}:${currentEnvironment.mscPort}")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // fromCallable runs makeCall on the io thread at subscription time and turns its
                // returned handle into the Single value.
                Single.fromCallable{
                    callManager.makeCall(numberToDial = _state.value!!.number, callType = getCallType(_state.value!!.number))
                } }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        // Publishing the handle is what lets the observers set up in init attach
                        // to this call.
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }
    }

    // Same sequence as initCustomerCare: SDK, device SIP registration, dial with the getCallType
    // code, publish the handle. Only the log line differs.
    private fun initVriCall(): Completable {
        return sdkManager.getSDKAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap{
                    Logger.i("Call.VM", "Device SIP reg")
                    val currentEnvironment: Environment = environmentRepository.currentEnvironment
                    sipRegistrationManager.performDeviceSipRegistrationAsync(
                            DeviceUtil.getDeviceId(appContext),
                            "${currentEnvironment.mscServer}:${currentEnvironment.mscPort}")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    Single.fromCallable{
                        callManager.makeCall(numberToDial = _state.value!!.number, callType = getCallType(_state.value!!.number))
                    } }
                .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        callHandleSubject.onNext(callHandle)
                    }
                }
                }
    }

    // Works on a local copy of State through SIP registration, the ITRS lookup and the user
    // mapping, and writes the resolved parameters back on the main thread just before dialing.
    // InitCallUserStateMapper produces a pair whose first member is the user entity and whose
    // second is the updated call state. The contact search only logs its count, and its errors
    // become an empty list. Once the handle is published, the call-transfer and emergency-location
    // checks start.
    private fun initCall(callInfo: CallInfo): Completable =
        // Start from a copy of the current call state
        Single.just(
            _state.value!!.copy()
        )
            // Make sure the SIP endpoint is registered before continuing
            .flatMap { callState ->
                waitForSipRegistration()
                    .toSingleDefault(callState)
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            // Search for current ITRS Status
            .flatMap { callState ->
                itrsLookupUseCase.execute(callState.number).firstOrError()
                    .onErrorReturnItem(false)
                    .map { itrsStatus ->
                        callState.copy(
                            callType = if (itrsStatus) CallType.P2P else callState.callType,
                            isSendSecondNumberEnable = !itrsStatus
                        )
                    }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { callState ->
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError().map(InitCallUserStateMapper(callInfo, this, callState))
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { userPair ->
                // Search for current contact
                contactRepository
                    .searchContactByNumber(
                        userPair.first.id,
                        NumberUtil.unformatNumber(userPair.second.number) ?: ""
                    )
                    .onErrorReturnItem(emptyList())
                    .doOnSuccess { contacts ->
                        Logger.d("Call.VM", "contacts found: ${contacts.size}")
                    }
                    .map { userPair }
            }
            // Put the call parameters on the live data, on the main thread, before the call
            // reads them for its reservation
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Setting a fresh copy of _state.value keeps any field set since the pipeline
                // started, and replaces only the call parameters resolved here.
                _state.setValue(
                    _state.value!!.copy(
                        viLanguage = it.second.viLanguage,
                        callType = it.second.callType,
                        vcoNumber = it.second.vcoNumber,
                        vcoExt = it.second.vcoExt,
                        vcoType = it.second.vcoType,
                        isSendSecondNumberEnable = it.second.isSendSecondNumberEnable,
                        specialInstructions = it.second.specialInstructions,
                        isAnnounceRelay = it.second.isAnnounceRelay
                    )
                )
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { userPair ->
                // Initiate the call
                val dialAddress: String = userPair.first.tenDigitNumbers[0].number + "@" +
                        userPair.first.sipDomain
                // The caller address is the user's first ten-digit number, an @, and the user's
                // SIP domain; number 5551234567 with domain D gives "5551234567@D". An empty
                // number list makes the index throw, which fails the pipeline and shows
                // ShowCallErrorAlert.
                Logger.d("Call.VM", "start ${userPair.second.callType} call from: $dialAddress to: ${userPair.second.number}")
                // Both branches pass 7 as the fourth argument. P2P calls send an empty fifth
                // argument; every other type sends the reservation header from
                // getReservationString, built from fields the step above has just put into state.
                val makeCall : Single<Int> =  if (userPair.second.callType == CallType.P2P) {
                    Single.fromCallable {
                        callManager.makeCall(
                            null,
                            userPair.second.number,
                            dialAddress,
                            7,
                            ""
                        )
                    }
                } else {
                    Single.fromCallable {
                        callManager.makeCall(
                            null,
                            userPair.second.number,
                            dialAddress,
                            7,
                            getReservationString(userPair.first, userPair.second.number)
                        )
                    }
                }
                // Returned as the Single whose value is the new call handle.
                makeCall
            }.flatMapCompletable { callHandle ->
                Completable.defer {
                    // The handle is published from inside the pipeline, so observers attach before
                    // the completion callbacks below run.
                    Completable.fromAction { callHandleSubject.onNext(callHandle) }
                }
            }.doOnComplete {
                // These two checks run again in handleCallConnected, so they run once after
                // dialing and once more on connect.
                initCallTransferFeature()
                setupEmergencyLocationRequests()
            }

    // Looks up the destination user, then asks for the "issueReporting" feature flag under that
    // username. The answer goes into issueReportEnable; on error the trace is only printed and the
    // flag stays at its previous value, false by default.
    private fun checkIssueReportEnable() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError().flatMap {
                val params = FeatureConfigUseCase.Params("issueReporting", it.username)
                featureConfigUseCase
                    .execute(params)
                    .firstOrError()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(issueReportEnable = it)
                }, {
                    it.printStackTrace()
                }
            ))
    }

    // Same lookup as checkIssueReportEnable but for the "pip" feature, stored in isPipEnabled;
    // errors leave the flag unchanged.
    private fun checkPipEnable() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError().flatMap {
                val params = FeatureConfigUseCase.Params("pip", it.username)
                featureConfigUseCase
                    .execute(params)
                    .firstOrError()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(isPipEnabled = it)
                }, {
                    it.printStackTrace()
                }
            ))
    }


    /**
     * The stored position index is mapped back to its corner, the inverse of what
     * changeLocalVideoPosition stores.
     */
    private fun checkLocalViewPosition() {
        // On error the state keeps its previous corner, which is TopLeft in a fresh State.
        disposable.add(getLocalVideoPositionUseCase.execute()
            .map { position ->
                CallViewModelPositionToCorner(position)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(localVideoPosition = it)
                }, {
                    it.printStackTrace()
                }
            ))

    }

    // Posted once when an outgoing call that passes EmergencyFacilityFilter connects, alongside
    // the state change that shows chat.
    object PopupChatAction : Action()

    // distinctUntilChanged compares only callState, so each handler runs once per change of state,
    // not on every call update. For example, Proceeding, then Proceeding with the mic toggled,
    // then Connected runs handleCallProceeding once and handleCallConnected once. States other
    // than these three are ignored.
    private fun observeCallStatus() {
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
        /**
         * Also added to the shared composite, so clearing the view model disposes it. The separate
         * field exists so switchCall can dispose it early.
         */
        disposable.add(callStatusStateDisposable!!)
    }

    // Mirrors each call update into state without filtering. The caller name is the call's "to"
    // for outgoing calls and "from" otherwise, and chat counts as on when either text channel is
    // present. Without a transfer, the number formats from "" and the side is null.
    private fun observeCallState() {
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
                    // Fields not listed, such as timer or the HVU state, are kept from the current
                    // state by copy.
                    _state.value = _state.value?.copy(
                        callHandle = call.callHandle,
                        callState = call.callState,
                        callerName = if (call.direction == CallDirection.Outgoing) call.to else call.from,
                        cameraOn = call.cameraOn,
                        micOn = call.micOn,
                        callEncrypted = call.encrypted,
                        callOnHoldType = call.callOnHoldType.value,
                        isChatEnabled = isChatMode,
                        isCallTransferAvailable = call.isCallTransferSupported,
                        transferInProcess = call.callTransfer != null,
                        transferNumber = NumberUtil.getFormattedPhoneNumber(call.callTransfer?.number ?: ""),
                        transferSide = call.callTransfer?.transferSide,
                    )
                }, { it.printStackTrace() })
        disposable.add(callStateDisposable!!)
    }

    // Waits for the first update that contains a text channel, starts chat once, and then records
    // that chat is enabled. Updates without text channels are dropped, and after the first match
    // the stream ends.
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
                    // The chat pops up only when the controls are hidden. With callControlsOn
                    // true, chat becomes enabled but isChatShown stays false.
                    val isPopupChatAction = !_state.value!!.callControlsOn && isChatEnable
                    _state.value = _state.value?.copy(
                        isChatShown = isPopupChatAction,
                        isChatEnabled = isChatEnable
                    )
                }, { it.printStackTrace() })
        disposable.add(callChatStateDisposable!!)
    }

    private fun getCallerPartyName(
        destinationUserId: Long,
        number: String,
        callerName: String = ""
    ) {
        // The contact result and callerName go to CallViewModelShowCallerPartyName, and errors go
        // to CallViewModelCallerPartyNameErrorIgnored. switchCall omits callerName, so the empty
        // default is used there.
        disposable.add(
            getContactByPhoneNumberUseCase.execute(
                GetContactByPhoneNumberUseCase.Params(
                    destinationUserId,
                    number
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ CallViewModelShowCallerPartyName(callerName, this)(it) }, { CallViewModelCallerPartyNameErrorIgnored(it) })
        )
    }

    // The order matters. initializeCall must run first because the checks and getCallerPartyName
    // below read destinationUserId and number from state synchronously. The observe* calls only
    // subscribe; they start receiving once a handle is published. Calling init twice would add a
    // second set of subscriptions.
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

        // After the first handle, applies the video privacy defaults and turns any failure of that
        // step into completion. It then follows app state changes, sending each distinct
        // foreground or background transition to the matching handler.
        disposable.add(
            callHandleSubject.firstOrError()
            .flatMapCompletable {
                Completable
                    .defer {
                        // Deferred, so the camera command is issued only when this step is
                        // subscribed, after a handle exists.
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

    // Completes on the first update that passes EmergencyFacilityFilter, is outgoing, and is
    // connected. After that it hides the controls, enables and shows chat, and posts
    // PopupChatAction. It fires at most once per subscription.
    private fun observeCallStateForEmergency() {
        callStateForEmergencyDisposable =
            callHandleSubject
                .firstOrError()
                .flatMapObservable { callManager.getCall(it) }
                .filter { call -> EmergencyFacilityFilter(call) && call.direction == CallDirection.Outgoing }
                .filter { call -> call.callState == CallState.CallConnected }
                .firstOrError()
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "observeCallStateForEmergency success")
                    // Setting isChatEnabled here does not depend on the call's text channels,
                    // unlike observeCallState and observeChatEvents.
                    _state.value =
                        _state.value!!.copy(callControlsOn = false, isChatShown = true, isChatEnabled = true)
                    _actions.value = PopupChatAction
                }, { it.printStackTrace() })
        disposable.add(callStateForEmergencyDisposable!!)
    }

    //region - Init
    private fun initCallTransferFeature() {
        // Looks up the destination user and the "callTransfer" feature flag for that username,
        // storing the answer in isCallTransferEnable. Errors are only logged, so the flag keeps
        // its previous value. This is separate from isCallTransferAvailable, which comes from the
        // call itself.
        disposable.add(
            getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                .firstOrError()
                .flatMap {
                    featureConfigUseCase.execute(
                        FeatureConfigUseCase.Params(
                            featureName = "callTransfer",
                            username = it.username
                        )
                    ).firstOrError()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isCallTransferAvailable ->
                        Logger.i("Call.VM", "initCallTransferFeature isCallTransferAvailable: $isCallTransferAvailable")
                        _state.value = _state.value?.copy(isCallTransferEnable = isCallTransferAvailable)
                    },
                    { Logger.i("Call.VM", "initCallTransferFeature error: ${it.message}") }
                )
        )
    }

    // Looks up the destination user, reads the "geo911v2" feature flag for that user, and passes
    // the user plus a combined on/off value to the emergency-location set-up. If the user lookup
    // fails, the failure Result is filtered out and the Maybe completes empty, so set-up is
    // skipped without an error.
    private fun setupEmergencyLocationRequests() {
        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.destinationUserId)
                .firstOrError() // Entry's flow terminates after first result.
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // Wrap any result or error into a "Result" ...
                .map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
                // ... emitting only successful results.
                .filter { it.isSuccess }
                // Continue with feature setup only if emission would be successful.
                .flatMapSingle { userResult ->
                    val userEntity = userResult.getOrThrow()

                    // Paired with the user entity so the next step gets both values from one
                    // emission.
                    featureConfigUseCase
                        .execute(
                            FeatureConfigUseCase.Params(
                                featureName = "geo911v2",
                                username = userEntity.username
                            )
                        )
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map {
                            // Pass "UserEntity" to a next-level flow.
                            userEntity to it
                        }
                }
                .flatMapCompletable { (userEntity, isSendEmergencySMSFeatureOn) ->
                    val isEmergencySMSUserSettingOn = userEntity.takeIf { isSendEmergencySMSFeatureOn }
                        ?.userSettings?.isEmergencyLocationSending != 0

                    // The value passed is feature flag AND user setting, where the setting counts
                    // as on unless it is exactly 0. Feature on with setting 0 gives false; feature
                    // on with null settings gives true, since null is not 0; feature off gives
                    // false whatever the setting is.
                    setupSendEmergencyLocationFeatureUseCase.execute(
                        userEntity,
                        isSendEmergencySMSFeatureOn && isEmergencySMSUserSettingOn
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        Logger.i("Call.VM", "setupEmergencyLocationRequests() setup!")
                    },
                    { Logger.i("Call.VM", "setupEmergencyLocationRequests error: ${it.message}") }
                )
        )
    }

    // Reads the initial-video setting, remembers it for foreground restore, switches the camera to
    // match, then follows the call's updates through InitVideoPrivacyDefaultsFilter. timeout fails
    // the stream whenever three seconds pass without a matching update, and the onErrorComplete in
    // init turns that failure into completion, so app-state handling starts either way.
    private fun initVideoPrivacyDefaults(callHandle: Int) : Completable =
        initialCallVideoUseCase
            .getValue()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { turnOnVideo ->
                Completable
                    .defer {
                        Completable
                            .fromAction {
                                Logger.i("Call.VM", "initVideoPrivacyDefaults video: $turnOnVideo")
                                // Recorded before the camera command, so a move to the foreground
                                // later restores this setting unless backgrounding replaces it
                                // first.
                                turnOnCameraWhenBecomeForaground = turnOnVideo
                                if (turnOnVideo) {
                                    callManager.turnCameraOn(callHandle)
                                } else {
                                    callManager.turnCameraOff(callHandle)
                                }
                            }
                    }
                    .andThen(
                        callManager
                            .getCall(callHandle)
                            .filter { InitVideoPrivacyDefaultsFilter(turnOnVideo)(it) }
                            .timeout(3, TimeUnit.SECONDS)
                            .doOnNext { Logger.i("Call.VM", "initVideoPrivacyDefaults video: $turnOnVideo report: $it") }
                            .ignoreElements()
                    )
            }
    //endregion

    //region - Methods

    private fun waitForSipRegistration() : Completable =
        sdkManager
            .getSDKAsync()
            .ignoreElement()
            .andThen(
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
            )
            .flatMapCompletable { userEntity ->
                Completable
                    .defer {
                        // Registers the destination user's SIP account. Missing fields become
                        // empty strings or false, and the display name is first and last name
                        // trimmed; first name "A" with a null last name gives "A". Registration
                        // errors are swallowed, so initCall goes on to dial even when registration
                        // failed.
                        performSIPRegistrationUseCase
                            .execute(
                                PerformSIPRegistrationUseCase.Params(
                                    phoneNumber = userEntity.tenDigitNumbers.getOrNull(0)?.number ?: "",
                                    sipDomain = userEntity.sipDomain ?: "",
                                    displayName = "${userEntity.firstName.orEmpty()} ${userEntity.lastName.orEmpty()}".trim(),
                                    sipUsername = userEntity.sipUsername ?: "",
                                    password = userEntity.sipPassword ?: "",
                                    isEncrypted = userEntity.userSettings?.isEncryptedProxy ?: false,
                                    encryptedProxy = userEntity.userSettings?.encryptedProxy ?: ""
                                )
                            )
                            .onErrorComplete()
                    }
            }

    // The corner is mapped to its stored form by CallViewModelCornerToPosition and saved. State
    // changes only after the save completes, so a failed save keeps the old corner on screen.
    fun changeLocalVideoPosition(position: Corner) {
        disposable.add(
            Single
                .just(position)
                .map { CallViewModelCornerToPosition(it) }
                .flatMapCompletable { changeLocalVideoPositionUseCase.execute(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(localVideoPosition = position)
                    },
                    { Logger.i("Call.VM", "changeLocalVideoPosition error: ${it.message}") }
                )
        )
    }

    // Builds the reservation header as key=value pairs separated by "||", closes it with a NUL
    // character, encodes it with Base64 NO_WRAP so there are no line breaks, and prefixes
    // "X-PurpleVRS-ReserveCall: ". The VCO fields, language, relay flag and instructions come from
    // state, so they must have been written first, as initCall does.
    private fun getReservationString(user: UserEntity, phoneNumber: String): String {
        val result = StringBuilder("myMethod=ReserveCall||ocxVersion=")
        val callType = _state.value!!.vcoType
        var vcoNumber = _state.value!!.vcoNumber
        val vcoExt = _state.value!!.vcoExt
        // Starting value; the when below overrides it for types 0 and 1, and for type 2 only when
        // an extension exists. Any other type keeps true with the stored VCO number.
        var isVCO = callType != 0
        val isDNA = _state.value!!.isAnnounceRelay
        var vcoReason = _state.value!!.specialInstructions
        var viLanguage = _state.value!!.viLanguage

        // Only English in any casing is upper-cased: "English" becomes "ENGLISH", while any other
        // language is sent as stored.
        if (viLanguage.equals("english", ignoreCase = true)) {
            viLanguage = viLanguage.uppercase(Locale.getDefault())
        }

        when (callType) {
            0 -> {
                vcoNumber = ""
                isVCO = false
            }
            // Type 1 replaces the stored VCO number with the fixed value "1LEG" and marks VCO on.
            1 -> {
                vcoNumber = "1LEG"
                isVCO = true
            }
            2 -> {
                // For type 2 with an extension, the extension is folded into the instructions:
                // extension "12" with instructions "slow" gives "VCO extension:12 slow", and with
                // empty instructions just "VCO extension:12". Without an extension, isVCO keeps
                // its starting value of true.
                if (vcoExt.isNotEmpty()) {
                    isVCO = true
                    vcoReason = if (vcoReason.isNotEmpty()) {
                        "VCO extension:$vcoExt $vcoReason"
                    } else {
                        "VCO extension:$vcoExt"
                    }
                }
            }
        }

        // Get Version Code
        result.append(Utils.getVersionCode(appContext).toString())

        // Add viLanguage
        result.append("||Lang=").append(viLanguage)

        // Figure out what the call type is going to be:
        result.append("||callType=").append(generalConfig.platformEndpointIdentifier)

        // Grab the first 10D from the list
        result.append("||10D=").append(user.tenDigitNumbers[0].number!!)

        // Do Not Announce is the inverse of announcing the relay
        result.append("||DNA=").append(!isDNA)

        // phNumber is the dialed number passed in; vcoNumber and isVCO (written as 1 or 0) reflect
        // the type rules above.
        result.append("||phNumber=").append(phoneNumber)
        result.append("||vcoNumber=").append(vcoNumber)
        result.append("||isVCO=").append(if (isVCO) 1 else 0)
        result.append("||spInstruct=").append(vcoReason)

        // HVU support is hard-coded
        result.append("||hvuEnabled=true");

        // Get device id
        result.append("||myDeviceID=").append(DeviceUtil.getDeviceId(appContext))

        // Add Null byte to X-VRS reserve
        result.append("\u0000")

        Logger.d("Call.VM", "Reservation string (before encoding) = $result")

        // The whole string, NUL included, is encoded as UTF-8 before Base64.
        val resultBase64 = "X-PurpleVRS-ReserveCall: " +
                Base64.encodeToString(result.toString().toByteArray(Charsets.UTF_8),
                                      Base64.NO_WRAP)

        Logger.d("Call.VM", "Reservation string (after encoding) = $resultBase64")
        return resultBase64
    }
    //endregion

    fun exitOnCallError() {
        // Emitted through _nav, which BaseViewModel holds, rather than through actions.
        _nav.value = Event(ExitDestination())
    }

    // Starts station-message handling for the connected call and replaces whatever counter was
    // running with an elapsed-time clock. It then stores the handle and state and re-runs the
    // transfer, emergency-location and statistics checks before telling autoCaller. Since
    // observeCallStatus passes only state changes, this runs once per connect.
    private fun handleCallConnected(call: Call) {
        startObserveMessages(call)

        // Stops the proceeding counter, so its animation values no longer overwrite state, then
        // removes it from the composite.
        counterDisposable?.dispose()
        counterDisposable?.let { disposable.remove(it) }
        // The first tick arrives after one second; tick n shows n+1 seconds, so tick 0 shows
        // "00:01" and tick 64 shows "01:05". formatElapsedTime switches to hours once the count
        // passes 59:59.
        counterDisposable = Observable
            .interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it + 1 }
            .map { TimeUnit.SECONDS.toMillis(it) }
            .map { DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(it)) }
            .subscribe({
                _state.value = _state.value?.copy(timer = it)
            }, { Logger.e(TAG, "call timer error", it) })
            .also { disposable.add(it) }

        // Sets the fields the connected screen needs at once, ahead of the next observeCallState
        // copy.
        _state.value = _state.value?.copy(
            callHandle = call.callHandle,
            callState = call.callState,
            isCallTransferAvailable = call.isCallTransferSupported
        )
        initCallTransferFeature()
        setupEmergencyLocationRequests()
        showStatisticsIfNeeded()
        autoCaller.onCallConnected()
    }

    // Asks the SIP layer to start collecting messages for this handle, then subscribes to station
    // messages for it. handleCallDisconnected reverses both steps.
    private fun startObserveMessages(call: Call) {
        startObserveSipMessage.execute(call.callHandle)
        stationMessagesDisposable = observeStationMessagesUseCase
            .execute(call.callHandle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val message = it
                when (message) {
                    is HvuDialingMessage,
                    is HvuAvailableStationMessage,
                    is HvuConnectedStationMessage,
                    is HvuConnectionFailureMessage,
                    is VIStationConnectedMessage -> {
                        // Only the listed station messages are handled; the HVU view follows the
                        // connection state they set. Other station messages are ignored here.
                        processHVUEvents(message)
                    }
                }
            }, { Logger.e(TAG, "station messages error", it) })
    }

    // Translates station messages into the HVU connection state. Availability sets Available or
    // NotAvailable and may post the tooltip once. A connect report sets Connected, or Disconnected
    // then Available. A failure is logged to analytics and then falls back. A VI-station connect
    // sends the HVU enable command.
    private fun processHVUEvents(message: StationMessage) {
        when (message) {
            is HvuDialingMessage -> {
                _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Dialing
                )
            }
            is HvuAvailableStationMessage -> {
                val state = if (message.hvuAvailable) {
                    HVUConnectionState.Available
                } else {
                    HVUConnectionState.NotAvailable
                }
                _state.value = _state.value?.copy(hvuConnectionState = state)
                // The tooltip follows only the first true availability message; later ones still
                // update the state.
                if (message.hvuAvailable && !wasTooltipShown) {
                    wasTooltipShown = true
                    _actions.value = ShowHVUTooltipAction()
                }
            }
            is HvuConnectedStationMessage -> {
                if (message.hvuConnected) {
                    _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Connected
                    )
                } else {
                    // The two writes happen back to back, and setValue delivers each one to active
                    // observers before the next, so observers see Disconnected before Available.
                    _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Disconnected
                    )
                    _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Available
                    )
                }
            }
            is HvuConnectionFailureMessage -> {
                // The analytics event is recorded before the state changes.
                analyticsLogger.logEvent("sivo_callfailure")
                _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Failed
                )
                _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Available
                )
            }
            is VIStationConnectedMessage -> {
                // Answering this message with the enable command is how HVU gets switched on for
                // the station.
                sendHvuEnableRequest()
            }
        }
    }


    // Starts an animation counter that emits at once and then every four seconds, cycling 0, 1, 2,
    // 3, 0 through the modulo; the sixth tick (value 5) shows 1. It is stored in
    // counterDisposable, which a later connect or disconnect disposes.
    private fun handleCallProceeding(call: Call) {
        counterDisposable = Observable
                .interval(0L, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it % 4 }
                .subscribe({
                    _state.value = _state.value?.copy(
                            proceedingCounter = it
                    )
                }, { Logger.e(TAG, "proceeding counter error", it) })
                .also { disposable.add(it) }

        _state.value = _state.value?.copy(callState = call.callState)
    }

    // Logs a call_finished analytics event, stops the timer and message handling, and finishes
    // chat, ignoring chat errors. A call that ended as the referrer side of a transfer switches to
    // the transferred call; any other call exits the screen.
    private fun handleCallDisconnected(call: Call) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("call_direction", if (call.direction == CallDirection.Incoming) "incoming" else "outgoing")
        analyticsBundle.putString("call_type", _state.value!!.callType.name)
        // Duration is the timestamp difference truncated to whole seconds: connected at 1000 ms
        // and disconnected at 61500 ms gives 60.
        analyticsBundle.putLong("duration", TimeUnit.MILLISECONDS.toSeconds(call.disconnectedTimestamp - call.connectedTimestamp))
        analyticsLogger.logEvent("call_finished", analyticsBundle)

            // Stops whichever counter is running, proceeding or elapsed, so it stops writing state
            // after the call ends.
            counterDisposable?.dispose()
            stopObserveSipMessageUseCase.execute(call.callHandle)
            stationMessagesDisposable?.dispose()

            disposable.add(
                finishChat()
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger.i(TAG, "handleCallDisconnected success")
                        // Only the referrer side moves on to the transferred call; a null transfer
                        // or any other side exits.
                        if (call.callTransfer?.transferSide == CallTransferSide.Referrer) {
                            Logger.i(TAG, "Switch calls here transfer: ${call.callTransfer}")
                            switchCall(call)
                        } else {
                            _nav.value = Event(ExitDestination())
                        }
                    }, {
                        Logger.e(TAG, "handleCallDisconnected error", it)
                        _nav.value = Event(ExitDestination())
                    })
            )
        // autoCaller is told right away, before finishChat completes and before the navigation
        // decision.
        autoCaller.onCallDisconnected()
    }

    private fun switchCall(oldCall: Call) {
        // Blocks until the call manager returns its first emission for the transfer handle, so the
        // caller, the mode and the number of the new call can be read here.
        val newCall = callManager.getCall(oldCall.callTransfer!!.transferCallHandle).firstOrError().blockingGet()
        Logger.i(
            TAG, "switchCall oldCall: callHandle: ${oldCall.callHandle} " +
                    "${oldCall.from} >>> ${oldCall.to}"
        )
        Logger.i(
            TAG, "switchCall newCall: callHandle: ${newCall.callHandle} " +
                    "${newCall.from} >>> ${newCall.to}"
        )
        // The state is rebuilt from scratch for the new call, keeping only the destination user
        // id and taking the number from the new call, so every value from the old call is cleared.
        _state.value = State(
            destinationUserId = _state.value!!.destinationUserId,
            callHandle = oldCall.callTransfer!!.transferCallHandle,
            callDirection = CallDirection.Outgoing,
            number = newCall.to,
            to = newCall.to
        )
        // Publishing before the re-subscriptions below is needed: each observer reads firstOrError
        // from the BehaviorSubject, which replays this latest handle, so the new observers attach
        // to the transferred call.
        callHandleSubject.onNext(_state.value!!.callHandle)
        // The handle change also makes videoViewsState emit, since the handle differs from the old
        // one.
        _actions.value = ReregisterVideoViewsAction()

        // The rebuilt State starts with defaults, so the feature flags and the video corner are
        // fetched again.
        checkIssueReportEnable()
        checkLocalViewPosition()
        checkPipEnable()

        // Each old observer took the old handle once and would keep following the old call, so it
        // is disposed before a fresh one is subscribed to the new handle.
        callStatusStateDisposable?.dispose()
        observeCallStatus()
        callStateDisposable?.dispose()
        observeCallState()
        callChatStateDisposable?.dispose()
        observeChatEvents()
        callStateForEmergencyDisposable?.dispose()
        observeCallStateForEmergency()
        // The number comes from the rebuilt state, so it holds the new call's number at this
        // point.
        getCallerPartyName(_state.value!!.destinationUserId, _state.value!!.number)
        // The rebuilt State has the default UNKNOWN type, so the type is resolved again from the
        // new number.
        clarifyCallType(_state.value!!.number)
    }

    // Posted the first time HVU is reported available.
    class ShowHVUTooltipAction : BaseViewModel.Action()

    // Posted by switchCall once the new handle is published.
    class ReregisterVideoViewsAction : BaseViewModel.Action()

    // Posted by openDialPad and closeDialpad together with the matching state flags.
    class ShowDialPadAction : BaseViewModel.Action()
    class HideDialPadAction : BaseViewModel.Action()

    // Resolves the current handle first, so it waits if none has been published yet.
    private fun finishChat(): Completable {
        return callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle -> chatManager.finishChat(callHandle) }
    }

    // Called by observeChatEvents once the call has a text channel; it uses the same handle lookup
    // as finishChat.
    fun startChat(): Completable {
        return callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle -> chatManager.startChat(callHandle) }
    }

    // Asks the call manager to end the current call. This method does not close the screen;
    // closing follows from handleCallDisconnected once the call stream reports CallDisconnected.
    fun endCall() {
        disposable.add(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    Completable.defer {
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
        // Hiding the controls while the pad is open mirrors closeDialpad, which turns them back
        // on.
        _state.value = _state.value!!.copy(callControlsOn = false, isDialPadShown = true)
        _actions.value = ShowDialPadAction()
    }

    fun closeDialpad() {
        _state.value = _state.value!!.copy(callControlsOn = true, isDialPadShown = false)
        _actions.value = HideDialPadAction()
    }

    // Reads the camera flag from state at the moment of the tap, pairs the current handle with its
    // inverse, and sends that to turnCamera; camera on becomes turnCameraOff. The cameraOn flag in
    // state changes only when the call stream reports the new value through observeCallState.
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

    // Errors are only logged; no state tracks which camera is active.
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

    // defer with fromAction means the call manager is called only when the Completable is
    // subscribed, on the subscribing scheduler, and any exception it throws becomes an error of
    // the Completable.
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
        // Reads the controls flag before flipping it. Controls on with chat enabled become
        // controls off with chat shown; controls off become controls on with chat hidden.
        val callControlsOn = _state.value!!.callControlsOn
        _state.value = _state.value!!.copy(
            callControlsOn = !callControlsOn,
            isChatShown = (callControlsOn && _state.value!!.isChatEnabled)
        )
    }

    fun showChatIcon() {
        // The controls get hidden here, so chat focus follows only whether chat is enabled.
        _state.value =
            _state.value!!.copy(
                isChatShown = _state.value!!.isChatEnabled,
                callControlsOn = false
            )
    }


    fun hideChatAndCallControls() {
        // Both flags off at once, unlike switchCallControls, which always shows one of the two.
        _state.value =
            _state.value!!.copy(isChatShown = false, callControlsOn = false)
    }

    // Same pattern as switchVideoPrivacy for the microphone: the micOn value at tap time is
    // inverted and sent for the current handle. State follows later from the call stream.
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

    // Works out the orientation mode from the portrait-video feature state and isLandscape, asks
    // the encoder for it, then registers the local surface with a black background. Registration
    // waits until the orientation request completes.
    fun registerLocalView(view: SurfaceView, isLandscape: Boolean) {
        disposable.add(
            checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { LocalViewOrientationMode(isLandscape)(it) }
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


    // Not added to the shared composite, so clearing the view model does not cancel this
    // unregistration.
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

    // Waits for a handle, resolves the orientation from the portrait-video check and isLandscape,
    // applies it through RemoteViewOrientationRequest, and then binds the surface to that handle
    // with a black background.
    fun registerRemoteView(view: SurfaceView, isLandscape: Boolean) {
        disposable.add(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { RemoteViewOrientationMode(isLandscape)(it) }
                        .flatMapCompletable { RemoteViewOrientationRequest(this@CallViewModel)(it) }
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

    // Posted by hideSendSecondNumber.
    class HideSendSecondNumberAction : BaseViewModel.Action()

    // Works like unregisterLocalView for the remote surface, also outside the shared composite.
    fun unregisterRemoteView(view: SurfaceView) {
        unregisterRemoteVideoViewUseCase.execute(view)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "unregisterRemoteView success") },
                { t -> Logger.e(TAG, "unregisterRemoteView: error", t) }
            )
    }

    // Remembers whether the camera was on at the moment of backgrounding, then turns it off for
    // the handle held in state. Camera on gives true stored and camera off; returning to the
    // foreground turns it back on.
    fun appMovedToBackground() {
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

    // Restores the remembered camera state for the handle in state. After a screen capture the
    // filter leaves the Maybe empty, which still completes, so the capture flag is cleared on this
    // first return without touching the camera.
    fun appMovedToForeground() {
        Logger.i(TAG, "appMovedToForeground turnOnCameraWhenBecomeForaground: $turnOnCameraWhenBecomeForaground")
        disposable.add(Single.just(turnOnCameraWhenBecomeForaground)
            // the camera is not restored right after a screen capture
            .filter { !isAfterScreenCapture }
            .flatMapCompletable {
                turnCamera(_state.value!!.callHandle, turnOnCameraWhenBecomeForaground)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.i(TAG, "appMovedToForeground success")
                    isAfterScreenCapture = false
                },
                { t -> Logger.e(TAG, "appMovedToForeground: error", t) }
            )
        )
    }

    // Reads the user's call-stats setting; any non-zero value shows statistics and 0 hides them.
    // Runs on every connect.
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

    // Flips the shown flag. The new value is saved through SwitchCallStatisticsUpdater first, but
    // a failed save is ignored, so the screen still flips; shown true becomes false whether or not
    // the save succeeded.
    fun switchCallStatistics() {
        val currentCallStatisticsState = _state.value!!.isStatisticsShown
        Logger.i(TAG, "switchCallStatistics() current isStatisticsShown: $currentCallStatisticsState ---> ${!currentCallStatisticsState}")
        disposable.add(Single.just(!currentCallStatisticsState)
            .flatMap { newCallStatisticsState ->
                // persist the new state in the user's settings; a failure here is ignored
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
                    // Stored as an integer flag, checked in showStatisticsIfNeeded, which treats any
                    // non-zero value as on.
                    .flatMapCompletable { SwitchCallStatisticsUpdater(newCallStatisticsState, this@CallViewModel)(it) }
                    .onErrorComplete()
                    .toSingleDefault(newCallStatisticsState)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Logger.i(TAG, "switchCallStatistics: subscribed") }
            .subscribe(
                { newCallStatisticsState ->
                    Logger.i(TAG, "switchCallStatistics: success newCallStatisticsState: $newCallStatisticsState")
                    _state.value = _state.value!!.copy(isStatisticsShown = newCallStatisticsState)
                },
                { t -> Logger.e(TAG, "switchCallStatistics: state: $state error", t) }
            )
        )
    }

    fun sendTone(tone: Char) {
        // The key character is sent as a one-character string; for example, '5' is sent as "5".
        disposable.add(sendDTMFToneUseCase.execute(tone.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "sendTone: $tone success") },
                { t -> Logger.e(TAG, "sendTone: $tone error", t) }
            )
        )
    }

    // The code passed to makeCall by initCustomerCare and initVriCall: "108" maps to 3 and every
    // other number maps to 7.
    fun getCallType(numberToCall: String): Int {
        return when (numberToCall) {
            "108" -> 3
            else -> 7
        }
    }

    // blockingGet holds the calling thread until the settings repository answers.
    fun isHardwareRendering(): Boolean = getSettingsRepository().isHardwareRendering().blockingGet()

    fun sendSecondNumber(secondNumber: String) {
        // This local val hides the composite of the same name inside this method, which is why
        // addDisposable is used below.
        val disposable = callHandleSubject
            .firstOrError()
            .flatMapCompletable { callHandle ->
                sendSecondNumberUseCase.execute(SendSecondNumberUseCase.Params(callHandle, secondNumber))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { analyticsLogger.logEvent("send_second_number") }
            .doAfterTerminate { hideSendSecondNumber() }
            .subscribe(
                { },
                { }
            )
        // Whatever the outcome, the second-number screen is hidden afterwards by doAfterTerminate,
        // and errors are otherwise ignored.
        addDisposable(disposable)
    }

    fun showSendSecondNumber() {
        // As for the dial pad: the controls hide while the pad is open, and come back as it closes.
        _state.value = _state.value!!.copy(callControlsOn = false)
        // Opened through navigation, while closing goes through HideSendSecondNumberAction from
        // hideSendSecondNumber.
        _nav.value = Event(SendSecondNumberDestination())
    }

    fun hideSendSecondNumber() {
        // Turns the controls back on; called directly and after every sendSecondNumber attempt.
        _state.value = _state.value!!.copy(callControlsOn = true)
        _actions.value = HideSendSecondNumberAction()
    }

    private fun observeLabsMode() {
        // Reads the labs mode once and stores it; errors are only logged.
        disposable.add(getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLabsModeEnabled ->
                    _state.value = _state.value?.copy(isLabsMode = isLabsModeEnabled)
                },
                { t -> Logger.e(t) },
            ))
    }

    class HideCallTransferAction : BaseViewModel.Action()
    // Posted by startIssueReport when the report needs a screenshot; the capture result comes back
    // through addScreenshot(resultCode, intent).
    class RequestScreenshotAction : BaseViewModel.Action()
    // Posted from addScreenshot when no capture intent arrives; postValue allows this from any
    // thread.
    class ShowSubmitReportError : BaseViewModel.Action()

    /**
     * Checks whether the destination user supports sending portrait video and stores the result in the state.
     */
    private fun observeSendPortraitVideo() {
        val currentUserId = _state.value!!.destinationUserId
        addDisposable(
            checkSendPortraitVideoFeatureState(currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _state.value = _state.value!!.copy(sendPortraitVideo = result)
                    },
                    {
                        // Any failure counts as no portrait-video support.
                        _state.value =
                            _state.value!!.copy(sendPortraitVideo = false)
                    }
                )
        )
    }

    /**
     * Creates a deferred check of the send portrait video feature state for the given user.
     */
    private fun checkSendPortraitVideoFeatureState(currentUserId: Long): Single<Boolean> {
        // defer runs the user lookup again on each subscription, so each caller gets a fresh
        // answer. A missing user becomes a failure Result, which still goes to
        // CallViewModelSendsPortraitVideo instead of failing the stream here.
        return Single.defer {
            getCurrentUserByIDUseCase.execute(currentUserId)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { CallViewModelUserAsResult(it) }
                .onErrorReturnItem(Result.failure(IllegalStateException("There is no user")))
                .flatMap { CallViewModelSendsPortraitVideo(this@CallViewModel)(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    // Opens a report and keeps its ID, the comment and the screenshot choice in
    // currentReportHolder. With a screenshot it asks the screen for a capture; otherwise it
    // submits at once. Starting a second report before the first finishes replaces the holder.
    fun startIssueReport(comment: String, attachScreenshot: Boolean) {
        addDisposable(
            submitReportUseCase.startReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { reportId ->
                        currentReportHolder = ReportHolder(
                            reportId.toLong(),
                            comment,
                            attachScreenshot
                        )
                        if (currentReportHolder!!.attachScreenshot) {
                            _actions.value = RequestScreenshotAction()
                        } else {
                            submitIssueReport()
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun addScreenshot() {
        addDisposable(
            submitReportUseCase.addScreenshot(currentReportHolder!!.reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    // Marks that a capture happened, so the next foreground return leaves the camera alone. With
    // an intent, the screenshot is attached to the current report after the delay and the report
    // is then submitted; a null intent only posts the error action and leaves the report
    // unsubmitted.
    fun addScreenshot(resultCode: Int, intent: Intent?) {
        isAfterScreenCapture = true
        if (intent != null) {
            // Wait one second before adding the screenshot
            disposable.add(
                Single.timer(1, TimeUnit.SECONDS)
                    .flatMapCompletable {
                        submitReportUseCase.addScreenshot(currentReportHolder!!.reportId, resultCode, intent)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            submitIssueReport()
                        },
                        { it.printStackTrace() }
                    )
            )
        } else {
            _actions.postValue(ShowSubmitReportError())
        }
    }

    private fun submitIssueReport() {
        // Fetches the device ID and submits the held report with it, using "" for a null comment.
        // The holder is cleared after success or error, so a later screenshot result has no report
        // to attach to.
        addDisposable(
            getDeviceIdUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { deviceId ->
                    submitReportUseCase.submitReport(
                        currentReportHolder!!.reportId,
                        currentReportHolder!!.comment ?: "",
                        deviceId
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    currentReportHolder = null
                }
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    fun showCallTransfer() {
        disposable.add(
            callHandleSubject.firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handle ->
                        _state.value = _state.value!!.copy(isChangeMicrophoneStateEnable = false, callControlsOn = false)
                        // The transfer screen gets the destination user and the current handle.
                        _nav.value = Event(
                            CallTransferDestination(
                                _state.value!!.destinationUserId,
                                handle
                            )
                        )
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun hideCallTransfer() {
        // Only the controls flag is restored here; isChangeMicrophoneStateEnable stays as
        // showCallTransfer left it.
        _state.value = _state.value!!.copy(callControlsOn = true)
        _actions.value = HideCallTransferAction()
    }

    // Sends "hvuEnable=true" to the station on the current call; it is called when a
    // VIStationConnectedMessage arrives.
    fun sendHvuEnableRequest() {
        disposable.add(
            callHandleSubject.firstOrError()
                .flatMapCompletable { handle ->
                    sendCommandToStationUseCase.execute(handle, "$HVU_E_METHOD=true")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "sendHvuEnableRequest: completed")
                    },
                    { it.printStackTrace() }
                )
        )
    }

    // Sends "myMethod=hvuDial" and logs the analytics event as soon as it is subscribed, before
    // the command completes.
    fun sendHvuDialRequest() {
        disposable.add(
            callHandleSubject.firstOrError()
                .flatMapCompletable { handle ->
                    sendCommandToStationUseCase.execute(handle, "$HVU_METHOD=$HVU_METHOD_DIAL")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    analyticsLogger.logEvent("sivo_startcall")
                }
                .subscribe(
                    {
                        Logger.i(TAG, "sendHvuDialRequest: completed")
                    },
                    { it.printStackTrace() }
                )
        )
    }

    // Sends "myMethod=hvuHangup" on the current call; errors are only printed.
    fun sendHvuHangupRequest() {
        disposable.add(
            callHandleSubject.firstOrError()
                .flatMapCompletable { handle ->
                    sendCommandToStationUseCase.execute(handle, "$HVU_METHOD=$HVU_METHOD_HANGUP")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "sendHvuHangupRequest completed: ")
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun setPipToolbarVisibility(isPipToolbarVisible: Boolean) {
        // Only records the toolbar flag in state.
        _state.value = _state.value?.copy(isPipToolbarVisible = isPipToolbarVisible)
    }

    // Positions for the local video preview. They are stored through CallViewModelCornerToPosition
    // and read back through CallViewModelPositionToCorner; a fresh State uses TopLeft.
    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle
    }

    /**
     * Connection states held in State.hvuConnectionState, which starts at NotAvailable until the
     * screen reports otherwise.
     * Dialing, Connected, Disconnected and Failed come from station messages; Disconnected and
     * Failed fall back to Available right away.
     */
    enum class HVUConnectionState {
        NotAvailable,
        Available,
        Dialing,
        Connected,
        Disconnected,
        Failed
    }

    // Values shown on the call screen, with their defaults.
    data class State(
        val destinationUserId: Long = -1,
        val callHandle: Int = -1,
        val callDirection: CallDirection = CallDirection.Outgoing,
        val callState: CallState = CallState.CallDisconnected,
        val timer: String = "00:00",
        val callType: CallType = CallType.UNKNOWN,
        val hvuConnectionState: HVUConnectionState = HVUConnectionState.NotAvailable,
        var viLanguage: String = "English",
        val vcoNumber: String = "",
        val vcoExt: String = "",
        val vcoType: Int = 0,
        val specialInstructions: String = "",
        val isAnnounceRelay: Boolean = false,
        val callEncrypted: Boolean = false,
        val issueReportEnable: Boolean = false,
        val callOnHoldType: Int = CallOnHoldType.None.value,
        val proceedingCounter: Long = 0,
        val channels: Set<ChannelType> = setOf(),
        val callCapabilities: Int = -1,
        var number: String = "",
        var from: String = "",
        var to: String = "",
        var callerName: String = "",
        var cameraOn: Boolean = false,
        var micOn: Boolean = false,
        var callControlsOn: Boolean = false,
        var isStatisticsShown: Boolean = false,
        val isChatShown: Boolean = false,
        val isChatEnabled: Boolean = false,
        val isDialPadShown: Boolean = false,
        val isChangeDialPadStateEnable: Boolean = false,
        val isChangeVideoPrivacyStateEnable: Boolean = false,
        val isChangeMicrophoneStateEnable: Boolean = false,
        val isSendSecondNumberEnable: Boolean = false,
        val isCallTransferEnable: Boolean = false,
        val showInRecentsApps: Boolean = false,
        val endCallButtonHidden: Boolean = false,
        val localVideoPosition: Corner = Corner.TopLeft,
        val transferInProcess: Boolean = false,
        val isLabsMode: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val isPipToolbarVisible: Boolean = false,
        val isPipEnabled: Boolean = false,
        val transferNumber: String = "",
        val transferSide: CallTransferSide? = null,
        val isCallTransferAvailable: Boolean = false,
        val viStationConnected: Boolean = false
    )

    // TAG labels most log lines here. The HVU constants build the station commands as key=value,
    // for example "myMethod=hvuDial".
    companion object {
        const val TAG = "Call.VM"
        const val HVU_METHOD = "myMethod"
        const val HVU_METHOD_DIAL = "hvuDial"
        const val HVU_METHOD_HANGUP = "hvuHangup"
        const val HVU_E_METHOD = "hvuEnable"
    }
}
