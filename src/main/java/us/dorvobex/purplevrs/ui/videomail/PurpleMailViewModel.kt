/*
 * Drives the video-mail list screen: it syncs mails with the server, loads the local list, marks
 * items read, deletes them and starts calls back to a mail's number. Each action first resolves
 * the current user through getCurrentUserUseCase, runs its use case on the io scheduler and
 * delivers results on the main thread. Results reach the screen through the actions stream, the
 * router or navigation. Every subscription goes to addDisposable, and the list load is also kept
 * in mailsDisposable so a new load can cancel the previous one. Router calls use router?, so they
 * do nothing until init has supplied a router.
 */
package us.dorvobex.purplevrs.ui.videomail

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import io.reactivex.disposables.Disposable

class PurpleMailViewModel @Inject constructor(private val syncPurpleMailUseCase: SyncVideoMailsUseCase,
                                              private val getCurrentUserUseCase: GetCurrentUserUseCase,
                                              private val getVideoMailsUseCase: GetVideoMailsUseCase,
                                              private val setMailReadUseCase: SetMailReadUseCase,
                                              private val analyticsLogger: IAnalyticsLogger,
                                              private val removeMailUseCase: RemoveMailUseCase): BaseViewModel() {

    companion object {
        const val TAG = "PurpleMailViewModel"
    }

    /**
     * Current list-loading subscription; getLocalMessages and unsubscribeMails dispose it, and it
     * is not cleared afterwards.
     */
    private var mailsDisposable: Disposable? = null

    /**
     * Must run before item clicks, refresh errors or removal errors can navigate or show system
     * messages; before that those router calls are skipped.
     */
    fun init(router: Router) {
        this.router = router
    }

    /**
     * Mutable source of the Action values the screen observes through the read-only actions.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    fun onItemClick(item: PurpleMailItem) {
       // The !! on guid throws inside the mapper, so a missing guid lands in the error branch.
       // firstOrError keeps only the first result of marking the item read. Both branches open the
       // player with serverId, so a failed mark never blocks playback, but only success posts
       // UpdateItem. doFinally logs play_message after either outcome.
       val disposable = getCurrentUserUseCase.execute().flatMapSingle {user -> setMailReadUseCase.execute(user.guid!!, item.serverId, item).firstOrError()}
                .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally {
                   analyticsLogger.logEvent("play_message", null)
               }
                .subscribe({
                    _actions.value = UpdateItem(item)
                    router?.navigateTo("video_player", item.serverId)
                },
                        {
                            it.printStackTrace()
                            router?.navigateTo("video_player", item.serverId)
                        })
        addDisposable(disposable)
    }

    fun onItemCallClick(item: PurpleMailItem) {
        // A null or empty number empties the stream at filter, so neither callback runs and no
        // call starts. Otherwise the number is unformatted before building the outgoing CallInfo,
        // and the user's id becomes destinationUserId.
        val disposable = Single.just(item)
                .filter { purpleMail -> !TextUtils.isEmpty(purpleMail.number) }
                .flatMapObservable{
                    getCurrentUserUseCase.execute().map { user ->
                        val callInfo = CallInfo(1, CallDirection.Outgoing,
                                NumberUtil.unformatNumber(item.number))
                        callInfo.destinationUserId = user.id
                        callInfo
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callInfo ->
                    val params = Bundle()
                    // The call_init event is logged with fixed source and direction labels before
                    // navigation.value switches to the call.
                    params.putString("initiation_source", "video_mails_list")
                    params.putString("call_direction", "outbound")
                    analyticsLogger.logEvent("call_init", params)
                    navigation.value = CallDestination(callInfo)
                },
                        {
                            it.printStackTrace()
                        })
        addDisposable(disposable)
    }

    fun onItemRemoved(item: PurpleMailItem) {
        // Success is only logged. Errors are checked in order: a NetworkException shows an alert
        // with its message, an IOException shows a router system message, and any other error is
        // only logged.
        val disposable = getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { user ->
                    removeMailUseCase.execute(user.guid!!, item)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe( {
                         Logger.i(TAG, "onItemRemoved success")
                },
                        {
                            Logger.e(TAG, "onItemRemoved error", it)
                            if (it is NetworkException) {
                                _actions.value = ShowErrorAlert(it.message)
                            } else if (it is IOException) {
                                router?.showSystemMessage(it.message)
                            }
                        })
        addDisposable(disposable)
    }

    /**
     * Hides the refresh spinner on each sync emission and on error.
     */
    fun forceRefresh() {
        // Only syncs; it never reads the local list. The subscription is not stored in
        // mailsDisposable, so unsubscribeMails does not stop it. An error also shows its message
        // through the router.
        val disposable = getCurrentUserUseCase.execute()
                .flatMap { syncPurpleMailUseCase.execute(it) }
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _actions.value = ShowRefreshProgress(false) },
                        {
                            it.printStackTrace()
                            _actions.value = ShowRefreshProgress(false)
                            router?.showSystemMessage(it.message)
                        }
                )
        addDisposable(disposable)
    }

    fun getLocalMessages() {
        // Disposing the earlier load first keeps two list streams from posting to actions at once.
        unsubscribeMails()
        // Raised here and lowered in doOnNext and doOnError, so Espresso tests wait while the load
        // is pending.
        EspressoIdlingResource.incrementWithMessage("getLocalMessages")
        // Because debounce waits 500 ms, a burst of list emissions reaches the screen only as the
        // last list in the burst.
        mailsDisposable = getCurrentUserUseCase.execute()
                .flatMap { user ->

                    syncPurpleMailUseCase.execute(user).flatMap {
                        // Local mails are read only after the sync emits, so the list reflects the
                        // latest server state; a sync error ends the stream, logs and hides the
                        // spinner.
                        getVideoMailsUseCase.execute(user)
                    }

                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when subscribe is called, before any sync result, and shows the spinner
                    // together with the empty state.
                    _actions.value = ShowRefreshProgress(true)
                    _actions.value = ShowPurpleMailListEmpty()
                }
                .doOnNext { EspressoIdlingResource.decrementWithMessage("getLocalMessages") }
                .doOnError { EspressoIdlingResource.decrementWithMessage("getLocalMessages") }
                .subscribe(
                        { list ->
                            if (list.isNotEmpty())  {
                                _actions.value = ShowPurpleMailList(list)
                            } else {
                                _actions.value = ShowPurpleMailListEmpty()
                            }
                            _actions.value = ShowRefreshProgress(false)
                        },
                        {
                            Logger.e(TAG, "getLocalMessages: ", it)
                            _actions.value = ShowRefreshProgress(false)
                            router?.showSystemMessage(it.message)
                        })
        // mailsDisposable was assigned just above, so the !! holds.
        addDisposable(mailsDisposable!!)
    }

    fun unsubscribeMails() {
        // Stops only the list load. Disposing an already disposed subscription has no effect, so
        // repeated calls are harmless.
        mailsDisposable?.dispose()
    }

    /**
     * The screen branches on these subtypes: a list to show, the empty state, one updated item,
     * spinner state and an error alert.
     */
    open class Action
    class ShowPurpleMailList(val list: List<PurpleMailItem>): Action()
    class ShowPurpleMailListEmpty(): Action()
    class UpdateItem(val item: PurpleMailItem): Action()
    class ShowRefreshProgress(val isRefreshing: Boolean): Action()
    class ShowErrorAlert(val message: String): Action()
}
