/*
 * Runs an incoming-call screen. setupIncomingCall copies the call's details into a State held in
 * LiveData, then starts several Rx streams on the call manager's stream for that call handle.
 * Those streams close the screen when the call is missing, no longer alerting, disconnected or
 * connected elsewhere. It also applies the default camera setting, rings Firefly lights, loads the
 * destination account and caller contact into State, and accepts at once when asked. accept and
 * reject turn State into a navigation event or a one-shot Action for the view, and onCleared stops
 * the lights. setupIncomingCall must run first, because later methods read the call handle and
 * number from State.
 */
package us.dorvobex.purplevrs.ui.incomingcall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.SurfaceView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyUtility
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Subscriptions are added to the inherited disposable so they end when the view model is cleared,
 * except the unregister in unregisterSelfPreviewView and the Firefly stop in onCleared.
 */
class IncomingCallViewModel @Inject constructor(
        private val appContext: Context,
        private val analyticsLogger: IAnalyticsLogger,
        private val callManager: ICallManager,
        private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
        private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
        private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
        private val getUserByIDUseCase: GetCurrentUserByIDUseCase,
        private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
        private val initialCallVideoUseCase: InitialCallVideoUseCase) : BaseViewModel() {

    companion object {
        private const val TAG = "IncomingCall.VM"
    }

    /**
     * One-shot commands for the view (show a notification, reject the call), kept apart from
     * state, which holds what the screen shows.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Seeding a default State means every later `_state.value!!.copy(...)` has a value to copy,
     * even before setupIncomingCall runs.
     */
    init {
        _state.value = State()
    }

    /**
     * The -1 defaults for destinationUserId and callHandle and the 0 for incomingCallStarted mean
     * "not set yet"; setupIncomingCall replaces them.
     */
    data class State(
            val incomingCallStarted: Long = 0L,
            val destinationUserId: Long = -1L,
            val destinationAccountName: String = "",
            val destinationAccountAvatar: File? = null,
            val destinationAccountInitials: String = "",
            val callHandle: Int = -1,
            val callDirection: CallDirection = CallDirection.Incoming,
            val number: String = "",
            val callerName: String = "",
            val callerAvatar: File? = null)

    open class Action

    /**
     * from is the caller's display name (contact name or formatted number) and to is the name of
     * our own account, as built in the disconnect stream.
     */
    class ShowNotificationAction(val from: String, val to: String) : Action()
    /**
     * extras carry the call handle under the key "CallInfoExtras.CALL_HANDLE" (see reject).
     */
    class RejectCallAction(val extras: Bundle) : Action()

    /**
     * State is copied first because every stream started below reads callHandle, destinationUserId
     * or number back from State rather than from the parameters.
     */
    fun setupIncomingCall(destinationUserId: Long, callHandle: Int, callDirection: CallDirection, number: String, callerName: String, autoAnswer: Boolean) {
        Logger.i(TAG, "setupIncomingCall()")
        _state.value = _state.value!!.copy(
                incomingCallStarted = System.currentTimeMillis(),
                destinationUserId = destinationUserId,
                callHandle = callHandle,
                callDirection = callDirection,
                number = number,
                callerName = callerName)

        /**
         * Both callbacks are empty, so applying the camera default never changes the screen,
         * whatever its outcome.
         */
        disposable.add(initVideoPrivacyDefaults()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                }, {
                }))

        // ensure call still exists
        disposable.add(callManager.getCall(callHandle)
                .timeout(1, TimeUnit.SECONDS)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ call ->
                    Logger.i(TAG, "Call for callHandle: $callHandle was found! callState: ${call.callState}")
                    // A call that exists but is in any state other than CallAlerting (for example
                    // already connected or ended) closes the screen at once.
                    if (call.callState != CallState.CallAlerting) {
                        _nav.value = Event(ExitDestination())
                    }
                }, {
                    Logger.e(TAG, "Call for callHandle: $callHandle was not found", it)
                    // Reached when no call arrives within 1 second (timeout) or the stream ends
                    // empty (firstOrError), so a stale handle also closes the screen.
                    _nav.value = Event(ExitDestination())
                }))

        // show a notification and exit the activity when the call gets disconnected
        disposable.add(callManager.getCall(callHandle)
                .distinctUntilChanged { oldCall, newCall -> newCall.callState == oldCall.callState }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { it.callState == CallState.CallDisconnected }
                .firstOrError()
                .doOnSuccess { logIncomingCallAlertEvent(false) }
                .flatMap { call ->
                    getUserByIDUseCase.execute(_state.value!!.destinationUserId)
                            .firstOrError()
                            .map { AccountItemMapper().map(it) }
                            .zipWith(getContactByPhoneNumberUseCase.execute(GetContactByPhoneNumberUseCase.Params(_state.value!!.destinationUserId, _state.value!!.number)).firstOrError().onErrorReturnItem(emptyList()),
                                    BiFunction<AccountItem, List<ContactItem>, Pair<String, String>> { account, contactList ->
                                        var calledName = if (contactList.isNotEmpty()) "${contactList[0].firstName} ${contactList[0].lastName}".trim() else ""
                                        // The account's name is sent as the "to" of the
                                        // notification. The contact lookup's own errors fall back
                                        // to an empty list, so only a failed account lookup
                                        // reaches the outer fallback below.
                                        val ourNumber = account.name
                                        // Example: no matching contact, or a contact whose first
                                        // and last names trim to "", gives the formatted caller
                                        // number instead.
                                        if (calledName.isEmpty()) calledName = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
                                        Pair(calledName, ourNumber)
                                    })
                            .onErrorReturnItem(Pair(NumberUtil.getFormattedPhoneNumber(_state.value!!.number), NumberUtil.getFormattedPhoneNumber(call.to)))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs only once, for the first CallDisconnected after a state change; the
                    // missed call is logged as ignored before the names are built.
                    _actions.value = ShowNotificationAction(it!!.first, it.second)
                    _nav.value = Event(ExitDestination())
                }, {
                }))

        // exit if the call was accepted somewhere else
        disposable.add(callManager.getCall(callHandle)
                .distinctUntilChanged { oldCall, newCall -> newCall.callState == oldCall.callState }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { it.callState == CallState.CallConnected }
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The distinctUntilChanged and filter let only a change into CallConnected
                    // through, for example when the call is answered on another device;
                    // firstOrError then ends the stream.
                    Logger.i(TAG, "In case of CallConnected event close screen. Call was accepted somewhere else")
                    _nav.value = Event(ExitDestination())
                }, {
                    Logger.e(TAG, "In case of CallConnected event close screen ERROR", it)
                }))

        // start plugged devices
        disposable.add(startPluggedDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, { Logger.e(TAG, "Error while starting plugged devices", it) }))

        /**
         * Fills the account name, avatar file and initials; initials come back blank when an
         * avatar file is set (see getDestinationAccount).
         */
        disposable.add(getDestinationAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    _state.value = _state.value!!.copy(
                            destinationAccountName = pair!!.first.name ?: "",
                            destinationAccountAvatar = pair!!.second,
                            destinationAccountInitials = pair!!.first.initials ?: ""
                    )
                }, { Logger.e(TAG, "getDestinationAccount() Error", it) }))

        // get the contact for the number if it exists
        disposable.add(getContactByPhoneNumberUseCase.execute(GetContactByPhoneNumberUseCase.Params(_state.value!!.destinationUserId, _state.value!!.number))
                .firstOrError()
                .onErrorReturnItem(emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contactList ->
                    if (contactList.isNotEmpty() && contactList[0].avatarHashCode != 0)
                        // The avatar is fetched only when the first contact has a non-zero avatar
                        // hash; its result lands in State separately, later.
                        getContactAvatar(contactList[0])

                    // Name order: contact full name, then the callerName passed in, then the
                    // formatted number. Example: firstName "Ann" with a blank lastName trims to
                    // "Ann". Unlike the disconnect stream, this path uses callerName.
                    var calledName = if (contactList.isNotEmpty()) "${contactList[0].firstName} ${contactList[0].lastName}".trim() else ""
                    if (calledName.isEmpty())
                        calledName = if (callerName.isNotEmpty()) callerName else NumberUtil.getFormattedPhoneNumber(_state.value!!.number)

                    _state.value = _state.value!!.copy(callerName = calledName)
                }, { Logger.e(TAG, "Error while getting contact by number", it) }))

        /**
         * The filter turns the Single into a Maybe: false completes with no value, so accept()
         * runs only when autoAnswer is true, on the main thread.
         */
        disposable.add(Single.just(autoAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it }
                .subscribe({
                    Logger.i(TAG, "autoAnswer incoming call")
                    accept()
                }, { Logger.e(TAG, "Error getting auto answerer state", it) }))

    }

    /**
     * Reads the initial-video setting, switches the camera on or off for the current handle, then
     * waits on the call stream for cameraOn to match. The timeout error after 3 seconds without a
     * matching item is turned into completion, so the Completable does not fail on a slow or
     * silent camera change.
     */
    private fun initVideoPrivacyDefaults(): Completable {
        return initialCallVideoUseCase.getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { initialVideoEnable ->
                    Completable.defer {
                        // Inside defer and fromAction, the camera call and its read of callHandle
                        // happen at subscription, on the io thread, not when this method is
                        // called.
                        Completable.fromAction {
                            Logger.i(TAG, "initVideoPrivacyDefaults video: $initialVideoEnable")
                            if (initialVideoEnable) {
                                callManager.turnCameraOn(_state.value!!.callHandle)
                            } else {
                                callManager.turnCameraOff(_state.value!!.callHandle)
                            }
                        }
                    }.andThen(callManager.getCall(_state.value!!.callHandle)
                            .filter { it.cameraOn == initialVideoEnable }
                            .timeout(3, TimeUnit.SECONDS)
                            .doOnNext { Logger.i(TAG, "initVideoPrivacyDefaults getCall: ${it.cameraOn} = $initialVideoEnable") }
                            .ignoreElements()
                            .onErrorComplete())
                }
    }

    /**
     * Maps the user to an AccountItem and pairs it with an avatar path under filesDir/avatar; for
     * avatar 42 that is "avatar/42.jpg". The file is not checked for existence, and an avatar of 0
     * gives a null file.
     */
    private fun getDestinationAccount(): Single<Pair<AccountItem, File?>> {
        return getUserByIDUseCase.execute(_state.value!!.destinationUserId)
                .firstOrError()
                .map { AccountItemMapper().map(it) }
                .map<Pair<AccountItem, File?>> { accountItem ->
                    if (accountItem.avatar != 0) {
                        val destinationAccountAvatar = File(File(appContext.filesDir, "avatar"), "${accountItem.avatar}.jpg")
                        // Initials are cleared when an avatar file is used, so the screen gets a
                        // blank initials string alongside the image.
                        accountItem.initials = ""
                        Pair(accountItem, destinationAccountAvatar)
                    } else {
                        Pair(accountItem, null)
                    }
                }
    }

    /**
     * Loads the image stored for the contact's hash from the cache directory and puts it into
     * State as callerAvatar; failures are only logged.
     */
    private fun getContactAvatar(contact: ContactItem) {
        // setup target image from hashcode
        disposable.add(FilesConverterUtils.getImageFromStoredHash(contact.avatarHashCode, appContext.cacheDir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callerAvatar ->
                    _state.value = _state.value!!.copy(
                            callerAvatar = callerAvatar
                    )
                }, { Logger.e(TAG, "Error while fetching contact avatar", it) }))
    }

    override fun onCleared() {
        // Not added to the disposables that super.onCleared() clears, so the stop runs to its end.
        stopPluggedDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, { Logger.e(TAG, "Error stop plugged device", it) })

        // The stop is subscribed before the base class disposes its subscriptions.
        super.onCleared()
    }

    /**
     * The encoder orientation mode is requested before the view is registered, and the view is
     * registered with a black colour; both run on the main thread because a SurfaceView is
     * involved.
     */
    fun registerSelfPreviewView(view: SurfaceView, mode: VideoEncoderOrientationMode) {
        disposable.add(requestLocalVideoEncoderOrientationModeUseCase.execute(mode)
                .andThen(registerLocalVideoViewUseCase.execute(RegisterLocalVideoViewUseCase.Param(view, Color.BLACK)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { Logger.i(TAG, "registerLocalView success") },
                        { Logger.e(TAG, "registerLocalView error", it) }))
    }

    /**
     * Not added to disposable, so clearing the view model does not cancel an unregister that is
     * still in progress.
     */
    fun unregisterSelfPreviewView(view: SurfaceView) {
        unregisterLocalVideoViewUseCase.execute(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { Logger.i(TAG, "unregisterLocalView success") },
                        { Logger.e(TAG, "unregisterLocalView error", it) })
    }

    /**
     * Logs call_init and an accepted IncomingCall event, then builds a CallInfo from State and
     * navigates to CallDestination; accept itself makes no call-manager request.
     */
    fun accept() {
        Logger.i(TAG, "accept()")

        //Analytics
        val params = Bundle()
        params.putString("initiation_source", "incoming_call_screen")
        params.putString("call_direction", "incoming")
        analyticsLogger.logEvent("call_init", params)

        logIncomingCallAlertEvent(true)
        //End: Analytics

        disposable.add(Single.defer<CallInfo> {
            // The State fields are read when the Single runs, so the latest callerName from the
            // contact lookup is carried into CallInfo.
            Single.fromCallable {
                val callInfo = CallInfo(_state.value!!.callHandle, _state.value!!.callDirection, _state.value!!.number)
                callInfo.destinationUserId = _state.value!!.destinationUserId
                callInfo.callerName = _state.value!!.callerName
                callInfo
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callinfo ->
                    _nav.value = Event(CallDestination(callinfo!!))
                }, { Logger.e(TAG, "Error while accept call", it) }))
    }

    /**
     * Packs the call handle into a Bundle and emits RejectCallAction; the observer of actions
     * carries out the rejection.
     */
    fun reject() {
        Logger.i(TAG, "reject()")

        disposable.add(Single.defer<Bundle> {
            Single.fromCallable {
                val extras = Bundle()
                extras.putInt("CallInfoExtras.CALL_HANDLE", _state.value!!.callHandle)
                extras
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ extras ->
                    Logger.i(TAG, "reject()")
                    _actions.value = RejectCallAction(extras!!)
                }, { Logger.e(TAG, "Error while reject call", it) }))
    }

    /**
     * Finds the Firefly lights bonded to the device and starts them ringing.
     */
    private fun startPluggedDevice(): Completable {
        // Scanning starts before ringing; both run on whatever thread subscribes, which is io in
        // setupIncomingCall.
        return Completable.fromAction { beginFireflyScan(); startRingFireflyDevices() }
    }

    private fun beginFireflyScan() {
        FireflyScanner.getInstance(appContext)
                .beginScanNow()
    }

    private fun startRingFireflyDevices() {
        // Rings the threads held by the scanner singleton for this context, and passes a Handler
        // on the main looper.
        FireflyUtility.startRingFireflyDevices(FireflyScanner.getInstance(appContext).fireflyThreads, Handler(Looper.getMainLooper()))
    }

    /**
     * Stops the Firefly lights ringing.
     */
    private fun stopPluggedDevice(): Completable {
        return Completable.fromAction { stopRingFireflyDevices() }
    }

    private fun stopRingFireflyDevices() {
        // Stops the same scanner singleton's threads that startRingFireflyDevices rang.
        FireflyUtility.stopRingFireflyDevices(FireflyScanner.getInstance(appContext).fireflyThreads)
    }

    /**
     * Called with true from accept and with false when the call disconnects; ring_duration is in
     * whole seconds by integer division. Example: 12,900 ms elapsed gives 12.
     */
    private fun logIncomingCallAlertEvent(accepted: Boolean) {
        val params = Bundle()
        val elapsed = System.currentTimeMillis() - _state.value!!.incomingCallStarted

        params.putLong("ring_duration", elapsed / 1000)
        params.putString("call_status", if (accepted) "accepted" else "ignored")

        analyticsLogger.logEvent("IncomingCall", params)
    }
}
