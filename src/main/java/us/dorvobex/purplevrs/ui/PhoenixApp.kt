/*
 * onCreate builds the Dagger component, injects the fields, then starts long-lived Rx
 * subscriptions in a fixed order, all subscribed and observed on the io scheduler. They go into
 * one CompositeDisposable that nothing in this class disposes, so they last as long as the
 * process. SIP-registration tracking is held apart so it can be stopped and restarted; the
 * re-registration in trackUser restarts it when it finishes. Wrong-credential failures from both
 * observeRegistrationFailures and trackUser go through signOutUsersWithWrongCredentials, which
 * selects the next user through selectNextActiveUser and records
 * pendingActionUserCredentialsChanged.
 */
package us.dorvobex.purplevrs.ui

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.AppComponent
import di.DaggerAppComponent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.datasource.EnvironmentSource
import us.dorvobex.purplevrs.notification.NotificationInitializer
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.GetPreferredAudioDeviceUseCase
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase
import us.dorvobex.purplevrs.utils.FeaturesConfigsNames
import us.dorvobex.sdk.api.APIValue

/**
 * The application: builds the Dagger graph, injects itself, and for the life of the process keeps
 * the SIP side in line with the users, the app state and the audio devices.
 */
class PhoenixApp : Application(), HasAndroidInjector {

    /**
     * Filled by appComponent.inject and returned by androidInjector(), so Dagger-injected Android
     * components depend on onCreate having run first.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var addDeviceInventoryUseCase: AddDeviceInventoryUseCase

    @Inject
    lateinit var getCurrentUserUseCase: GetCurrentUserUseCase

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase

    @Inject
    lateinit var sdkManager: ISDKManager

    @Inject
    lateinit var notificationInitializer: NotificationInitializer

    @Inject
    lateinit var getPreferredAudioDeviceUseCase: GetPreferredAudioDeviceUseCase

    @Inject
    lateinit var itrsCallGroupRepository: IITRSCallGroupRepository

    @Inject
    lateinit var updateNotificationAccordingToSipStateUseCase: UpdateNotificationAccordingToSipStateUseCase

    @Inject
    lateinit var setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase

    @Inject
    lateinit var autoCaller: AutoCaller

    @Inject
    lateinit var getRedirectLogsToFileUseCase: GetRedirectLogsToFileUseCase

    @Inject
    lateinit var featureConfigUseCase: FeatureConfigUseCase

    @Inject
    lateinit var observeSIPRegistrationEventsUseCase: ObserveSIPRegistrationEventsUseCase

    @Inject
    lateinit var performSIPRegistrationUseCase: PerformSIPRegistrationUseCase

    @Inject
    lateinit var unsubscribePushNotificationsUseCase: UnsubscribePushNotificationsUseCase

    @Inject
    lateinit var signOutUseCase: SignOutUseCase

    @Inject
    lateinit var getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase

    @Inject
    lateinit var sipRegistrationManager: ISIPRegistrationManager

    @Inject
    lateinit var userRepository: IUserRepository

    @Inject
    lateinit var analyticsLogger: IAnalyticsLogger

    @Inject
    lateinit var callManager: ICallManager

    /**
     * Assigned once in onCreate; reading it earlier throws, because it is lateinit.
     */
    lateinit var appComponent: AppComponent
        private set

    /**
     * Name of the user signed out for wrong credentials, the number of users left and whether one
     * of them is active. MainViewModel shows it once and clears it.
     */
    var pendingActionUserCredentialsChanged: Triple<String, Int, Boolean>? = null

    /**
     * Holds every long-lived stream started from onCreate, and the thermal listener adds one-shot
     * subscriptions to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept outside the composite so that stopTrackingSIPRegistrationState can dispose this one
     * stream on its own.
     */
    private var trackSIPRegistrationStateDisposable: Disposable? = null

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built, so code that runs during onCreate can already reach the
        // instance.
        instance = this

        // The config reads a string resource, which is why it is created here after
        // super.onCreate. The credentials for pwsAuth come from BuildConfig.
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .generalConfig(createGeneralConfig())
            .pwsAuth(AuthConfig(BuildConfig.pws_username, BuildConfig.pws_password))
            .environmentSource(EnvironmentSource(this))
            .build()
        // Every @Inject field below is lateinit, so this call must come before any of them is
        // used.
        appComponent.inject(this)

