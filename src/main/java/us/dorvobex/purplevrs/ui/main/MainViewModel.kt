/*
 * Backs the main tabbed screen by keeping one immutable State in LiveData for the screen to
 * render, plus one-off Actions and navigation destinations. Call init(router) first: it stores the
 * router and starts the Rx subscriptions that fill the state (unread mail counter, account avatar,
 * pop-lights tab, settings badge), waits for SIP registration, and then applies the default tab.
 * Each state change copies the current State, so fields that are not touched keep their values.
 * The other methods handle tab clicks, calls, logging users out by number, credential-change
 * alerts and a periodic user sync that enqueues WorkManager jobs.
 */
package us.dorvobex.purplevrs.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.RegisteredNotificationTokenRequestModel
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.job.SyncAllUsersWorker
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.SipCredentialsErrorAlertDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.StringUtils

/**
 * All collaborators come in through injection. The router is not injected; it arrives later
 * through init.
 */
class MainViewModel @Inject constructor(
    private val appContext: Context,
    internal val gson: Gson,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val userRepository: IUserRepository,
    internal val networkManager: INetworkManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val sdkManager: ISDKManager,
    private val callManager: ICallManager,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val needToShowWhatsNewUseCase: NeedToShowWhatsNewUseCase,
    private val featureConfigListUseCase: FeatureConfigListUseCase,
    private val syncVideoMailsUseCase: SyncVideoMailsUseCase,
    private val getUnreadVideoMailsCounterUseCase: GetUnreadVideoMailsCounterUseCase,
    private val trackUser10DNumberChangesUseCase: TrackUser10DNumberChangesUseCase,
    private val getBulbsListUseCase: GetBulbsListUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getIncomingCallUseCase: GetIncomingCallUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    private val observeSIPRegistrationEventsUseCase: ObserveSIPRegistrationEventsUseCase,
    private val observeSIPRegistrationStateUseCase: ObserveSIPRegistrationStateUseCase,
    private val observeFeatureLoggingConfigStateUseCase: ObserveFeatureLoggingConfigStateUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
) : BaseViewModel() {

    // Parcelable, so the screen can save it and hand it back through restoreState. The defaults
    // describe the first screen: contacts highlighted, toolbar shown, and a title resource of 0.
    // highlightTab holds the same route key that is passed to router.replaceScreen, which keeps
    // the highlighted tab matched to the shown screen.
    @Parcelize
    data class State(
        val unreadMailsCounter: Int = 0,
        val accountAvatarImage: File? = null,
        val accountInitials: String = "",
        val highlightTab: String = "contacts",
        val showAccountAvatar: Boolean = false,
        val showAddAccount: Boolean = false,
        val showPopLightsTab: Boolean = false,
        val showToolbar: Boolean = true,
        val showToolbarUpButton: Boolean = false,
        val showBadgeOnSettingsTab: Boolean = false,
        @StringRes val toolbarTitle: Int = 0
    ) : Parcelable

    // Open base type for one-off events sent through _action rather than kept in State.
    open class Action

    // Emitted only by onContactsClicked.
    class InvalidateOptionMenu : Action()

    // Seeded in the init block and never set to null afterwards, which is what makes every
    // `_state.value!!` in this class hold.
    private val _state = MutableLiveData<State>()
    // The comparator uses data-class equality, so two States with the same field values count as
    // unchanged.
    val state: LiveData<State> = LiveDataHelper.distinctUntilChanged(_state) { oldState, newState ->
        oldState == newState
    }

    private val _action = SingleLiveEvent<Action>()
    val action: LiveData<Action> = _action

    // Kept apart from the shared container so that stopSyncUser can end the periodic sync alone,
    // without disposing every other subscription.
    private var syncUserDisposable: Disposable? = null

    init {
        // Runs before any method can be called, so copy() always has a base value, even before
        // restoreState.
        _state.value = State()
    }

    // The router must be set before onRequestDefaultTab runs, because that method navigates with
    // it. While the router is null, the replaceScreen calls are skipped through the safe call.
    fun init(router: Router) {
        Logger.i(TAG, "init: $router")
        this.router = router
        waitSipRegistration()
        observeUnreadMailsCounter()
        observeAccountAvatarChanges()
        showPopLightsIfExist()
        observeUserWarnings()
        // Each current-user emission starts a video-mail sync for that user. ignoreElements keeps
        // only completion and errors, and errors are only logged.
        disposable.add(getCurrentUserUseCase.execute()
            .flatMap { currentUser ->
                syncVideoMailsUseCase.execute(currentUser)
            }
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { error ->
                    Logger.t(TAG).e(error, "init() failed to sync video mails: ${error.message}")
                }
            )
        )
        // Runs after the subscriptions above have been started. It reads the saved default tab and
        // shows it.
        onRequestDefaultTab()
        // This subscription only logs each feature-logging state. It never changes the UI state.
        disposable.add(observeFeatureLoggingConfigStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { isFeatureOn ->
                    Logger.i(TAG, "init() feature logging state: $isFeatureOn")
                },
                { error ->
                    Logger.t(TAG).e(error, "init() failed to observe feature logging state: ${error.message}")
                }
            )
        )
    }

    // Drives the settings-tab badge from three inputs, which are combined at the zip below. Empty
    // user lists are dropped before any work is done.
    private fun observeUserWarnings() {
        disposable.add(getUsersListUseCase.execute()
            .filter { users ->
                users.isNotEmpty()
            }
            .map { users ->
                runCatching {
                    // With two or more users, runCatching yields a failure, and the following
                    // filter drops it. That emission then leaves the badge as it was. For example,
                    // a list of 2 users produces no update.
                    if (users.size > 1)
                        error("There is more than one user.")

                    users[0]
                }
            }
            .filter { userResult ->
                userResult.isSuccess
            }
            .flatMapSingle { userResult ->
                val emergencyLocationSendingFeatureObs = featureConfigUseCase.execute(
                    FeatureConfigUseCase.Params(
                        featureName = "geo911v2",
                        username = userResult.getOrThrow().username
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .firstOrError()
                // Wrapped in Result because the setting may be null, and an RxJava Single cannot
                // emit null.
                val userEmergencyLocationAgreementObs = Single.just(
                    Result.success(userResult.getOrThrow().userSettings?.isEmergencyLocationSending)
                )
                // Reduced to 1 or 0 by comparing
                // MainViewModelObserveUserWarningsFirstElement(hasPermission) with
                // PERMISSION_GRANTED, so the zip below can test for 1.
                val permissionObs = checkPermissionsUseCase.execute(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
                    .firstOrError()
                    .map { hasPermission ->
                        if (MainViewModelObserveUserWarningsFirstElement(hasPermission) == PackageManager.PERMISSION_GRANTED) 1 else 0
                    }
                // The badge shows only when all three hold: the geo911v2 feature is on, the user
                // has no stored emergency-location choice (null), and location permission gives 1.
                // For example, feature true, setting null and permission 1 give true; a stored 0
                // or 1 gives false.
                Single.zip(
                    emergencyLocationSendingFeatureObs,
                    userEmergencyLocationAgreementObs,
                    permissionObs
                ) { isFeatureOn, userEmergencyLocationAgreement, permission ->
                    isFeatureOn && userEmergencyLocationAgreement.getOrNull() == null && permission == 1
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showBadgeOnSettingsTab ->
                    _state.value = _state.value!!.copy(showBadgeOnSettingsTab = showBadgeOnSettingsTab)
                    // Runs on the main thread because of the observeOn above, which is required
                    // for setting the LiveData value.
                    Logger.i(TAG, "observeUserWarnings() eslConsentWarning: $showBadgeOnSettingsTab")
                },
                { error ->
                    Logger.t(TAG).e(error, "observeUserWarnings() failed: ${error.message}")
                }
            )
        )
    }

    // Takes the current user's first emission and enables emergency-location sending when geo911v2
    // is on and the user's setting is anything but 0. A null setting counts as enabled, so feature
    // true with a null setting passes true, and a setting of 0 passes false.
    fun setupEmergencyLocationRequests() {
        disposable.add(getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { user ->
                runCatching {
                    // A missing user becomes a failed Result. onErrorReturn turns upstream errors
                    // into failures as well, and the filter drops both. The chain then completes
                    // without calling the setup use case, and the success log below still runs.
                    if (user != null)
                        return@runCatching user

                    error("User wasn't found!")
                }
            }
            .onErrorReturn { error ->
                Result.failure(error)
            }
            .filter { userResult ->
                userResult.isSuccess
            }
            .flatMapSingle { userResult ->
                featureConfigUseCase.execute(
                    FeatureConfigUseCase.Params(
                        featureName = "geo911v2",
                        username = userResult.getOrThrow().username
                    )
                )
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { isFeatureOn ->
                        userResult.getOrThrow() to isFeatureOn
                    }
            }
            .flatMapCompletable { (user, isFeatureOn) ->
                val enableSendingLocationToEmergencyNumber = isFeatureOn &&
                        user.userSettings?.isEmergencyLocationSending != 0
                // The user and the flag come from the pair built in the step above, so both
                // reflect the same emission.
                setupSendEmergencyLocationFeatureUseCase.execute(
                    user = user,
                    state = enableSendingLocationToEmergencyNumber
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Logger.i(TAG, "setupEmergencyLocationRequests() setup!")
                },
                { error ->
                    Logger.t(TAG).e(error, "setupEmergencyLocationRequests() failed: ${error.message}")
                }
            )
        )
    }

    // Returns the use case's stream unchanged. The caller subscribes and picks the threads.
    fun getIncomingCall() = getIncomingCallUseCase.execute()

    // Follows the users list and shows the first user that is active and not deleted. That user
    // gets either an avatar image file or initials. With no such user, the avatar is hidden.
    private fun observeAccountAvatarChanges() {
        disposable.add(getUsersListUseCase.execute()
            .map { users ->
                val u = users.firstOrNull { user -> user.isActive && !user.isDeleted }
                // The boolean flag repeats u != null, so the subscriber can branch without reading
                // the nullable user first.
                android.util.Pair(u != null, u)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val user = pair.second
                    if (pair.first && user != null) {
                        // An avatarHash of 0 means there is no stored image, and initials are
                        // shown instead.
                        if (user.avatarHash != 0) {
                            // The path is filesDir/avatar/<hash>.jpg; for example, hash 1234 gives
                            // avatar/1234.jpg. Whether the file exists is not checked here.
                            val avatarImageFile = File(
                                File(appContext.filesDir, "avatar"),
                                "${user.avatarHash}.jpg"
                            )
                            _state.value = _state.value!!.copy(
                                accountAvatarImage = avatarImageFile,
                                accountInitials = "",
                                showAccountAvatar = true
                            )
                        } else {
                            // The display name falls back in order: a non-empty nickname, then the
                            // trimmed "first last", then the username. For example, first name
                            // "Ann" with a null last name gives "Ann " and then "Ann" after trim.
                            var accountTitle: String? = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
                            val nickname = user.nickname
                            accountTitle = if (nickname != null && nickname.isNotEmpty())
                                nickname
                            else if (accountTitle!!.isNotEmpty())
                                accountTitle
                            else
                                user.username
                            _state.value = _state.value!!.copy(
                                accountAvatarImage = null,
                                accountInitials = StringUtils.getInitialsForName(accountTitle),
                                showAccountAvatar = true
                            )
                        }
                    } else
                        _state.value = _state.value!!.copy(showAccountAvatar = false)
                },
                { error ->
                    Logger.t(TAG).e(
                        error,
                        "observeAccountAvatarChanges(): Failed to update account avatar: ${error.message}"
                    )
                }
            )
        )
    }

    // Reads one snapshot of the users list. For each user whose first ten-digit number equals the
    // given number, it logs that user out and then removes them. A user with no ten-digit numbers
    // makes the index throw, which fails the Completable. Nothing runs until the caller
    // subscribes.
    fun logoutUserByNumber(number: String): Completable = getUsersListUseCase.execute()
        .observeOn(Schedulers.io())
        .firstOrError()
        .flattenAsObservable { entityList -> entityList }
        .filter { entity -> entity.tenDigitNumbers[0].number == number }
        .flatMapSingle { user ->
            logoutUser(user).toSingleDefault(user)
        }
        .observeOn(Schedulers.io())
        .flatMapCompletable { user ->
            removeUserUseCase.execute(listOf(user))
        }

    // Unregisters SIP on the subscribing thread, then completes. The push-token chain in
    // doOnSuccess is subscribed on its own and is not added to the disposable container. It also
    // does not hold up completion, and its errors go to MainViewModelLogoutUserIgnoreError.
    fun logoutUser(user: UserEntity): Completable =
        Single.fromCallable {
            // Uses the user's first ten-digit number. If that number is null, `!!` throws inside
            // fromCallable, and the Completable ends with that error.
            sipRegistrationManager.performUnregistering(
                user.tenDigitNumbers[0].number!!
            )
            return@fromCallable user
        }
            .doOnSuccess { loggedOutUser ->
                getSettingsRepository().getPushNotificationToken()
                    .doOnSuccess { MainViewModelLogoutUserUnsubscribeLog(it) }
                    .map { MainViewModelLogoutUserRequestJson(this, loggedOutUser)(it) }
                    .flatMap { MainViewModelLogoutUserUnsubscribe(this)(it) }
                    .flatMapCompletable { MainViewModelLogoutUserClearToken(this)(it) }
                    .subscribe({ }, { MainViewModelLogoutUserIgnoreError(it) })
            }
            .ignoreElement()

    // Does the same as onDialPadClicked, without the log line.
    fun openDialTab() {
        router?.replaceScreen("dial_pad")
        _state.value = _state.value!!.copy(highlightTab = "dial_pad")
    }

    // Only the first current-user emission is used. The counter then follows that one user's
    // unread mails, and a later user change does not switch it.
    private fun observeUnreadMailsCounter() {
        disposable.add(getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMapObservable { user ->
                getUnreadVideoMailsCounterUseCase.execute(user)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { counter ->
                    _state.value = _state.value!!.copy(unreadMailsCounter = counter)
                },
                { error ->
                    Logger.t(TAG)
                        .e(error, "Failed to get unread video mails from db: ${error.message}")
                }
            )
        )
    }

    // Returns true when both lists are the same size and every old number appears somewhere in the
    // new list. Duplicates are not counted: old [A, A] against new [A, B] gives true.
    private fun compareUser10DNumbers(
        new: List<TenDigitNumberEntity>,
        old: List<TenDigitNumberEntity>
    ): Boolean {
        if (new.size != old.size) {
            return false
        }

        for (oldNumber in old) {
            if (!new.any { newNumber -> newNumber.number == oldNumber.number }) {
                return false
            }
        }

        return true
    }

    // Maps each SIP registration state for the first current user into an event, logs it, and
    // stops at the first event that passes the filter. An exception thrown inside the filter ends
    // the chain in the error handler.
    private fun waitSipRegistration() {
        disposable.add(getCurrentUserUseCase.execute()
            .firstOrError()
            .observeOn(Schedulers.io())
            .flatMapObservable { user ->
                sipRegistrationManager.getSIPRegistrationStates()
                    .map { MainViewModelUserRegistrationEvent(user)(it) }
                    .toObservable()
            }
            .doOnNext { event ->
                Logger.i(TAG, "waitSipRegistration(): registration state: $event")
            }
            .filter { event ->
                MainViewModelThrowOnRegistrationFailed(event)
                // The filter keeps the value of this last expression; the call above only runs
                // first.
                MainViewModelIsRegistrationOk(event)
            }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { event ->
                    Logger.i(TAG, "waitSipRegistration(): registration finished: $event")
                },
                { error ->
                    error.let {
                        // The failure is only logged. Nothing in this method retries the wait.
                        Logger.t(TAG)
                            .e(
                                error,
                                "waitSipRegistration(): Failed to wait for sip registration and synchronize user: ${it.message}"
                            )
                    }
                }
            )
        )
    }

    // Stops the SDK, waits 5 seconds on RxJava's default computation scheduler for delay, then
    // starts it again. Nothing happens until the returned Completable is subscribed.
    private fun restartSIPService(): Completable =
        Completable
            .fromAction {
                sdkManager.stopSdk()
            }
            .delay(5, TimeUnit.SECONDS)
            .andThen(Completable
                .fromAction {
                    sdkManager.startSdk()
                }
            )

    // Unregisters the first ten-digit number and starts the push-token chain separately, as
    // logoutUser does. It then marks the user as logged out and saves it. defer makes the
    // unregister run at subscription time.
    private fun logoutAccount(userToSignOut: UserEntity): Completable =
        Completable.defer {
            Completable.fromAction {
                sipRegistrationManager.performUnregistering(
                    userToSignOut.tenDigitNumbers[0].number!!
                )
            }
        }
            .toSingleDefault(userToSignOut)
            .doOnSuccess { loggedOutUser ->
                getSettingsRepository().getPushNotificationToken()
                    .doOnSuccess { MainViewModelLogoutAccountUnsubscribeLog(it) }
                    .map { MainViewModelLogoutAccountRequestJson(this, loggedOutUser)(it) }
                    .flatMap { MainViewModelLogoutAccountUnsubscribe(this)(it) }
                    .flatMapCompletable { MainViewModelLogoutAccountClearToken(this)(it) }
                    .subscribe({ }, { MainViewModelLogoutAccountIgnoreError(it) })
            }
            .flatMapCompletable { user ->
                user.guid = null
                // The user is kept in storage rather than removed. The guid is cleared, and the
                // user is flagged inactive and deleted, so the search in selectNextActiveUser
                // skips it.
                user.isActive = false
                user.isDeleted = true
                userRepository.updateUser(user)
            }

    // Has three outcomes, all returned as values. With no users, the SDK is stopped and a failure
    // is returned. With a candidate, that user is activated. Otherwise every user is removed, SIP
    // is unregistered, the SDK is stopped and a failure is returned. None of these cases comes out
    // as a Single error.
    private fun selectNextActiveUser(): Single<Result<UserEntity>> = getUsersListUseCase.execute()
        .firstOrError()
        .flatMap { users ->
            if (users.isEmpty()) {
                return@flatMap Completable.fromAction {
                    sdkManager.stopSdk()
                }
                    .toSingleDefault(Result.failure(IllegalStateException("There are no users to select")))
            }

            val nextUser = users.firstOrNull { user ->
                !user.isDeleted &&
                        (!user.guid.isNullOrEmpty())
            }

            if (nextUser != null) {
                // A candidate must not be deleted and must have a non-empty guid. Only this user's
                // flag is set here.
                nextUser.isActive = true
                val nextUserUsername = nextUser.userTypedUsername
                return@flatMap userRepository.updateUser(nextUser)
                    .doFinally {
                        // doFinally runs whether the update succeeded or failed. The blockingGet
                        // below holds that thread until the pop-lights state arrives.
                        analyticsLogger.setUserId(nextUserUsername)
                        val isPopLightFeatureEnabled = getPopLightsFeatureStateUseCase
                            .execute()
                            .firstOrError()
                            .blockingGet()
                        analyticsLogger.setUserProperty(
                            "pop_light_feature_state",
                            if (isPopLightFeatureEnabled) {
                                "enabled"
                            } else {
                                "disabled"
                            }
                        )
                    }
                    .toSingleDefault(Result.success(nextUser))
            }

            // Reached when users exist but none qualifies, for example when all are deleted or
            // have no guid.
            return@flatMap userRepository.removeAll()
                .andThen(
                    Completable.fromAction {
                        sipRegistrationManager.performUnregistering()
                    }
                )
                .andThen(
                    Completable.fromAction {
                        sdkManager.stopSdk()
                    }
                )
                .toSingleDefault(Result.failure(IllegalStateException("There are no users to select")))
        }

    // The tab is shown when either bulbs exist and popLights is on for the user, or the pop-lights
    // feature state is true. For example, no bulbs with feature state true shows the tab. A failed
    // bulb lookup counts as no bulbs, and any other error hides the tab.
    fun showPopLightsIfExist() {
        addDisposable(getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMap { user ->
                getBulbsListUseCase.execute(user)
                    .firstOrError()
                    .onErrorReturnItem(listOf())
                    .map { bulbs -> bulbs.isNotEmpty() }
                    .zipWith(
                        // Bulbs exist (the first chain part) and the feature is enabled
                        // for the current user (the second part).
                        featureConfigUseCase.execute(
                            FeatureConfigUseCase.Params(
                                "popLights",
                                user.username
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .firstOrError()
                    ) { generalPart, userPart ->
                        generalPart && userPart
                    }
                    .zipWith(
                        getPopLightsFeatureStateUseCase.execute()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .firstOrError()
                            .onErrorReturnItem(false)
                    ) { lightsAvailableAlready, newLightsWereDetected ->
                        lightsAvailableAlready || newLightsWereDetected
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This increment is matched by a decrement in both the success and error handlers,
                // so the idling counter stays balanced for UI tests.
                EspressoIdlingResource.incrementWithMessage("Pop lights feature working")
            }
            .subscribe(
                { showPopLightsTab ->
                    EspressoIdlingResource.decrementWithMessage("Successful request has pop lights")
                    // Runs on the main thread because of the last observeOn in the chain.
                    _state.value = _state.value!!.copy(showPopLightsTab = showPopLightsTab)
                },
                { error ->
                    EspressoIdlingResource.decrementWithMessage("Error request has pop lights error: ${error.message}")
                    // Failures hide the tab instead of keeping its previous value.
                    _state.value = _state.value!!.copy(showPopLightsTab = false)
                }
            )
        )
    }

    // An empty stored value falls back to "contacts". That one key is used for both the router and
    // highlightTab, so the screen and the highlighted tab match.
    fun onRequestDefaultTab() {
        disposable.add(getSettingsRepository().getDefaultScreen()
            .subscribe(
                { defaultTab ->
                    router?.replaceScreen(defaultTab.ifEmpty { "contacts" })
                    _state.value = _state.value!!.copy(highlightTab = defaultTab.ifEmpty { "contacts" })
                },
                { error ->
                    Logger.t(TAG)
                        .e(error, "Failed to get default tab from settings: ${error.message}")
                }
            )
        )
    }

    // The contacts handler also emits InvalidateOptionMenu, so the host rebuilds its menu.
    fun onContactsClicked() {
        Logger.i(TAG, "onContactsClicked()")
        router?.replaceScreen("contacts")
        _state.value = _state.value!!.copy(highlightTab = "contacts")
        _action.value = InvalidateOptionMenu()
    }

    // Like each tab handler, it replaces the current screen and sets highlightTab to the same
    // route key.
    fun onCallHistoryClicked() {
        Logger.i(TAG, "onCallHistoryClicked()")
        router?.replaceScreen("call_history")
        _state.value = _state.value!!.copy(highlightTab = "call_history")
    }

    fun onDialPadClicked() {
        Logger.i(TAG, "onDialPadClicked()")
        router?.replaceScreen("dial_pad")
        _state.value = _state.value!!.copy(highlightTab = "dial_pad")
    }

    fun onPurpleMailClicked() {
        Logger.i(TAG, "onPurpleMailClicked()")
        router?.replaceScreen("purple_mail")
        _state.value = _state.value!!.copy(highlightTab = "purple_mail")
    }

    fun onSettingsClicked() {
        Logger.i(TAG, "onSettingsClicked()")
        router?.replaceScreen("settings")
        _state.value = _state.value!!.copy(highlightTab = "settings")
    }

    fun onPopLightsClicked() {
        Logger.i(TAG, "onPopLightsClicked()")
        router?.replaceScreen("pop_lights")
        _state.value = _state.value!!.copy(highlightTab = "pop_lights")
    }

    // navigateTo adds a screen instead of replacing the tab's screen, and highlightTab is left
    // unchanged.
    fun onAccountAvatarClicked() {
        router?.navigateTo("accounts_list")
    }

    // Resolves the number into CallInfo off the main thread, then hands the result to
    // call(callInfo) on the main thread. Failures are only logged.
    fun call(number: String) {
        disposable.add(
            prepareCallByNumberUseCase.execute(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callInfo ->
                        call(callInfo)
                    },
                    { error ->
                        Logger.t(TAG)
                            .e(error, "call(number) failed to load call data: ${error.message}")
                    }
                )
        )
    }

    // Sets the inherited navigation value, which carries the call destination to the observer.
    fun call(callInfo: CallInfo) {
        navigation.value = CallDestination(callInfo = callInfo)
    }

    // This setter and those below let hosted screens adjust the shared toolbar. Each one changes a
    // single field of the current State.
    fun showToolbar() {
        _state.value = _state.value!!.copy(showToolbar = true)
    }

    fun hideToolbar() {
        _state.value = _state.value!!.copy(showToolbar = false)
    }

    fun setTitle(@StringRes titleResId: Int) {
        _state.value = _state.value!!.copy(toolbarTitle = titleResId)
    }

    fun setUpButton(enable: Boolean) {
        _state.value = _state.value!!.copy(showToolbarUpButton = enable)
    }

    fun showAccountAvatar(enable: Boolean) {
        _state.value = _state.value!!.copy(showAccountAvatar = enable)
    }

    fun showAddAccount(enable: Boolean) {
        _state.value = _state.value!!.copy(showAddAccount = enable)
    }

    fun addAccount() {
        navigation.value = AddAccountDestination()
    }

    // A null state leaves the current one as it is. A non-null state replaces every field,
    // including highlightTab.
    fun restoreState(state: State?) {
        Logger.i(TAG, "restoreState: state: $state")
        state?.let {
            _state.value = it
        }
    }

    // Checks whether a call is active. If not, it shows any pending credentials alert through
    // checkPendingActions. The alert's contents come from PhoenixApp's pending action.
    fun processUserCredentialsChangedEvent(
        signedOutUser: String,
        userCount: Int,
        activeUser: Boolean
    ) {
        disposable.add(Single
            .defer {
                // defer puts off the isOnCall query until subscription. With no schedulers set, it
                // runs on the calling thread.
                Single.fromCallable { callManager.isOnCall() }
            }
            .subscribe(
                { onCall ->
                    Logger.i(TAG, "processUserCredentialsChangedEvent isOnCall: $onCall")
                    if (!onCall) {
                        // The alert is shown only when the user is not on a call.
                        checkPendingActions()
                    }
                },
                { error ->
                    Logger.t(TAG)
                        .e(
                            error,
                            "processUserCredentialsChangedEvent isOnCall failed: ${error.message}"
                        )
                }
            )
        )
    }

    // Formats signedOutUser into the credentials-changed string and sends an alert destination
    // titled with the app name.
    private fun navigateAfterUserCredentialsChangedEvent(
        signedOutUser: String,
        userCount: Int,
        activeUser: Boolean
    ) {
        val errorMessage = appContext.getString(
            R.string.user_credentials_were_changed,
            signedOutUser
        )
        navigation.value = SipCredentialsErrorAlertDestination(
            alert = AlertMsg(
                title = appContext.getString(R.string.app_name),
                msg = errorMessage
            )
        )
    }

    // Shows the alert when a pending action exists, then clears it either way. Each pending entry
    // is therefore shown at most once.
    fun checkPendingActions() {
        Logger.i(TAG, "checkPendingActions() "
                + "pendingActionUserCredentialsChanged: ${PhoenixApp.instance.pendingActionUserCredentialsChanged}")
        PhoenixApp.instance.pendingActionUserCredentialsChanged?.let {
            // The triple's parts map in order: first is signedOutUser, second is userCount, third
            // is activeUser.
            navigateAfterUserCredentialsChangedEvent(
                signedOutUser = it.first,
                userCount = it.second,
                activeUser = it.third
            )
        }
        PhoenixApp.instance.pendingActionUserCredentialsChanged = null
    }

    // Calls stopSyncUser first so that repeated calls never run two intervals at once. The
    // interval uses the same value for the initial delay and the period, so the first sync fires
    // after 5 minutes and then every 5 minutes.
    fun startPeriodicUsersSync() {
        stopSyncUser()
        syncUserDisposable = Observable.interval(SYNC_USER_INTERVAL, SYNC_USER_INTERVAL, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                Logger.i(
                    TAG, "SyncAllUsersWorker: Start periodic sync every $SYNC_USER_INTERVAL minutes."
                )
            }
            .subscribe(
                {
                    // Each tick only enqueues a work request; the sync itself runs in
                    // SyncAllUsersWorker.
                    syncUsers("Periodic sync")
                },
                { error ->
                    Logger.t(TAG)
                        .e(
                            error, "SyncAllUsersWorker failed: ${error.message}"
                        )
                }
            )
        // Also added to the shared container, so the sync ends when the view model's subscriptions
        // are cleared.
        disposable.add(syncUserDisposable!!)
    }

    // Safe to call repeatedly: it logs only when a sync was running, and afterwards
    // syncUserDisposable is always null.
    fun stopSyncUser() {
        if (syncUserDisposable != null) {
            Logger.d(
                TAG,"SyncAllUsersWorker: stop periodic sync."
            )
        }
        syncUserDisposable?.dispose()
        syncUserDisposable = null
    }

    // Enqueues a new expedited one-time SyncAllUsersWorker with the reason in its input data. When
    // the expedited quota is used up, it runs as ordinary work. Each call adds a separate request.
    fun syncUsers(reason: String = "") {
        WorkManager.getInstance(appContext).enqueue(
            OneTimeWorkRequest.Builder(SyncAllUsersWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("reason", reason)
                        .build()
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        )
    }

    companion object {
        const val TAG = "Main.VM"
        /**
         * Given in minutes, because the interval above uses TimeUnit.MINUTES.
         */
        const val SYNC_USER_INTERVAL = 5L
    }
}
