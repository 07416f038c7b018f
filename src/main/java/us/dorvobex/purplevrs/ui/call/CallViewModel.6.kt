package us.dorvobex.purplevrs.ui.call

import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

class CallViewModel(
    private val callManager: ICallManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val startObserveSipMessage: StartObserveSipMessageUseCase,
    private val stopObserveSipMessageUseCase: StopObserveSipMessageUseCase,
    private val observeStationMessagesUseCase: ObserveStationMessagesUseCase,
    private val autoCaller: AutoCaller,
    private val state: LiveData<State>,
    private val callHandleSubject: BehaviorSubject<Int>
) : BaseViewModel() {

    private var callChatStateDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var callStateForEmergencyDisposable: Disposable? = null
    private var callStatusStateDisposable: Disposable? = null
    private var counterDisposable: Disposable? = null
    private var stationMessagesDisposable: Disposable? = null
    private var wasTooltipShown = false
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    private val _state = MutableLiveData<State>()

    fun exitOnCallError() {
        _nav.value = Event(ExitDestination())
    }

    private fun handleCallConnected(call: Call) {
        startObserveMessages(call)

        // Any earlier counter, such as the proceeding spinner, is disposed and dropped from the
        // composite first, so only one timer writes to the state.
        counterDisposable?.dispose()
        counterDisposable?.let { disposable.remove(it) }
        // The timer ticks once per second starting after one second, and the +1 makes the first
        // emission read as one second elapsed rather than zero; e.g. the third tick gives 3 → 3000
        // ms → 3 s → "00:03".
        counterDisposable = Observable
            .interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it + 1 }
            .map { TimeUnit.SECONDS.toMillis(it) }
            .map { DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(it)) }
            .subscribe({
                _state.value = _state.value?.copy(counterText = it)
            }, { Logger.e(TAG, "call timer error", it) })
            .also { disposable.add(it) }

        _state.value = _state.value?.copy(
            callHandle = call.callHandle,
            callState = call.callState,
            isTransferSupported = call.isCallTransferSupported
        )
        initCallTransferFeature()
        setupEmergencyLocationRequests()
        showStatisticsIfNeeded()
        autoCaller.onCallConnected()
    }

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
                        // Any of the listed station messages makes the HVU view visible before the
                        // message itself is handled; other station messages are ignored here.
                        _state.value = _state.value!!.copy(showHvuView = true)
                        processHVUEvents(message)
                    }
                }
            }, { Logger.e(TAG, "station messages error", it) })
    }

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
                // The tooltip is shown at most once for the life of this view model, on the first
                // report that the station is available.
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
                    // Disconnected is posted and then replaced at once by Available, so observers
                    // that see every value get the transition while the lasting state goes back to
                    // Available.
                    _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Disconnected
                    )
                    _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Available
                    )
                }
            }
            is HvuConnectionFailureMessage -> {
                analyticsLogger.logEvent("sivo_callfailure")
                // Failed is set only briefly before falling back to Available, as in the
                // disconnected branch.
                _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Failed
                )
                _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Available
                )
            }
            is VIStationConnectedMessage -> {
                sendHvuEnableRequest()
            }
        }
    }

    /**
     * Dialing, Connected, Disconnected and Failed come from station messages; Disconnected and
     * Failed fall back to Available right away.
     */
    enum class HVUConnectionState {
        NotAvailable, Available, Dialing, Connected, Disconnected, Failed
    }

    private fun handleCallProceeding(call: Call) {
        // The spinner steps through 0..3, advancing every four seconds from the moment proceeding
        // starts; the value is the step index, not a count of seconds.
        counterDisposable = Observable
                .interval(0L, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it % 4 }
                .subscribe({
                    _state.value = _state.value?.copy(
                            progressSpinnerStep = it
                    )
                }, { Logger.e(TAG, "proceeding counter error", it) })
                .also { disposable.add(it) }

        _state.value = _state.value?.copy(callState = call.callState)
    }

    private fun handleCallDisconnected(call: Call) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("call_direction", if (call.direction == CallDirection.Incoming) "incoming" else "outgoing")
        analyticsBundle.putString("call_type", _state.value!!.callType.name)
        // The duration is the gap between the connect and disconnect timestamps, in whole seconds;
        // e.g. 125400 ms becomes 125.
        analyticsBundle.putLong("duration", TimeUnit.MILLISECONDS.toSeconds(call.disconnectedTimestamp - call.connectedTimestamp))
        analyticsLogger.logEvent("call_finished", analyticsBundle)

            counterDisposable?.dispose()
            stopObserveSipMessageUseCase.execute(call.callHandle)
            stationMessagesDisposable?.dispose()

            // Errors from finishing the chat are turned into completion, so the transfer check or
            // the exit still runs when the chat cannot be closed.
            disposable.add(
                finishChat()
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger.i(TAG, "handleCallDisconnected success")
                        // Only the referrer side of a transfer moves on to the new call; every
                        // other disconnect leaves the screen.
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
        autoCaller.onCallDisconnected()
    }

    private fun switchCall(oldCall: Call) {
        // This blocks the calling thread until the call manager emits the transfer target, and
        // fails if it completes without one.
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
        // id, so every value from the old call is cleared.
        _state.value = State(
            destinationUserId = _state.value!!.destinationUserId,
            callHandle = oldCall.callTransfer!!.transferCallHandle,
            callDirection = CallDirection.Outgoing,
            to = newCall.to
        )
        // Pushing the new handle lets subscribers of the subject follow the transferred call.
        callHandleSubject.onNext(_state.value!!.callHandle)
        _actions.value = ReregisterVideoViewsAction()

        checkIssueReportEnable()
        checkLocalViewPosition()
        checkPipEnable()

        // Each old subscription is disposed before its observer is started again, so no stream
        // stays bound to the previous call.
        callStatusStateDisposable?.dispose()
        observeCallStatus()
        callStateDisposable?.dispose()
        observeCallState()
        callChatStateDisposable?.dispose()
        observeChatEvents()
        callStateForEmergencyDisposable?.dispose()
        observeCallStateForEmergency()
        // The number comes from the rebuilt state, so it holds whatever State gives it by default
        // at this point.
        getCallerPartyName(_state.value!!.destinationUserId, _state.value!!.number)
        clarifyCallType(_state.value!!.number)
    }

    class ShowHVUTooltipAction : BaseViewModel.Action()

    class ReregisterVideoViewsAction : BaseViewModel.Action()

    companion object {
        private const val TAG = "Call.VM"
    }
}
