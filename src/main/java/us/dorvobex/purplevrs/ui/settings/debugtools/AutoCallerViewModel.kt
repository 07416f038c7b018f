/*
 * Drives an AutoCaller from a debug screen: it checks the start parameters, passes them to
 * AutoCaller and mirrors AutoCaller's state stream into LiveData for the UI. When that stream
 * emits a StoppingState, a session record for the signed-in user is stored before the state
 * reaches the UI. observeAutocaller must be called before autoCallerState can move past
 * UninitializedState. All subscriptions go into the inherited disposable, and call() opens the
 * call screen by posting a CallDestination to the inherited navigation.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.database.entity.AutoCallerSessionEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.usecase.AddAutoCallerSessionUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.event.Event

class AutoCallerViewModel @Inject constructor(
    private val autoCaller: AutoCaller,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val addAutoCallerSessionUseCase: AddAutoCallerSessionUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "AutoCaller.VM"
    }

    //region ACTIONS
    private val _actions = MutableLiveData<Event<Action>>()
    /**
     * One-shot UI events; start posts a snackbar here when its parameters are rejected.
     */
    val actions: LiveData<Event<Action>> = _actions
    //endregion ACTIONS

    data class State(
        val number: String = "",
        val duration: Int = 0,
        val interval: Int = 0,
        val callsCount: Int = 0,
    )
    /**
     * Starts as State(), so the !! in start never meets null; stop and error reset it to these
     * defaults.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _autoCallerState = MutableLiveData<AutoCaller.State>(AutoCaller.UninitializedState)
    /**
     * An emission equal to the previous one is dropped, so observers never see the same state
     * twice in a row.
     */
    val autoCallerState: LiveData<AutoCaller.State> = LiveDataHelper.distinctUntilChanged(_autoCallerState) { old, new ->
        old == new
    }

    fun observeAutocaller() {
        disposable.add(
            autoCaller.state
                // A stopping state is forwarded only after its session record has been stored
                .flatMapSingle<AutoCaller.State> { state ->
                    if (state is AutoCaller.StoppingState) {
                        // A null reason is stored as an empty string, and the Int count is widened
                        // to the entity's Long. If storing fails, the error ends the whole stream:
                        // it is only logged, and later AutoCaller states are no longer forwarded.
                        addAutocallerSessionRecord(state.number, state.reason ?: "", state.callCount.toLong(), state.isSuccessful)
                            .toSingleDefault(state)
                    } else {
                        Single.just(state)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    _autoCallerState.value = state
                }, { error ->
                    Logger.e(TAG, "observeAutocaller() error", error)
                }))
    }

    /**
     * Takes only the first user emission (an empty user stream errors), strips the number's
     * formatting, then inserts the entity; the Completable completes once the insert does.
     */
    private fun addAutocallerSessionRecord(number: String, reason: String, callCount: Long, isSuccessful: Boolean): Completable {
        return getCurrentUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable { user ->
                addAutoCallerSessionUseCase.execute(
                    AutoCallerSessionEntity(
                        userId = user.id,
                        phoneNumber = NumberUtil.unformatNumber(number),
                        callsCount = callCount,
                        reason = reason,
                        isSuccessful = isSuccessful
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
            .doOnSubscribe { Logger.i(TAG, "addAutocallerSessionRecord()") }
            .doOnComplete { Logger.i(TAG, "addAutocallerSessionRecord() success") }
    }

    fun init() {
        Logger.i(TAG, "init()")
    }

    fun start(number: String, duration: Int, interval: Int, callsCount: Int) {
        Logger.i(TAG, "start(number: $number duration: $duration interval: $interval callsCount: $callsCount)")
        // For example, duration 0 or interval 0 is rejected, while callsCount 0 passes.
        if (!validateInitialParams(number, duration, interval, callsCount)) {
            _actions.value = Event(ShowSnackbarAction("Invalid parameters"))
            return
        }
        // The arguments are positional, so they fill number, duration, interval and callsCount in
        // declaration order.
        _state.value = _state.value!!.copy(number, duration, interval, callsCount)
        autoCaller.start(number, duration, interval, callsCount)
    }

    /**
     * The number must pass the full validity check, duration and interval must be strictly
     * positive, and callsCount must not be negative.
     */
    private fun validateInitialParams(number: String, duration: Int, interval: Int, callsCount: Int): Boolean {
        return NumberUtil.isFullValidNumber(number)
                && duration > 0
                && interval > 0
                && callsCount >= 0
    }

    fun stop(reason: String? = null) {
        Logger.i(TAG, "stop() reason: $reason")
        // The screen parameters are cleared before AutoCaller is told to stop; the resulting
        // StoppingState then arrives through observeAutocaller.
        _state.value = State()
        autoCaller.stop(reason)
    }

    fun error(throwable: Throwable) {
        Logger.i(TAG, "error() error: ${throwable.message}")
        // Same reset as stop, but the throwable itself is handed to AutoCaller instead of a
        // reason.
        _state.value = State()
        autoCaller.onError(throwable)
    }

    /** The call of the session's current step: to the number, from the signed-in user, as the dial pad places one. */
    fun call(number: String) {
        // Reads the current user once to set destinationUserId, then posts the destination on the
        // main thread; if that lookup fails, the error is only logged and no navigation happens.
        disposable.add(
            getCurrentUserUseCase.execute().firstOrError()
                .map { user -> CallInfo(1, CallDirection.Outgoing, NumberUtil.unformatNumber(number)).apply { destinationUserId = user.id } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigation.value = CallDestination(it) }, { error -> Logger.e(TAG, "call() error", error) })
        )
    }
}
