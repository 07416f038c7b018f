package us.dorvobex.purplevrs.ui.call

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

class CallViewModel : BaseViewModel() {

    companion object {
        const val TAG = "Call.VM"
        const val HVU_METHOD = "myMethod"
        const val HVU_METHOD_DIAL = "hvuDial"
        const val HVU_METHOD_HANGUP = "hvuHangup"
        const val HVU_E_METHOD = "hvuEnable"
    }

    private var currentReportHolder: ReportHolder? = null

    var isAfterScreenCapture: Boolean = false

    var wasTooltipShown = false
        private set

    private lateinit var analyticsLogger: IAnalyticsLogger
    private lateinit var getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase
    private lateinit var sendCommandToStationUseCase: SendCommandToStationUseCase
    private lateinit var submitReportUseCase: SubmitReportUseCase
    private lateinit var getDeviceIdUseCase: GetDeviceIdUseCase

    class HideCallTransferAction : BaseViewModel.Action()
    class RequestScreenshotAction : BaseViewModel.Action()
    class ShowSubmitReportError : BaseViewModel.Action()

    /**
     * Actions for the view that should be consumed only once.
     */
    lateinit var actions: LiveData<BaseViewModel.Action>
        private set
    private lateinit var _actions: SingleLiveEvent<BaseViewModel.Action>

    private lateinit var _state: MutableLiveData<State>
    lateinit var state: LiveData<State>
        private set

    lateinit var videoViewsState: LiveData<State>
        private set

    var turnOnCameraWhenBecomeForaground = false

    private lateinit var callHandleSubject: BehaviorSubject<Int>

    /**
     * Checks whether the destination user supports sending portrait video and stores the result in the state.
     */
    private fun observeSendPortraitVideo() {
        // Requires the state to be set up already. The id is read once here, so later changes to
        // destinationUserId do not restart the check.
        val currentUserId = _state.value!!.destinationUserId
        addDisposable(
            checkSendPortraitVideoFeatureState(currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _state.value = _state.value!!.copy(sendPortraitVideoEnabled = result)
                    },
                    {
                        // Any failure in the lookup or mapping leaves portrait sending disabled
                        // rather than keeping an earlier value.
                        _state.value =
                            _state.value!!.copy(sendPortraitVideoEnabled = false)
                    }
                )
        )
    }

    /**
     * Creates a deferred check of the send portrait video feature state for the given user.
     */
    private fun checkSendPortraitVideoFeatureState(currentUserId: Long): Single<Boolean> {
        // Deferred so that the user lookup and mapping are built at subscription time, with the id
        // captured when observeSendPortraitVideo ran.
        return Single.defer {
            getCurrentUserByIDUseCase.execute(currentUserId)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { mapUserToSendPortraitResult(it) }
                .onErrorReturnItem(Result.failure(IllegalStateException("There is no user")))
                .flatMap { featureStateFromResult(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * The report id from startReport is widened to Long for the holder. Errors are only printed,
     * and the view gets no action for them.
     */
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
                        // A screenshot report waits for the view to return a capture result
                        // through addScreenshot(resultCode, intent), which then submits. Without a
                        // screenshot it submits at once.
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

    /**
     * Not used by the capture flow, which goes through the overload that takes the capture result.
     */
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

    fun addScreenshot(resultCode: Int, intent: Intent?) {
        // Set before the intent check, so the flag is raised even when the capture returned no
        // data.
        isAfterScreenCapture = true
        if (intent != null) {
            // Wait one second before adding the screenshot
            disposable.add(
                Single.timer(1, TimeUnit.SECONDS)
                    .flatMapCompletable {
                        // Runs one second after the capture result arrives. Reads
                        // currentReportHolder only then, so startIssueReport must have set it, or
                        // the non-null assertion throws and the report is never submitted.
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
            // A missing capture result ends the flow with an error action. The holder stays set
            // and nothing is submitted.
            _actions.postValue(ShowSubmitReportError())
        }
    }

    private fun submitIssueReport() {
        // Both the device id and currentReportHolder are read on an io thread, while the holder is
        // assigned on the main thread.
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
                    // Cleared whether submission succeeds or fails, so a later report starts
                    // clean. Any screenshot step still pending after this point would hit a null
                    // holder.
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
                        _state.value = _state.value!!.copy(muteEnabled = false)
                        // Mute is switched off in the state before navigating. The destination
                        // gets the first handle the subject holds, or its latest one if it is
                        // already set.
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
        _actions.value = HideCallTransferAction()
    }

    /**
     * Sends the command as "hvuEnable=true".
     */
    fun sendHvuEnableRequest() {
        // firstOrError takes the subject's current handle. If none has been emitted yet, it waits
        // for the first one. If the subject completes empty, the error is only printed and no
        // command is sent.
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

    /**
     * Sends the command as "myMethod=hvuDial" to the station for the current call handle.
     */
    fun sendHvuDialRequest() {
        disposable.add(
            callHandleSubject.firstOrError()
                .flatMapCompletable { handle ->
                    sendCommandToStationUseCase.execute(handle, "$HVU_METHOD=$HVU_METHOD_DIAL")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Logged on subscription, so the event is recorded even when sending the
                    // command later fails.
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

    /**
     * Sends the command as "myMethod=hvuHangup". It has the same handle requirement as the dial
     * request.
     */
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
        // Safe call: when no state has been set yet, the value stays null instead of throwing.
        _state.value = _state.value?.copy(isPipToolbarVisible = isPipToolbarVisible)
    }
}
