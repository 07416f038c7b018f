package us.dorvobex.purplevrs.ui.call

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ReportHolder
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
    private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val getLocalVideoPositionUseCase: GetLocalVideoPositionUseCase,
    private val changeLocalVideoPositionUseCase: ChangeLocalVideoPositionUseCase,
    private val switchCameraUseCase: SwitchCameraUseCase,
    private val sendSecondNumberUseCase: SendSecondNumberUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val startObserveSipMessage: StartObserveSipMessageUseCase,
    private val stopObserveSipMessageUseCase: StopObserveSipMessageUseCase,
    private val observeStationMessagesUseCase: ObserveStationMessagesUseCase,
    private val sendCommandToStationUseCase: SendCommandToStationUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase,
    private val userRepository: IUserRepository,
    private val autoCaller: AutoCaller
): BaseViewModel() {

    // Sent when outgoing call setup fails.
    class ShowCallErrorAlert : BaseViewModel.Action()

    private var callChatStateDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var callStateForEmergencyDisposable: Disposable? = null
    private var callStatusStateDisposable: Disposable? = null
    private var counterDisposable: Disposable? = null
    private var currentReportHolder: ReportHolder? = null
    private var isAfterScreenCapture = false
    private var stationMessagesDisposable: Disposable? = null
    private var wasTooltipShown = false

    // Each action is delivered once, so an alert is not shown again when the observer is
    // recreated.
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    val actions: LiveData<BaseViewModel.Action> = _actions

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // The lambda returns true when two states count as the same, so this emits only when
    // callHandle changes. For example, handle 1 → 1 with a new number emits nothing, while 1 → 2
    // emits.
    private val videoViewsState: LiveData<State> =
        LiveDataHelper.distinctUntilChanged(_state) { oldState: State, newState: State ->
            oldState.callHandle == newState.callHandle
        }

    private var turnOnCameraWhenBecomeForaground = true

    // Replays the latest handle to each new subscriber; it holds nothing until a value is pushed.
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        // Seeds a default State so the `_state.value!!` reads below never see null.
        _state.value = State()
    }

    // Stores the call details in state, then starts an outgoing setup off the main thread or
    // handles an incoming call right away.
    fun initializeCall(callInfo: CallInfo) {
        Logger.i(TAG, "initializeCall: $callInfo")
        // Rewrites only the listed fields and keeps the rest of the current State. A callHandle of
        // -1 is stored as 1, so an incoming CallInfo with handle -1 is processed as handle 1,
        // while 7 stays 7.
        _state.value = _state.value!!.copy(
            destinationUserId = callInfo.destinationUserId,
            callHandle = callInfo.callHandle.takeIf { it != -1 } ?: 1,
            callDirection = callInfo.callDirection,
            number = callInfo.number,
            callType = callInfo.callType,
            formattedPhoneNumber = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
        )
        if (callInfo.callDirection == CallDirection.Outgoing) {
            Logger.i(TAG, "Start outgoing call")
            // Added to the base disposable so the setup is cancelled when the view model's
            // disposables are cleared.
            disposable.add(
                Completable.defer {
                    // Order matters: a known destinationUserId wins over callType, so a customer
                    // care or VRI call that has a user id goes through initCall.
                    when {
                        _state.value!!.destinationUserId != -1L -> initCall(callInfo)
                        _state.value!!.callType == CallType.CUSTOMER_CARE_CALL -> initCustomerCare()
                        _state.value!!.callType == CallType.VRI -> initVriCall()
                        else -> {
                            // A call with no destination user id and a type other than customer
                            // care or VRI ends here and shows the error alert.
                            Completable.error { IllegalStateException("Can't initialize call") }
                        }
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger.i(TAG, "init call success")
                    }, {
                        // The real cause is only logged; the UI and autoCaller both get a generic
                        // failure.
                        Logger.e(TAG, "init call error", it)
                        _actions.value = ShowCallErrorAlert()
                        // autoCaller always receives a new IllegalStateException, never the
                        // original throwable.
                        autoCaller.onError(IllegalStateException("Can't initialize call"))
                    })
            )
        } else {
            Logger.i(TAG, "Process incoming call")
            // Uses the normalized handle from state, not the raw callInfo value.
            processIncomingCall(_state.value!!.callHandle)
        }
    }

    companion object {
        const val TAG = "Call.VM"
    }
}