        // The setting is read and Logger initialized on io without blocking onCreate, so the log
        // calls that follow may run before initializeLogging has finished.
        disposables.add(getRedirectLogsToFileUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ redirectLogsToFile ->
                Logger.initializeLogging(this, "App", redirectLogsToFile, LOG_FILE_SIZE_MB, Int.MAX_VALUE)
            }, PhoenixAppLogSetupErrorIgnored))

        Logger.i(TAG, "onCreate()")
        // Notifications are set up before the SIP-state stream that updates them is subscribed.
        notificationInitializer.initialize(this)
        // The ITRS call group numbers are fetched again once per process.
        itrsCallGroupRepository.clearLastUpdateTime()

        // These start in this order, and each subscribes at once.
        // startTrackingSIPRegistrationState can also be called again later from
        // reRegisterChangedUsers.
        addDeviceInventory()
        observeCallStates()
        observeSipStatesForNotification()
        observeRegistrationFailures()
        trackUser()
        startTrackingSIPRegistrationState()
        switchToPreferredAudioDevicesOnStart()
        observeAudioDeviceChanges()
        observeThermalStatus()
        setupEmergencyLocationRequests()
        reportCallsToAutoCaller()
    }

    /**
     * The config carries the app_name title, the PLATFORM_NAME constant and the
     * IncomingCallActivity class, and the graph is built with it.
     */
    private fun createGeneralConfig(): GeneralConfig = GeneralConfig.Builder()
        .notificationTitle(getString(R.string.app_name))
        .platformName(PLATFORM_NAME)
        .incomingActivityClass(IncomingCallActivity::class.java)
        .instance

    private fun addDeviceInventory() {
        // defer makes the device id be read at subscription, on the io scheduler, rather than on
        // the main thread in onCreate.
        disposables.add(Completable.defer {
            addDeviceInventoryUseCase.execute(
                AddDeviceInventoryUseCase.Params(DeviceUtil.getDeviceId(this), BuildConfig.device_type_id)
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ Logger.i(TAG, "addDeviceInventory() done") }, PhoenixAppAddDeviceInventoryErrorLogger))
    }

    private fun observeCallStates() {
        // Empty call lists are dropped and the first call is taken. PhoenixAppCallsEqual decides
        // which repeats are skipped before each value is logged.
        disposables.add(callManager.getCalls()
            .filter(PhoenixAppCallsNotEmptyPredicate)
            .map(PhoenixAppFirstCall)
            .distinctUntilChanged(PhoenixAppCallsEqual)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(PhoenixAppCallStateLogger, PhoenixAppCallStateErrorIgnored))
    }

    private fun observeSipStatesForNotification() {
        disposables.add(updateNotificationAccordingToSipStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, PhoenixAppObserveSipStatesErrorIgnored))
    }

    /**
     * A registration refused for its credentials (401, 403, 407) signs out the user of that SIP
     * slot, as a failed re-registration in trackUser does.
     */
    private fun observeRegistrationFailures() {
        // concatMapSingle handles failure events one at a time, so two failures never run sign-out
        // at the same time.
        disposables.add(observeSIPRegistrationEventsUseCase.execute()
            .filter(PhoenixAppRegistrationFailureFilter)
            .concatMapSingle { event ->
                sipRegistrationManager.getSIPRegistrationStates()
                    .firstOrError()
                    .map { states -> states.firstOrNull { it.index == event.index }?.username ?: "" }
                    .flatMap { number -> findUserByNumber(number) }
                    .flatMap { users ->
                        val results = users.map { user ->
                            Result.failure<UserEntity>(LoginUseCase.WrongCredentialsException(user))
                        }
                        // Each matching user is wrapped as a WrongCredentialsException failure, so
                        // the shared sign-out path handles them like the failures from trackUser.
                        signOutUsersWithWrongCredentials(results)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ results ->
                Logger.i(TAG, "observeRegistrationEvents: signed out ${results.size} user(s)")
            }, PhoenixAppObserveRegistrationErrorLogger))
    }

    /**
     * Every user whose ten-digit numbers include the given number is returned, so one number can
     * sign out several users.
     */
    private fun findUserByNumber(number: String): Single<List<UserEntity>> =
        getUsersListUseCase.execute()
            .firstOrError()
            .map(ActiveUsersFilter)
            .map { users -> users.filter { user -> user.tenDigitNumbers.any { it.number == number } } }

    /**
     * Watches the users for changed SIP credentials. Once no call is going on, each changed user
     * is registered again with its new credentials; users whose registration fails are signed out.
     */
    private fun trackUser() {
        // buffer(2, 1) makes sliding pairs of consecutive user lists. Emissions A, B, C give [A,
        // B] and [B, C], then [C] on completion, which the size check drops. The first list alone
        // never triggers re-registration.
        disposables.add(getUsersListUseCase.execute()
            .map(ActiveUsersFilter)
            .buffer(2, 1)
            .filter { it.size == 2 }
            .map(UserListPair)
            .map { (oldUsers, newUsers) -> changedUsers(oldUsers, newUsers) }
            .filter(NonEmptyChanges)
            .concatMapSingle { changes -> reRegisterChangedUsers(changes) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ results ->
                Logger.i(TAG, "trackUser done, results: ${results.size}")
            }, LogTrackError))
    }

    /**
     * Users are paired by serverId. A user only in the new list, or only in the old one, yields no
     * pair.
     */
    private fun changedUsers(
        oldUsers: List<UserEntity>,
        newUsers: List<UserEntity>
    ): List<Pair<UserEntity, UserEntity>> = newUsers.mapNotNull { newUser ->
        val oldUser = oldUsers.firstOrNull { it.serverId == newUser.serverId }
        // A change in any one of username, password or domain counts. A user whose password alone
        // changed yields the pair (old, new).
        if (oldUser != null && (oldUser.sipUsername != newUser.sipUsername ||
                    oldUser.sipPassword != newUser.sipPassword || oldUser.sipDomain != newUser.sipDomain))
            oldUser to newUser
        else
            null
    }

    /**
     * The chain waits for the first calls emission that passes EmptyCallsFilter, then handles the
     * changed pairs one by one in list order. onErrorReturn keeps a failure from ending the
     * trackUser stream. doFinally restarts registration tracking whether this succeeds or fails.
     */
    private fun reRegisterChangedUsers(
        changes: List<Pair<UserEntity, UserEntity>>
    ): Single<List<Result<UserEntity>>> =
        callManager.getCalls()
            .filter(EmptyCallsFilter)
            .firstOrError()
            .map(ChangedUsersProvider(changes))
            .doOnSubscribe(LogWaitingCalls)
            .doOnSuccess(LogCallDisconnected)
            .flatMap { changedUsers ->
                Observable.fromIterable(changedUsers)
                    .concatMapSingle(TrackUserPairHandler(this))
                    .toList()
                    .doOnSubscribe(TrackPauseHandler(this))
            }
            .flatMap { results -> signOutUsersWithWrongCredentials(results) }
            .onErrorReturn(EmptyResultsProvider)
            .doFinally { startTrackingSIPRegistrationState() }

    /**
     * Signs out the users of the failed results that carry a WrongCredentialsException, selects
     * another active user when the current one is gone, and leaves the outcome for the main screen.
     */
    private fun signOutUsersWithWrongCredentials(
        results: List<Result<UserEntity>>
    ): Single<List<Result<UserEntity>>> {
        // With no failed results, the list is returned unchanged and nobody is signed out.
        val failedResults = FailedResultsFilter(results)
        if (!NonEmptyCheck(failedResults)) {
            return Single.just(results)
        }
        // Only users picked by WrongCredentialsUsersExtractor are signed out; other failures stay
        // in the results as they are.
        val usersToSignOut = WrongCredentialsUsersExtractor(failedResults)(results)
        return Single.just(usersToSignOut)
            .flatMapCompletable(SignOutUsers(this))
            .andThen(Single.defer {
                getCurrentUserUseCase.execute()
                    .firstOrError()
                    .map(WrapUserResult)
                    .doOnError(LogNoActiveUser)
                    .onErrorReturn { Result.failure(it) }
            })
            .flatMap(RetryNextActiveUser(results, this))
            .flatMap(ActiveUsersRetry(this, results))
            .map { (selectedResults, users) ->
                val signedOutUser = usersToSignOut.firstOrNull()
                // Only the first signed-out user is named, even when several were signed out
                // together.
                if (signedOutUser != null) {
                    val activeUsers = ActiveUsersFilter(users)
                    // The shown name falls back from userTypedUsername to username to an empty
                    // string. The count and active flag come from the list after
                    // ActiveUsersFilter.
                    pendingActionUserCredentialsChanged = Triple(
                        signedOutUser.userTypedUsername ?: signedOutUser.username ?: "",
                        activeUsers.size,
                        activeUsers.any { it.isActive }
                    )
                }
                selectedResults
            }
    }

    /**
     * Makes the first user that is not deleted and has a guid the active one. With none left, every
     * user is removed, SIP is unregistered and the SDK stopped.
     */
    fun selectNextActiveUser(): Single<Result<UserEntity>> = getUsersListUseCase.execute()
        .firstOrError()
        .flatMap { users ->
            val nextUser = users.firstOrNull { user -> !user.isDeleted && !user.guid.isNullOrEmpty() }
            // Users are tried in list order, so the first one that is not deleted and has a guid
            // becomes active.
            if (nextUser != null) {
                // The flag is set on the entity before updateUser saves it, so the saved row
                // carries isActive = true.
                nextUser.isActive = true
                val nextUserUsername = nextUser.userTypedUsername
                return@flatMap userRepository.updateUser(nextUser)
                    .doFinally {
                        analyticsLogger.setUserId(nextUserUsername)
                        val isPopLightFeatureEnabled = getPopLightsFeatureStateUseCase
                            .execute()
                            .firstOrError()
                            .blockingGet()
                        analyticsLogger.setUserProperty(
                            "pop_light_feature_state",
                            if (isPopLightFeatureEnabled) "enabled" else "disabled"
                        )
                    }
                    .toSingleDefault(Result.success(nextUser))
            }

            // The steps run in order: remove all users, unregister SIP, stop the SDK. The result
            // is then a failed Result rather than an error, so callers always receive a value.
            userRepository.removeAll()
                .andThen(Completable.fromAction { sipRegistrationManager.performUnregistering() })
                .andThen(Completable.fromAction { sdkManager.stopSdk() })
                .toSingleDefault(Result.failure(IllegalStateException("There are no users to select")))
        }

    /**
     * Once the SDK runs, follows the app going to the foreground or background: the SIP
     * registrations of the current user are given the expiry of that state and refreshed.
     */
    fun startTrackingSIPRegistrationState() {
        // The previous subscription is disposed first, so repeated calls leave exactly one
        // tracking stream.
        stopTrackingSIPRegistrationState()
        Logger.i(TAG, "startTrackingSIPRegistrationState()")
        val appStateHolder = appComponent.appStateHolder()
        // Nothing happens until the SDK first reports a running state. switchMapMaybe drops the
        // lookup in flight when the app state changes again. A missing or failing current user
        // gives (false, state), which FirstFlag removes. A SIP-state read slower than
        // SIP_STATES_TIMEOUT_SECONDS is logged and skipped without ending the stream.
        trackSIPRegistrationStateDisposable = sdkManager.getSDKState()
            .filter(RunningStateFilter)
            .firstOrError()
            .flatMapObservable { appStateHolder.state.distinctUntilChanged() }
            .switchMapMaybe { appState ->
                getCurrentUserUseCase.execute()
                    .firstOrError()
                    .map(UserStateWithFlag(appState))
                    .onErrorReturnItem(Pair(false, appState))
                    .filter(FirstFlag)
            }
            .switchMapMaybe { userAndAppState ->
                sipRegistrationManager.getSIPRegistrationStates()
                    .firstOrError()
                    .timeout(SIP_STATES_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .map(SipRegsWithState(userAndAppState))
                    .toMaybe()
                    .doOnError(IgnoreSipTimeoutError)
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ (appState, sipRegs) ->
                updateSipRegistrationExpiry(appState, sipRegs)
            }, { e ->
                Logger.e(TAG, "trackSIPRegistrationState error", e)
            })
    }

    /**
     * Once this is set to null, a later start does not dispose the same stream twice.
     */
    fun stopTrackingSIPRegistrationState() {
        trackSIPRegistrationStateDisposable?.dispose()
        trackSIPRegistrationStateDisposable = null
    }

    private fun updateSipRegistrationExpiry(appState: AppStateHolder.State, sipRegs: Array<SIPRegistrationState>) {
        // The when covers both states, so each one maps to its own expiry constant.
        val expiry = when (appState) {
            AppStateHolder.State.Foreground -> ISIPRegistrationManager.DEFAULT_EXPIRY_TIMEOUT
            AppStateHolder.State.Background -> ISIPRegistrationManager.DEFAULT_EXPIRY_TIMEOUT_BACKGROUND
        }
        // Only slots whose last event was RegistrationOk are changed; failed or idle slots are
        // left alone.
        sipRegs.filter { it.event == RegistrationEvent.RegistrationOk }.forEach { sipReg ->
            Logger.i(TAG, "SIP registration ${sipReg.index} expiry $expiry for $appState")
            // The timeout is set before the refresh, so the refresh goes out with the new expiry.
            sipRegistrationManager.setSipRegistrationTimeout(sipReg.index, expiry)
            sipRegistrationManager.refreshSipRegistration(sipReg.index)
        }
    }

    /**
     * Only the first preferred-device value is taken, so each call reads the current preference
     * once.
     */
    private fun preferredAudioDevice(isInputDevice: Boolean): Single<String> =
        getPreferredAudioDeviceUseCase.execute(isInputDevice).firstOrError()

    private fun switchToPreferredAudioDevicesOnStart() {
        // This waits for the SDK's first running state. zip then waits until both the input and
        // the output preference have emitted.
        disposables.add(sdkManager.getSDKState()
            .filter(RunningStateFilter)
            .firstOrError()
            .flatMap { Single.zip(preferredAudioDevice(true), preferredAudioDevice(false), BiFunction(DevicePairCreator)) }
            .flatMapCompletable { (inputDevice, outputDevice) ->
                Completable.fromAction {
                    // The input is selected before the output. A device that is absent or not
                    // available is skipped without error.
                    selectAudioDevice(inputDevice, true)
                    selectAudioDevice(outputDevice, false)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, IgnoreAudioDeviceError))
    }

    /**
     * When the engine reports an audio device change that calls for a switch, the preferred input
     * or output device is selected again if it is available.
     */
    private fun observeAudioDeviceChanges() {
        // Events are handled one at a time and in order, so two quick device changes cannot
        // interleave their selections.
        disposables.add(sdkManager.getAPIEvents()
            .filter(PhoenixAppIsPropertyChangedEvent)
            .filter(PhoenixAppNeedsAudioDeviceSwitch)
            .concatMapSingle { apiEvent ->
                Single.zip(preferredAudioDevice(true), preferredAudioDevice(false),
                    BiFunction(PhoenixAppApiEventDeviceMapper(apiEvent)))
            }
            .concatMapCompletable { (apiEvent, inputDevice, outputDevice) ->
                Completable.fromAction {
                    // The two checks are independent; each compares the event's category and
                    // property with the AUDIO input or output property.
                    if (AudioDeviceUtils.isSwitchInputNeeded(apiEvent.param1, apiEvent.param2)) {
                        selectAudioDevice(inputDevice, true)
                    }
                    if (AudioDeviceUtils.isSwitchOutputNeeded(apiEvent.param1, apiEvent.param2)) {
                        selectAudioDevice(outputDevice, false)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, IgnoreAudioDeviceError))
    }

    /**
     * The list is rebuilt from the engine on each call. An APIException from the engine propagates
     * to the calling Completable.
     */
    private fun selectAudioDevice(uniqueId: String, isInputDevice: Boolean) {
        val api = sdkManager.getSDK()
        val audioDeviceUtils = AudioDeviceUtils()
        val devices = if (isInputDevice) audioDeviceUtils.buildInputsList(api) else audioDeviceUtils.buildOutputsList(api)
        // The device must both match the preferred id and report the Available status; otherwise
        // the method returns and nothing is selected.
        val device = devices.firstOrNull {
            it.uniqueId == uniqueId && it.status == APIValue.AUDIODEVICE_STATUS.Available.value()
        } ?: return
        Logger.i(TAG, "select audio device $uniqueId input: $isInputDevice")
        audioDeviceUtils.selectDevice(api, device, isInputDevice)
    }

    /**
     * Each change of the device's thermal status during a connected call is logged to analytics
     * with the call's duration so far.
     */
    private fun observeThermalStatus() {
        // addThermalStatusListener exists only from Android Q (API 29), so older devices skip
        // thermal reporting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // The listener is called on the main executor. Each status starts a one-shot subscription
        // that reads the calls once on io.
        powerManager.addThermalStatusListener(mainExecutor) { status ->
            val params = Bundle().apply { putInt("thermal_status", status) }
            // When PhoenixAppCallsNotEmptyPredicate rejects the list, the Maybe completes without
            // logging, so a status change with no call is not recorded.
            disposables.add(callManager.getCalls()
                .firstOrError()
                .map(PhoenixAppConnectedCalls)
                .filter(PhoenixAppCallsNotEmptyPredicate)
                .map(PhoenixAppPrimaryCall)
                .map(PhoenixAppConnectedDurationMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(PhoenixAppThermalStatusLogger(params, this), PhoenixAppThermalStatusErrorIgnored))
        }
    }

    /**
     * Sends the location to emergency numbers when the geo911v2 feature is on for the current user
     * and the user has not turned it off.
     */
    private fun setupEmergencyLocationRequests() {
        // Only the first current user is taken, and a missing user ends the chain quietly through
        // PhoenixAppIsSuccessfulResult. A null userSettings counts as sending on, because null !=
        // 0 is true.
        disposables.add(getCurrentUserUseCase.execute()
            .firstOrError()
            .map(PhoenixAppWrapUserResult)
            .onErrorReturn { Result.failure(it) }
            .filter(PhoenixAppIsSuccessfulResult)
            .flatMapSingleElement { userResult ->
                featureConfigUseCase.execute(
                    FeatureConfigUseCase.Params(FeaturesConfigsNames.geo911v2, userResult.getOrThrow().username)
                )
                    .firstOrError()
                    .map(PhoenixAppUserWithFeatureState(userResult))
            }
            .flatMapCompletable { (user, isFeatureOn) ->
                setupSendEmergencyLocationFeatureUseCase.execute(
                    user,
                    isFeatureOn && user.userSettings?.isEmergencyLocationSending != 0
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ Logger.i(TAG, "setupEmergencyLocationRequests() setup!") }, PhoenixAppEmergencyLocationErrorLogger))
    }

    /**
     * Tells the auto caller when a new call starts; the call screen reports its connection and end.
     */
    private fun reportCallsToAutoCaller() {
        // Calls are compared by callHandle, so later updates to the same call do not report it
        // again; a new handle counts as a new call.
        disposables.add(callManager.getCalls()
            .filter(PhoenixAppCallsNotEmptyPredicate)
            .map(PhoenixAppFirstCall)
            .distinctUntilChanged { oldCall, newCall -> oldCall.callHandle == newCall.callHandle }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ autoCaller.onCallStarted() }, PhoenixAppHandleAutoCallerErrorIgnored))
    }

    /**
     * Holds the process-wide instance and the constants used by the streams above.
     */
    companion object {
        private const val TAG = "PhoenixApp"
        private const val PLATFORM_NAME = "P3X"
        private const val LOG_FILE_SIZE_MB = 10
        /**
         * Used as the timeout for the SIP-state read in startTrackingSIPRegistrationState; a
         * slower read is skipped for that app state.
         */
        private const val SIP_STATES_TIMEOUT_SECONDS = 5L

        /**
         * The running application, set first thing in onCreate. Kotlin callers read
         * PhoenixApp.instance or PhoenixApp.getInstance(), Java callers PhoenixApp.Companion.getInstance().
         */
        @get:JvmName("instance")
        lateinit var instance: PhoenixApp
            private set

        /**
         * This returns the lateinit instance, so calling it before onCreate throws.
         */
        fun getInstance(): PhoenixApp = instance
    }
}
