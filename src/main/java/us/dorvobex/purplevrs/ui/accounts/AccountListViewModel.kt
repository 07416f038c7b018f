/*
 * Backs the account list screen: it loads the environment name and the live list of stored
 * accounts into a State held in LiveData, and answers taps by switching, viewing, adding or
 * signing out accounts. Each background job is an RxJava chain that subscribes on the io
 * scheduler, delivers results on the main thread and sets LiveData there, and its Disposable is
 * handed to the base class. Progress is reported as ShowProgress and HideProgress actions, while
 * screen changes go through the inherited navigation value. The account-changing methods bracket
 * their work with EspressoIdlingResource counters.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.AccountDetailsDestination
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase

/**
 * All collaborators come in through constructor injection; sipRegistrationManager and
 * unsubscribePushNotificationsUseCase are internal rather than private, so other code in the same
 * module can reach them.
 */
class AccountListViewModel @Inject constructor(
    private val appContext: Context,
    private val getEnvironmentUseCase: GetEnvironmentUseCase,
    private val observeAccountsUseCase: ObserveAccountsUseCase,
    private val selectAccountUseCase: SelectAccountUseCase,
    private val getUserLocalIdUseCase: GetUserLocalIdUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    internal val sipRegistrationManager: ISIPRegistrationManager,
    private val sdkManager: ISDKManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val resetFallbackUrlStateUseCase: ResetFallbackUrlStateUseCase,
    internal val unsubscribePushNotificationsUseCase: UnsubscribePushNotificationsUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "AccountListViewModel"
        /**
         * Upper bound on stored accounts: once the observed list holds 3 or more entries,
         * addAccountEnable turns false.
         */
        const val MAX_ACCOUNTS_COUNT = 3
    }

    /**
     * Read once at construction and used for the progress titles and alert texts below.
     */
    val resources: Resources = appContext.resources

    /**
     * Seeded with a default State in the init block; every later update copies the current value,
     * so fields not named in an update are kept.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Carries progress indicator commands, kept apart from the persistent screen State.
     */
    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action> = _action

    /**
     * Held separately so that this one stream can be stopped and restarted while the other
     * subscriptions keep running.
     */
    private var accountsDisposable: Disposable? = null

    init {
        _state.value = State()
    }

    /**
     * Loads the environment name once; on failure the error is only logged and environment stays
     * at its empty default.
     */
    fun init() {
        val disposable = getEnvironmentUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { environment ->
                    _state.value = _state.value?.copy(environment = environment)
                },
                { error ->
                    Logger.e(TAG, "getEnvironmentUseCase:", error)
                }
            )
        addDisposable(disposable)
    }

    /**
     * Disposing first leaves at most one live account stream even if this is called repeatedly.
     * Each emission replaces the list: with 2 accounts addAccountEnable is true (2 < 3), with 3 it
     * is false.
     */
    fun observeAccounts() {
        unsubscribeAccounts()
        accountsDisposable = observeAccountsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accounts ->
                    _state.value = _state.value?.copy(
                        accounts = accounts,
                        addAccountEnable = accounts.size < MAX_ACCOUNTS_COUNT
                    )
                },
                { error ->
                    Logger.e(TAG, "observeAccountsUseCase: ", error)
                },
            )
            .also {
                // The same Disposable is also passed to addDisposable alongside the other
                // subscriptions.
                addDisposable(it)
            }
    }

    /**
     * The reference is kept after disposing; disposing it again from observeAccounts has no
     * further effect in RxJava.
     */
    fun unsubscribeAccounts() {
        accountsDisposable?.dispose()
    }

    /**
     * Switches to the account with the given server id while a progress indicator shows. Success
     * navigates to LaunchDestination; a WrongCredentialsException starts removeAccount for the
     * user it carries, and any other error is dropped without logging.
     */
    fun selectAccount(userServerId: Long) {
        EspressoIdlingResource.incrementWithMessage("Select account: $userServerId")
        val disposable = selectAccountUseCase.execute(userServerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _action.value =
                    ShowProgress(resources.getString(R.string.progress_title))
            }
            .doOnEvent {
                // doOnEvent runs on both completion and error, so the indicator is hidden in
                // either case before the subscriber callbacks run.
                _action.value = HideProgress()
            }
            .doAfterTerminate {
                // Runs after the subscriber callbacks, so a removeAccount started from the error
                // path raises its own idling count before this one is lowered.
                EspressoIdlingResource.decrementWithMessage("After select account: $userServerId")
            }
            .subscribe(
                {
                    navigation.value = LaunchDestination()
                }, { error ->
                    if (error is SelectAccountUseCase.WrongCredentialsException) {
                        removeAccount(error.user)
                    }
                }
            )
        addDisposable(disposable)
    }

    /**
     * Reached from selectAccount when the stored credentials are rejected; removeUserUseCase takes
     * a list, so the single user is wrapped in one, and doFinally lowers the idling count on
     * success, error or disposal.
     */
    fun removeAccount(user: UserEntity) {
        EspressoIdlingResource.incrementWithMessage("start removeAccount")
        // The sign-in failure alert is shown whether the removal succeeds or not.
        disposable.add(
            removeUserUseCase.execute(listOf(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { EspressoIdlingResource.decrementWithMessage("finished removeAccount") }
                .subscribe(
                    {
                        Logger.i(TAG, "removeUserFromDeviceList success!!!")
                        navigation.value = LaunchErrorAlertDestination(
                            AlertMsg(
                                resources.getString(R.string.sign_in_failed),
                                resources.getString(R.string.account_password_was_changed_externally)
                            )
                        )
                    },
                    { error ->
                        Logger.e(TAG, "removeUserFromDeviceList error: ", error)
                        navigation.value = LaunchErrorAlertDestination(
                            AlertMsg(
                                resources.getString(R.string.sign_in_failed),
                                resources.getString(R.string.account_password_was_changed_externally)
                            )
                        )
                    }
                )
        )
    }

    /**
     * Signs out every stored user in a fixed order: take the first emitted user list, unregister
     * each user's SIP number, stop the SDK, unsubscribe each user from push, cancel all
     * WorkManager work, sign all users out in one call, then reset the fallback URL state. Steps
     * that need the users pass the list on with toSingleDefault so the next flatMap still has it.
     */
    fun onConfirmSignOut() {
        EspressoIdlingResource.incrementWithMessage("Sign out")
        // Per-user unregistering and push unsubscription errors are ignored so sign-out always proceeds.
        val disposable = getUsersListUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { users ->
                Observable.fromIterable(users).flatMapSingle { user ->
                    Completable.defer {
                        Completable.fromAction {
                            // Uses each user's first ten-digit number; an empty list or a null
                            // number throws here, and onErrorComplete below treats that like any
                            // other unregister failure.
                            sipRegistrationManager.performUnregistering(user.tenDigitNumbers[0].number!!)
                        }
                    }.onErrorComplete().toSingleDefault(user)
                }.toList()
            }
            .flatMap { users ->
                Completable.fromAction { sdkManager.stopSdk() }.toSingleDefault(users)
            }
            .flatMap { users ->
                Observable.fromIterable(users).flatMapSingle { user ->
                    unsubscribePushNotificationsUseCase.execute(
                        UnsubscribePushNotificationsUseCase.Params(user.guid.orEmpty())
                    ).onErrorComplete().toSingleDefault(user)
                }.toList()
            }
            .flatMap { users ->
                Completable.fromAction { WorkManager.getInstance(appContext).cancelAllWork() }
                    .toSingleDefault(users)
            }
            .flatMapCompletable { users ->
                signOutUseCase.execute(*users.toTypedArray())
            }
            .doFinally { analyticsLogger.setUserId(null) }
            .andThen(resetFallbackUrlStateUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _action.value = ShowProgress(resources.getString(R.string.menu_item_sign_out)) }
            .doOnTerminate { _action.value = HideProgress() }
            .doAfterTerminate { EspressoIdlingResource.decrement() }
            .subscribe(
                {
                    // Reached only after both signOutUseCase and resetFallbackUrlStateUseCase
                    // complete; if sign-out fails, the reset is skipped, the error is only logged
                    // and no navigation happens. The analytics user id is cleared once the
                    // sign-out step ends either way.
                    Logger.i(TAG, "onConfirmSignOut() success.")
                    navigation.value = LaunchDestination()
                },
                { error -> Logger.e(TAG, "onConfirmSignOut() error ", error) }
            )
        addDisposable(disposable)
    }

    /**
     * Maps the server id shown in the list to the local id that AccountDetailsDestination takes; a
     * lookup failure is logged and no navigation happens.
     */
    fun onAccountDetailsClick(id: Long) {
        val disposable = getUserLocalIdUseCase.execute(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { localId ->
                    navigation.value = AccountDetailsDestination(localId)
                },
                { error ->
                    Logger.e(TAG, "getUserLocalIdUseCase: ", error)
                }
            )
        addDisposable(disposable)
    }

    fun onAddAccountClick() {
        navigation.value = AddAccountDestination()
    }

    /**
     * The default has an empty environment, no accounts and adding disabled until the first
     * account list arrives.
     */
    data class State(
        val environment: String = "",
        val accounts: List<AccountItem> = emptyList(),
        val addAccountEnable: Boolean = false
    )

    /**
     * Open so that ShowProgress and HideProgress can extend it; only ShowProgress carries data,
     * the title text.
     */
    open class Action
    class ShowProgress(val text: String) : Action()
    class HideProgress : Action()
}
