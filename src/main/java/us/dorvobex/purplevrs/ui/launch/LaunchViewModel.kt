/*
 * Runs the launch flow as a queue of string step keys, which are shown one screen at a time.
 * collectWizardSteps fills the queue with device checks (battery optimization, call and Bluetooth
 * permissions), an optional deep-link step and a final user-check step. init then starts playback
 * once through checkWizardSteps, which polls one key and publishes the matching destination on
 * navigation. The user-check step appends per-user steps to the same queue. Once the queue is
 * empty, navigateToDestination checks the stored user again and picks login or main, or shows an
 * error alert after removing an account whose credentials were rejected.
 */
package us.dorvobex.purplevrs.ui.launch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.VriOnTheFlyDeepLinkHandlerDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.navigation.WizardRequestAcceptEulaDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase

/**
 * Collaborators are injected. appContext supplies the wizard's strings and permission checks,
 * while resources is read only for the alert texts in removeAccount.
 */
class LaunchViewModel @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val resources: Resources,
    private val getIgnoringBatteryOptimizationStatusUseCase: GetIgnoringBatteryOptimizationStatusUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    private val reLoginUseCase: ReLoginUseCase,
    private val changeContactSortingTypeUseCase: ChangeContactSortingTypeUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val checkDLRAvailabilityStatusUseCase: CheckDLRAvailabilityStatusUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
) : BaseViewModel() {

    /**
     * Step keys stored in wizardSteps. Each has a branch in checkWizardSteps that maps it to a
     * destination or, for STEP_CHECK_USER, to more queued steps.
     */
    companion object {

        const val TAG = "Launch.VM"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT =
            "WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO = "WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS = "WIZARD_STEP_BLUETOOTH_PERMISSIONS"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION =
            "WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION"
        const val STEP_HANDLE_DEEPLINK = "STEP_HANDLE_DEEPLINK"
        const val WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION =
            "WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION"

        /**
         * Queued last by collectWizardSteps, so the user-specific steps from collectWizardForUser
         * land after every device step.
         */
        const val STEP_CHECK_USER = "STEP_CHECK_USER"

        const val USER_WIZARD_STEP_ESL = "USER_WIZARD_STEP_ESL"
        const val USER_WIZARD_STEP_WHATS_NEW = "USER_WIZARD_STEP_WHATS_NEW"
        const val USER_WIZARD_STEP_EULA = "USER_WIZARD_STEP_EULA"
        /**
         * The only private key. It is queued by collectWizardForUser and never by
         * collectWizardSteps.
         */
        private const val USER_WIZARD_STEP_ESL_PERMISSION = "USER_WIZARD_STEP_ESL_PERMISSION"

    }

    /**
     * Set by both init and collectWizardSteps, and the later call wins. The STEP_HANDLE_DEEPLINK
     * branch reads it, and it is passed into navigateToDestination.
     */
    private var deepLink: String? = null
    /**
     * Lets init start playback only on its first call. Later calls still replace deepLink but do
     * not restart the queue.
     */
    private var isWizardLaunched = false
    /**
     * FIFO of pending step keys, consumed by poll in the order they were added. Example on a pre-S
     * device with every checked permission denied and no deep link: battery, camera, audio, phone
     * state, notifications, Bluetooth, location, then check user.
     */
    private val wizardSteps: Queue<String> = LinkedList()

    /**
     * Stores the deep link and starts playback. If collectWizardSteps has not filled the queue
     * yet, the first checkWizardSteps finds it empty and goes straight to navigateToDestination.
     */
    fun init(deepLink: String?) {
        this.deepLink = deepLink
        if (!isWizardLaunched) {
            isWizardLaunched = true
            checkWizardSteps()
        }
    }

    /**
     * Advances the wizard by one step. Only STEP_CHECK_USER calls back into this method on its
     * own; no other branch does after publishing its destination, so moving past those steps needs
     * another outside call.
     */
    fun checkWizardSteps() {
        Logger.i(TAG, "checkWizardSteps()")
        if (this.wizardSteps.isEmpty()) {
            // An empty queue means every step was consumed or none was collected, so the final
            // screen is resolved here.
            navigateToDestination(this.deepLink)
        } else {
            Logger.i(TAG, "checkWizardSteps() ${this.wizardSteps.size}")
            // poll removes the key before it is handled, so a repeated call never shows the same
            // step twice.
            when (this.wizardSteps.poll()) {
                WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION -> {
                    navigation.value =
                        WizardRequestIgnoreBatteryOptimizationDestination
                }
                // Permission steps share one shape: the permission to request, an explanation text
                // and a denied text, each formatted with the app name as its arguments.
                WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.CAMERA, appContext.getString(
                            R.string.call_permissions_camera_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.call_permissions_camera_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.RECORD_AUDIO, appContext.getString(
                            R.string.call_permissions_audio_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.call_permissions_audio_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.READ_PHONE_STATE, appContext.getString(
                            R.string.call_permissions_phone_state_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.call_permissions_phone_state_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.POST_NOTIFICATIONS, appContext.getString(
                            R.string.call_permissions_notification_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.call_permissions_notification_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // Queued only on API level S and above. Older releases get the legacy Bluetooth
                // and location steps below instead.
                WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.BLUETOOTH_CONNECT, appContext.getString(
                            R.string.bluetooth_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.bluetooth_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_BLUETOOTH_PERMISSIONS -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.BLUETOOTH, appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // Requests fine location on pre-S releases and reuses the old-Android Bluetooth
                // texts from the step above.
                WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.ACCESS_FINE_LOCATION, appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ), appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // Requests the same permission as the Bluetooth location step but with ESL texts.
                // It is queued by collectWizardForUser when fine location is not granted.
                USER_WIZARD_STEP_ESL_PERMISSION -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.ACCESS_FINE_LOCATION, appContext.getString(
                            R.string.esl_location_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name),
                        ), appContext.getString(
                            R.string.esl_location_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // What's New and ESL are queued as a pair, What's New first.
                USER_WIZARD_STEP_WHATS_NEW -> {
                    navigation.value = WhatsNewDestination()
                }
                USER_WIZARD_STEP_ESL -> {
                    navigation.value = WizardESLFlowDestination
                }
                STEP_HANDLE_DEEPLINK -> {
                    // Clearing the queue drops every remaining step, including STEP_CHECK_USER, so
                    // the next call goes straight to navigateToDestination. If deepLink is null by
                    // now, no destination is published and nothing advances.
                    deepLink?.let {
                        this.wizardSteps.clear()
                        navigation.value = VriOnTheFlyDeepLinkHandlerDestination(token = it)
                    }
                }
                STEP_CHECK_USER -> {
                    // Runs checkUser off the main thread and then appends the user's steps. On
                    // both success and failure, control returns to the main thread and
                    // checkWizardSteps is called again.
                    disposable.add(
                        checkUser()
                            .onErrorReturnItem(Result.failure(Exception("Some error happened while etching user")))
                            .flatMapCompletable { userResult ->
                                if (userResult.isSuccess) {
                                    // This only adds keys. If the feature-config or permission
                                    // lookup fails, the zip errors before any key is added, and
                                    // the error handler below runs.
                                    collectWizardForUser(
                                        user = userResult.getOrThrow()
                                    )
                                } else Completable.error(Exception("User was not found"))
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    Logger.i(
                                        TAG,
                                        "checkWizardSteps() user wizard is collected."
                                    )
                                    // The queue now holds any user steps just appended, so this
                                    // call shows the first of them, or resolves the final screen
                                    // if none were added.
                                    checkWizardSteps()
                                },
                                {
                                    // Failure still advances, so a missing user or a failed lookup
                                    // never stalls the wizard. With nothing else queued, it goes
                                    // on to navigateToDestination.
                                    checkWizardSteps()
                                },
                            )
                    )
                }
                USER_WIZARD_STEP_EULA -> {
                    navigation.value = WizardRequestAcceptEulaDestination
                }
            }
        }
    }

    /**
     * Resolves the final screen. It first resets contact sorting if needed, then runs checkUser
     * again, which starts the SDK and re-logs in a second time when STEP_CHECK_USER already did.
     */
    private fun navigateToDestination(deepLink: String?) {
        disposable.add(
            checkAfterPermissionRequest()
                .andThen(checkUser())
                .map { result ->
                    (result.exceptionOrNull() as? ReLoginUseCase.WrongCredentialsException)?.let { throw it }
                    result.getOrNull() to deepLink
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Keeps Espresso tests waiting from subscription until doFinally, which runs
                    // on success, on error and on disposal.
                    EspressoIdlingResource.incrementWithMessage("Launch wait for checking user")
                }
                .doFinally {
                    EspressoIdlingResource.decrementWithMessage("Launch wait for checked user")
                }
                .subscribe(
                    {
                        val user = it.first
                        // Going to main needs a user that has a guid. A found user whose guid is
                        // null also goes to login.
                        if (user?.guid == null) {
                            navigation.value = LoginDestination()
                        } else {
                            navigation.value = MainDestination()
                        }
                    },
                    {
                        Logger.e(TAG, "navigateToDestination error", it)
                        // Only rejected credentials lead anywhere. Any other error is logged, and
                        // no destination is published.
                        if (it is ReLoginUseCase.WrongCredentialsException) {
                            removeAccount(it.user)
                        }
                    },
                )
        )
    }

    /**
     * Resets contact sorting to 0 when WRITE_CONTACTS is not granted. onErrorComplete swallows any
     * failure here, so navigateToDestination always moves on to checkUser.
     */
    private fun checkAfterPermissionRequest() =
        Completable.defer {
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.WRITE_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is read inside defer, at subscription time, and not when the
                // chain is built. A granted permission completes without touching the sorting
                // setting.
                changeContactSortingTypeUseCase.execute(0)
                    .doOnComplete {
                        Logger.i(TAG, "changeContactSortingTypeUseCase to 0")
                    }
            } else {
                Completable.complete()
            }
        }.andThen(
            Completable.defer {
                Completable.fromAction {

                }
            }
        ).onErrorComplete()
            .doOnSubscribe {
                Logger.i(TAG, "checkAfterPermissionRequest()")
            }

    /**
     * Returns a Result rather than erroring. If no user is found, or the lookup fails, the result
     * is a failure with an empty message. For a found user, the SDK is started before reLogin
     * runs. If the startup or reLogin errors, the result is a failure with that error; rejected
     * credentials come as reLogin's WrongCredentialsException, which navigateToDestination
     * checks for.
     */
    private fun checkUser() =
        Single.defer {
            // firstOrError takes only the first emission and ignores any later updates of the
            // current user.
            getCurrentUserUseCase.execute()
                .firstOrError()
                .map {
                    Result.success(it)
                }.onErrorReturnItem(Result.failure(Exception("")))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { userResult ->
                    Logger.i(
                        TAG,
                        "checkUser() guid: ${userResult.getOrNull()?.guid ?: "null"}"
                    )
                    // Only the found-user path touches the SDK. A missing user skips both startSdk
                    // and reLogin.
                    if (userResult.isSuccess) {
                        // After reLogin completes, toSingleDefault re-emits the original success.
                        // Callers get the user that was looked up, not anything reLogin produces.
                        Single.just(
                            userResult.getOrThrow()
                        ).flatMapCompletable { user ->

                            Completable.fromAction {
                                Logger.i(
                                    TAG,
                                    "checkUser() ${user.username} startSdk"
                                )

                                // Runs inside fromAction, so it runs again on every subscription.
                                // Both STEP_CHECK_USER and navigateToDestination subscribe to
                                // checkUser.
                                sdkManager.startSdk()

                                Logger.i(TAG, "checkUser() add SyncUserJob")
                                setupUsersPeriodicSync()
                            }.andThen(
                                reLoginUseCase.execute(user)
                            )
                        }.toSingleDefault(userResult)
                            .onErrorReturn { Result.failure(it) }
                    } else {
                        Logger.i(TAG, "checkUser() user was not found")
                        // The failure passes through with its empty message. STEP_CHECK_USER turns
                        // it into an error, and navigateToDestination turns it into a null user.
                        Single.just(userResult)
                    }
                }
        }

    private fun setupUsersPeriodicSync() {
    }

    /**
     * Removes the rejected user and shows the same sign-in-failed alert whether removal succeeds
     * or errors. The idling counter goes up before subscribing and down in doFinally.
     */
    private fun removeAccount(user: UserEntity) {
        EspressoIdlingResource.incrementWithMessage("start removeAccount")
        disposable.add(
            removeUserUseCase.execute(listOf(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    EspressoIdlingResource.decrementWithMessage("finished removeAccount")
                }
                .subscribe(
                    {
                        Logger.i(TAG, "removeUserFromDeviceList success!!!")
                        navigation.value = LaunchErrorAlertDestination(
                            alert = AlertMsg(
                                resources.getString(R.string.sign_in_failed),
                                resources.getString(R.string.account_password_was_changed_externally)
                            )
                        )
                    },
                    {
                        Logger.e(TAG, "removeUserFromDeviceList error: ", it)
                        navigation.value = LaunchErrorAlertDestination(
                            alert = AlertMsg(
                                resources.getString(R.string.sign_in_failed),
                                resources.getString(R.string.account_password_was_changed_externally)
                            )
                        )
                    },
                )
        )
    }

    /**
     * Builds the device-level queue in a fixed order. Each check is deferred into the andThen
     * chain, so it runs only after the previous one finishes. Keys are appended and never cleared
     * here, so a second call queues duplicates.
     */
    fun collectWizardSteps(deepLink: String? = null) {
        this.deepLink = deepLink
        disposable.add(
            getIgnoringBatteryOptimizationStatusUseCase.execute()
                .firstOrError()
                .onErrorReturnItem(false)
                .doOnSuccess {
                    // false queues the battery step. This includes a failed or empty lookup, which
                    // onErrorReturnItem mapped to false above.
                    if (!it) {
                        wizardSteps.add(
                            WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION
                        ).also {
                            Logger.i(
                                TAG,
                                "collectWizardSteps() Add request Ignoring Battery Optimization step"
                            )
                        }
                    }
                }.ignoreElement()
                .andThen(
                    Completable.defer {
                        Completable.fromAction {
                            // Only PERMISSION_DENIED queues a step. The check runs at subscription
                            // time because of defer.
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.CAMERA,
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA).also {
                                    Logger.i(
                                        TAG,
                                        "collectWizardSteps() Add request camera permission for calls step"
                                    )
                                }
                            }
                        }
                    }
                ).andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.RECORD_AUDIO,
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO).also {
                                    Logger.i(
                                        TAG,
                                        "collectWizardSteps() Add request audio permission for calls step"
                                    )
                                }
                            }
                        }
                    }
                ).andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.READ_PHONE_STATE,
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE)
                                    .also {
                                        Logger.i(
                                            TAG,
                                            "collectWizardSteps() Add request phone permission for calls step"
                                        )
                                    }
                            }
                        }
                    }
                ).andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.POST_NOTIFICATIONS,
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS)
                                    .also {
                                        Logger.i(
                                            TAG,
                                            "collectWizardSteps() Add request notifications permission for calls step"
                                        )
                                    }
                            }
                        }
                    }
                ).andThen(
                    Completable.defer {
                        Completable.fromAction {
                            // On S and later only BLUETOOTH_CONNECT is checked. Older releases
                            // check legacy BLUETOOTH and fine location separately, so up to two
                            // steps can be queued here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.BLUETOOTH_CONNECT,
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT
                                    ).also {
                                        Logger.i(
                                            TAG,
                                            "collectWizardSteps() Add request bluetooth connect permission step"
                                        )
                                    }
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.BLUETOOTH,
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS
                                    ).also {
                                        Logger.i(
                                            TAG,
                                            "collectWizardSteps() Add request Bluetooth permissions step"
                                        )
                                    }
                                }
                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION
                                    ).also {
                                        Logger.i(
                                            TAG,
                                            "collectWizardSteps() Add request Bluetooth location permission step"
                                        )
                                    }
                                }
                            }
                        }
                    }
                ).andThen(
                    Completable.fromAction {
                        // Uses the parameter, not the field, so a deep link passed later through
                        // init never adds this step.
                        if (deepLink != null) {
                            wizardSteps.add(
                                STEP_HANDLE_DEEPLINK
                            ).also {
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add handle deeplink step"
                                )
                            }
                        }
                    }
                )
                .andThen(
                    Completable.fromAction {
                        // Queued last, so the user check runs after every device prompt that was
                        // queued before it.
                        wizardSteps.add(
                            STEP_CHECK_USER
                        ).also {
                            Logger.i(
                                TAG,
                                "collectWizardSteps() Add check user step"
                            )
                        }
                    }
                )
                .doOnSubscribe {
                    Logger.i(TAG, "collectWizardSteps()")
                }
                .subscribe({
                    Logger.i(TAG, "collectWizardSteps() completed!")
                }, {
                    // Errors are only logged. Keys added before the failure stay in the queue, and
                    // later checks are skipped.
                    Logger.e(TAG, "collectWizardSteps() error", it)
                })
        )
    }

    /**
     * Decides the per-user steps from four values fetched together. These are the user's
     * emergency-location setting (0 when userSettings is null), the geo911v2 feature flag for this
     * username, DLR availability (an error becomes false) and whether fine location is granted.
     * Only the first emission of each stream is used.
     */
    private fun collectWizardForUser(user: UserEntity): Completable {
        return Single.fromCallable {
            user.userSettings?.isEmergencyLocationSending ?: 0
        }.zipWith(
            featureConfigUseCase.execute(
                FeatureConfigUseCase.Params("geo911v2", user.username),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .firstOrError(),
            { isEmergencyLocationSending, featureConfig ->
                isEmergencyLocationSending to featureConfig
            }
        ).zipWith(
            checkDLRAvailabilityStatusUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturnItem(false)
                .firstOrError()
        ) { dataPair, dlrAvailabilityStatus ->
            dataPair.first to dataPair.second to dlrAvailabilityStatus
        }.zipWith(
            checkPermissionsUseCase.execute(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ).firstOrError()
                .map {
                    // Only ACCESS_FINE_LOCATION is requested, so index 0 holds its result.
                    it[0] == PackageManager.PERMISSION_GRANTED
                }
        ) { dataPair, permissionState ->
            arrayOf(
                dataPair.first.first,
                dataPair.first.second,
                dataPair.second,
                permissionState
            )
        }.flatMapCompletable {
            // The four results arrive as an untyped array in zip order: setting, feature flag, DLR
            // status, permission.
            Completable.defer {
                Completable.fromAction {
                    // These casts assume the feature-config stream emits a Boolean. Any other type
                    // makes the action throw and the Completable error, so no user steps are
                    // added.
                    val isEmergencyLocationSending = it[0] as Int
                    val isFeatureConfig = it[1] as Boolean
                    val dlrAvailabilityStatus = it[2] as Boolean
                    val permissionState = it[3] as Boolean

                    // What's New and ESL need both the flag and DLR to be true and the setting to
                    // still be 0. Example: setting 0, flag true, DLR true and permission false
                    // queue What's New, ESL, then ESL permission. Setting 1 with the same inputs
                    // queues only ESL permission.
                    if (isFeatureConfig && dlrAvailabilityStatus) {
                        if (isEmergencyLocationSending == 0) {
                            wizardSteps.add(
                                USER_WIZARD_STEP_WHATS_NEW
                            ).also {
                                Logger.i(
                                    TAG,
                                    "collectWizardForUser() Add Whats New step"
                                )
                            }
                            wizardSteps.add(
                                USER_WIZARD_STEP_ESL
                            ).also {
                                Logger.i(
                                    TAG,
                                    "collectWizardForUser() Add ESL step"
                                )
                            }
                        }
                    }

                    // The ESL permission step depends only on the permission state, not on the
                    // flag, DLR or the setting.
                    if (!permissionState) {
                        wizardSteps.add(
                            USER_WIZARD_STEP_ESL_PERMISSION
                        ).also {
                            Logger.i(
                                TAG,
                                "collectWizardForUser() Add ESL permission step"
                            )
                        }
                    }
                }
            }
        }
    }
}
