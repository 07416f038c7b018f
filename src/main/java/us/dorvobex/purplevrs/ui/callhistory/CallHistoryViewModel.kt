/*
 * Runs the call history screen: it publishes screen states as Action objects through one LiveData,
 * and starts calls through the base class's navigation and router. init must run first, because it
 * stores the router, shows the spinner and starts a sync that repeats every five minutes.
 * observeCallHistory separately streams stored items for the current user, while forceRefresh runs
 * one extra sync. Storage and network work is subscribed on io threads, and results are switched
 * to the main thread before LiveData is written. Espresso idling counters are raised and lowered
 * around syncs so tests wait for them.
 */
package us.dorvobex.purplevrs.ui.callhistory

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class CallHistoryViewModel @Inject constructor(
    private val appContext: Context,
    private val syncCallHistoryUseCase: SyncCallHistoryUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
    private val removeAllCallHistoryUseCase: RemoveAllCallHistoryUseCase,
    private val getCallHistoryUseCase: GetCallHistoryUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    /**
     * Writes made on the main thread reach active observers at once, so both states set back to
     * back in observeCallHistory are seen; an inactive observer gets only the latest.
     */
    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = _actions
    /**
     * This is assigned only in observeCallHistory, so reading it before that call throws.
     */
    private lateinit var callHistoryDisposable: Disposable

    /**
     * Calling this twice would start a second repeating sync alongside the first.
     */
    fun init(router: Router) {
        this.router = router

        _actions.value = ShowRefreshProgress(isVisible = true)
        syncCallHistory()
    }

    private fun syncCallHistory() {
        // This increment is balanced by the first sync tick, whether that sync succeeds or fails.
        EspressoIdlingResource.incrementWithMessage("syncCallHistory")
        // The flag is a captured local, read and written only in the main-thread subscriber below.
        var isIdlingPending = true

        // interval(0, 5, MINUTES) fires immediately and then every five minutes. Because flatMap
        // does not wait, a sync longer than five minutes can overlap the next one.
        val disposable = Observable.interval(0, 5, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // firstOrError takes one user per tick, so each sync uses whoever is current when
                // the tick fires.
                getCurrentUserUseCase.execute().firstOrError()
                    .flatMapObservable { currentUser -> syncCallHistoryUseCase.execute(currentUser) }
                    .map { Unit }
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        Unit
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The idling counter is raised only once per call, so it is lowered only on the
                // first sync emission.
                if (isIdlingPending) {
                    isIdlingPending = false
                    EspressoIdlingResource.decrementWithMessage("syncCallHistory")
                }

                // Hides the spinner shown in init once the first sync finishes. Later ticks set
                // the same value again.
                _actions.value = ShowRefreshProgress(isVisible = false)
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Runs only after the user confirms the alert raised by cleanAllHistory.
     */
    fun confirmCleanAllHistory() {
        val disposable = removeAllCallHistoryUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowCallHistoryListEmpty()
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun onHistoryItemClicked(item: CallHistoryItem) {
        // Private numbers cannot be dialed, so an alert replaces the call.
        if (item.isPrivate) {
            _actions.value = ShowCallErrorAlertAction(
                appContext.getString(R.string.error_call_to_private_number)
            )
        } else {
            // The event is logged before preparation starts, so it is recorded even if preparing
            // the call fails.
            val analyticsParams = Bundle()
            analyticsParams.putString("initiation_source", "call_history_list")
            analyticsParams.putString("call_direction", "outbound")
            analyticsLogger.logEvent("call_init", analyticsParams)

            val disposable = prepareCallByNumberUseCase.execute(item.phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callInfo ->
                    navigation.value = CallDestination(callInfo)
                }, { error ->
                    error.printStackTrace()
                })
            addDisposable(disposable)
        }
    }

    fun onHistoryItemDetailsClicked(item: CallHistoryItem) {
        // router is null until init runs, and the call then does nothing.
        router?.navigateTo("call_history_item_details", item.serverId)
    }

    fun forceRefresh() {
        // doAfterTerminate below lowers this counter after success or error, but not if the stream
        // is disposed first.
        EspressoIdlingResource.incrementWithMessage("syncCallHistory")

        val disposable = getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMapObservable { currentUser -> syncCallHistoryUseCase.execute(currentUser) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("syncCallHistory finished") }
            .subscribe({
                _actions.value = ShowRefreshProgress(isVisible = false)
            }, { error ->
                error.printStackTrace()
                // The spinner is hidden on failure too, so a failed pull-to-refresh does not leave
                // it spinning.
                _actions.value = ShowRefreshProgress(isVisible = false)
            })
        addDisposable(disposable)
    }

    /**
     * The outer user lookup runs on io, and the history stream keeps emitting on every change
     * until disposed.
     */
    fun observeCallHistory() {
        val disposable = getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapObservable { currentUser -> getCallHistoryUseCase.execute(currentUser) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callHistoryItems ->
                if (callHistoryItems.isNotEmpty()) {
                    _actions.value = ShowRefreshProgress(isVisible = false)
                    _actions.value = ShowCallHistoryList(callHistoryItems)
                } else {
                    _actions.value = ShowCallHistoryListEmpty()
                }
            }, { error ->
                error.printStackTrace()
            })
        callHistoryDisposable = disposable
        addDisposable(callHistoryDisposable)
    }

    /**
     * Only asks for confirmation; deletion happens in confirmCleanAllHistory.
     */
    fun cleanAllHistory() {
        _actions.value = ShowCleanCallHistoryAlert()
    }

    /**
     * Actions define no equality, so each write is a new instance even when the fields repeat.
     */
    open class Action
    class ShowCallHistoryList(val list: List<CallHistoryItem>) :
        Action()

    class ShowCallHistoryListEmpty : Action()
    class ShowRefreshProgress(val isVisible: Boolean) : Action()
    class ShowCleanCallHistoryAlert : Action()
    class ShowCallErrorAlertAction(val message: String) : Action()
}
