/*
 * Drives the sign-in screen: it keeps the form's fields in a State held by LiveData, sends one-off
 * UI commands as Action objects, and moves to other screens through the inherited navigation
 * value. signIn picks one of four paths from the typed input: a local credentials error, an
 * environment switch, a labs mode toggle, or a real login that chains SDK start-up, current user
 * lookup, SIP registration and wizard collection on the io scheduler. Results come back on the
 * main thread, where progress is hidden, analytics events are logged and errors are mapped to
 * Actions. After a login succeeds, the wizardSteps queue filled by collectWizardForUser is drained
 * one step per checkUserWizardSteps call before the main screen is reached. Espresso idling
 * counters are raised around the sign-in, password reset and customer care flows so UI tests wait
 * for them.
 */
package us.dorvobex.purplevrs.ui.login

import android.Manifest
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject

import notification.GetPushNotificationTokenUseCase

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateAccountDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.OpenLinkDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Every dependency arrives through constructor injection. registrationPushNotificationTokenUseCase
 * is internal rather than private, so other code in the same module can read it.
 */
class LoginViewModel @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val environmentRepository: IEnvironmentRepository,
    private val getVersionNameUseCase: GetVersionNameUseCase,
    private val getRememberedUsersUseCase: GetRememberedUsersUseCase,
    private val getLabsModeStateUseCase: GetLabsModeStateUseCase,
    private val changeLabsModeStateUseCase: ChangeLabsModeStateUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val getForgotPasswordLinkUseCase: GetForgotPasswordLinkUseCase,
    private val acceptSelfCertificateUseCase: AcceptSelfCertificateUseCase,
    private val getAgreementsUseCase: GetAgreementsUseCase,
    private val switchEnvironmentUseCase: SwitchEnvironmentUseCase,
    private val getItrsCallGroupNumbersUseCase: GetItrsCallGroupNumbersUseCase,
    private val loginUseCase: LoginUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    internal val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val addDeviceInventoryUseCase: AddDeviceInventoryUseCase,
    private val performSecretSIPUnRegistrationUseCase: PerformSecretSIPUnRegistrationUseCase,
    private val checkDLRAvailabilityStatusUseCase: CheckDLRAvailabilityStatusUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
) : BaseViewModel() {

    // Immutable snapshot of the form; every change goes through copy() on the current value, so
    // only the named field changes. rememberMe starts as true and the strings start blank until
    // init() fills them.
    data class State(
        val username: String = "",
        val password: String = "",
        val rememberMe: Boolean = true,
        val showCallCustomerCare: Boolean = false,
        val ignoringBatteryOptimizationStatus: Boolean = false,
        val buildVersion: String = "",
    )

    // Base of the one-off commands posted to actions; the screen decides how to show each
    // subclass.
    open class Action

    class ShowOpenWebBrowserAlert(val link: String) : Action()

    class ShowError(val error: String) : Action()

    class ShowProgress(val message: String = "") : Action()

    class HideProgress : Action()

    class ShowEmailPasswordAlert : Action()

    class ShowErrorAlert(val alert: AlertMsg) : Action()

    // Carries the agreement text together with the user id, so the screen can pass that id back to
    // acceptSelfCertificate.
    class ShowSelfCertificate(val selfCertText: String, val userID: Long) : Action()
    class ShowNoNumbersForMigrationAlert : Action()
    class ShowNoValidNumbersAlertAction(val alertMessage: AlertMsg) : Action()

    class ShowMigrationNumberChooser(val numbers: List<String>) : Action()

    // Commands go through the private SingleLiveEvent and are exposed as plain LiveData, so only
    // this class can post them.
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    // Form state is exposed read-only in the same way; the methods below write it on the main
    // thread with .value.
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // The three step strings are the tokens stored in wizardSteps and matched in
    // checkUserWizardSteps, so a new step needs both an add in collectWizardForUser and a branch
    // there.
    companion object {
        private const val TAG = "Login.VM"
        private const val USER_WIZARD_STEP_ESL = "USER_WIZARD_STEP_ESL"
        private const val USER_WIZARD_STEP_ESL_PERMISSION = "USER_WIZARD_STEP_ESL_PERMISSION"
        private const val USER_WIZARD_STEP_WHATS_NEW = "USER_WIZARD_STEP_WHATS_NEW"
    }
    // FIFO queue of pending post-login steps: collectWizardForUser appends on an io thread before
    // the login chain finishes, and checkUserWizardSteps removes one step per call on the main
    // thread.
    private val wizardSteps: Queue<String> = LinkedList()

    // Runs at construction, before any method, so the `_state.value!!` reads elsewhere always find
    // a State.
    init {
        _state.value = State()
    }

    // Must be called by the screen to load data; each of the three loads is independent and
    // updates only its own field, so they may finish in any order.
    fun init() {
        // A failed version lookup yields "" through onErrorReturnItem, so buildVersion stays blank
        // rather than the error handler running.
        disposable.add(getVersionNameUseCase.execute()
            .onErrorReturnItem("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                _state.value = _state.value!!.copy(
                    buildVersion = it
                )

            }, { it.printStackTrace() })
        )

        // Only the first remembered user is used; filter drops an empty list, so with no
        // remembered users nothing is emitted and the fields keep their blanks. Null typed values
        // become "".
        disposable.add(getRememberedUsersUseCase.execute()
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userEntity ->

                _state.value = _state.value!!.copy(
                    username = userEntity.userTypedUsername ?: "",
                    password = userEntity.userTypedPassword ?: "",
                )

            }, { it.printStackTrace() })
        )

        // The feature flag is read here and again after each environment switch in signIn.
        updateCallCustomerCareFeatureState()
    }

    private fun updateCallCustomerCareFeatureState() {
        // Only the first value of the flag is taken; any error becomes false, so the customer care
        // option stays hidden when the flag can't be read.
        disposable.add(featureConfigUseCase.execute(FeatureConfigUseCase.Params("callCustomerCareWithoutUser"))
            .firstOrError()
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isEnable ->
                _state.value = _state.value!!.copy(showCallCustomerCare = isEnable)
            }, { it.printStackTrace() })
        )
    }

    // Updates the form state and logs the choice as a long, 1 for checked and 0 for unchecked,
    // under the event name remember_me.
    fun rememberMeChanged(rememberMe: Boolean) {
        _state.value = _state.value!!.copy(rememberMe = rememberMe)

        val bundle = Bundle()
        bundle.putLong("is_checked", if (rememberMe) 1 else 0)
        analyticsLogger.logEvent("remember_me", bundle)
    }

    // The branches are tried in order, so a code that is both an environment code and the labs
    // code only switches the environment. The two special codes are honoured only when the
    // password is empty.
    fun signIn(username: String, password: String,  rememberMe: Boolean) {
        _actions.value =
            ShowProgress(
                appContext.getString(R.string.progress_title)
            )

        // Both halves of the test require an empty username, so the branch is taken whenever
        // username is empty, whatever the password. Progress is shown first and hidden straight
        // away, before the error is posted.
        if (username.isEmpty() && password.isNotEmpty() || username.isEmpty() && password.isEmpty()) {
            EspressoIdlingResource.increment() // Set app as busy.
            _actions.value = HideProgress()
            val msg = appContext.getString(R.string.invalide_creds)
            _actions.value =
                ShowError(msg)
            EspressoIdlingResource.decrement() // Set app as idle.
        } else if (password.isEmpty() && isSwitchServerCase(username)) {

            // Switch-server chain: change environment, refresh call group numbers while ignoring
            // their values, take the first device id, register it in device inventory, then run
            // the secret SIP unregistration and map its result to Unit. Any step that fails ends
            // the chain in the error handler.
            disposable.add(switchEnvironmentUseCase.execute(username)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(getItrsCallGroupNumbersUseCase.execute(true))
                .ignoreElements()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(getDeviceIdUseCase.execute())
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { addDeviceInventoryUseCase.execute(AddDeviceInventoryUseCase.Params(deviceId = it, deviceTypeId = BuildConfig.device_type_id)) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(performSecretSIPUnRegistrationUseCase.execute(PerformSecretSIPUnRegistrationUseCase.State.Params()))
                .map { Unit }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { EspressoIdlingResource.increment() }
                .doFinally {
                    // doFinally runs on success, error or disposal, so the increment in
                    // doOnSubscribe is always matched.
                    EspressoIdlingResource.decrementWithMessage("after switch server")
                }
                .subscribe({
                    // The typed code is cleared from the form so it isn't left in the fields.
                    _actions.value = HideProgress()
                    _state.value = _state.value!!.copy(
                        username = "",
                        password = ""
                    )


                    // getServerName returns null when no constant matches, and then no message is
                    // shown; the server name is delivered through ShowError even though the switch
                    // succeeded.
                    getServerName(username)?.let { serverName ->
                        _actions.value = ShowError(serverName)
                    }

                    // The flag is read again now that the environment has changed.
                    updateCallCustomerCareFeatureState()
                }, {
                    // On failure only progress is hidden; no error is shown and the form keeps the
                    // typed code.
                    _actions.value = HideProgress()
                    it.printStackTrace()
                })
            )
        } else if (password.isEmpty() && isSwitchLabsModeState(username)) {
            // Toggles labs mode: the current state is read once, negated, written, and the new
            // value is passed on through toSingleDefault. For example, off becomes true, and the
            // turned-on message is shown.
            disposable.add(
                getLabsModeStateUseCase.execute()
                    .firstOrError()
                    .map { !it }
                    .flatMap { changeLabsModeStateUseCase.execute(it).toSingleDefault(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { EspressoIdlingResource.increment() }
                    .doFinally {
                        // Balances the increment in doOnSubscribe whichever way the toggle ends.
                        EspressoIdlingResource.decrementWithMessage("after switch Labs Mode state")
                    }
                    .subscribe({
                        // The typed code is cleared from the form on success, the same as after a
                        // server switch.
                        _actions.value = HideProgress()
                        _state.value = _state.value!!.copy(
                            username = "",
                            password = ""
                        )


                        // it is the new state after the toggle, not the old one.
                        val msg = if (it) {
                            appContext.getString(R.string.labs_mode_turned_on)
                        } else {
                            appContext.getString(R.string.labs_mode_turned_off)
                        }
                        // The confirmation uses ShowError as a plain message channel.
                        _actions.value = ShowError(msg)
                    }, {
                        // The error is dropped here without being printed; only progress is
                        // hidden.
                        _actions.value = HideProgress()
                    })
            )
        } else {
            // Login chain: run the login and ignore its items, wait for the SDK, load the current
            // user, start push token registration in the background, register SIP, read the
            // current environment, then collect wizard steps. The user travels along as the second
            // item of a Pair to the success handler. A SIP failure is turned into completion, so
            // it never fails the login, but an error from any other step goes to the error handler
            // below.
            disposable.add(
                loginUseCase.execute(LoginUseCase.Params(
                    username = username,
                    password = password,
                    rememberMe = rememberMe,
                    deviceId = DeviceUtil.getDeviceId(appContext),
                    companyName = BuildConfig.company_name
                ))
                    .ignoreElements()
                    .andThen(sdkManager.getSDKAsync().ignoreElement())
                    .andThen(getCurrentUserUseCase.execute().firstOrError())
                    .doOnSuccess { user ->

                        getPushNotificationTokenUseCase.execute()
                            .flatMapCompletable { token ->
                                registrationPushNotificationTokenUseCase.execute(
                                    mutableListOf(user), token
                                )
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({

                            }, { it.printStackTrace() })
                    }
                    .doOnSuccess {
                        setupUsersPeriodicSync()
                    }
                    .flatMap { user ->

                        performSIPRegistrationUseCase.execute(
                            PerformSIPRegistrationUseCase.Params(
                                phoneNumber = user.tenDigitNumbers.getOrNull(0)?.number ?: "",
                                sipDomain = user.sipDomain ?: "",
                                displayName = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim(),
                                sipUsername = user.sipUsername ?: "",
                                password = user.sipPassword ?: "",
                                isEncrypted = user.userSettings?.isEncryptedProxy ?: false,
                                encryptedProxy = user.userSettings?.encryptedProxy ?: ""
                            )
                        )
                            .onErrorComplete()
                            .toSingleDefault(user)
                    }
                    .flatMap { user ->
                        Single.defer { Single.fromCallable { environmentRepository.currentEnvironment } }
                            .map { Pair(it, user) }
                    }
                    .flatMap { result ->
                        collectWizardForUser(result.second)
                            .toSingleDefault(result)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { _, _ -> _actions.value =
                        HideProgress()
                    }
                    .doOnSubscribe { EspressoIdlingResource.increment() }
                    .doFinally { EspressoIdlingResource.decrementWithMessage("after login") }
                    .subscribe({
                        // Runs after collectWizardForUser has already filled the queue, because
                        // that step is part of the chain before this success callback.
                        analyticsLogger.setUserId(it.second.userTypedUsername)
                        val bundle = Bundle()
                        bundle.putString("server_response", "success")
                        analyticsLogger.logEvent("sign_in", bundle)

                        // Reads the theme in this callback, on the main thread; the pop lights
                        // property below is reported later, when its async read finishes.
                        analyticsLogger.setUserProperty("preferred_theme", getSettingsRepository().themeSynchronously)
                        // The pop lights state is read on the io scheduler and reported when it
                        // arrives.
                        disposable.add(getPopLightsFeatureStateUseCase.execute()
                            .firstOrError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ isEnabled ->
                                analyticsLogger.setUserProperty("pop_light_feature_state", if (isEnabled) {"enabled"} else {"disabled"})
                            }, { it.printStackTrace() }))

                        // Starts draining the queue; with no steps this goes straight to
                        // MainDestination.
                        checkUserWizardSteps()
                    }, {
                        // Progress was already hidden by doOnEvent, which fires on both success
                        // and error before these handlers.
                        it.printStackTrace()

                        // Branches are checked top to bottom and the first type that matches wins,
                        // so their order decides which alert an exception gets.
                        when (it) {
                            is LoginUseCase.AccountInPrisonModeException -> {
                                // The prison mode title and message both come from string
                                // resources; nothing from the exception is shown.
                                _actions.value =
                                    ShowErrorAlert(
                                        AlertMsg(
                                            appContext.getString(R.string.login_error_acc_in_prison_mode_title),
                                            appContext.getString(R.string.login_error_acc_in_prison_mode_msg)
                                        )
                                    )
                            }
                            is LoginUseCase.NoValidNumbersException -> _actions.value =
                                ShowNoValidNumbersAlertAction(
                                    AlertMsg(
                                        appContext.getString(R.string.alert_user_lost_number_title),
                                        appContext.getString(R.string.alert_user_lost_number_msg)
                                    )
                                )
                            is LoginUseCase.LoginException -> {
                                // Only this branch logs the failed sign_in event; the other
                                // failures are not reported to analytics.
                                val bundle = Bundle()
                                bundle.putString("server_response", "error")
                                analyticsLogger.logEvent("sign_in", bundle)
                                _actions.value =
                                    ShowErrorAlert(
                                        AlertMsg(
                                            msg = it.message ?: ""
                                        )
                                    )
                            }
                            is IOException -> _actions.value =
                                ShowError(it.localizedMessage ?: "")
                            is LoginUseCase.LoginMigrationException -> _actions.value =
                                ShowMigrationNumberChooser(it.numbers)
                            is LoginUseCase.NoNumbersForMigrationException -> _actions.value =
                                ShowNoNumbersForMigrationAlert()
                            is LoginUseCase.SelfCertificateNeededException -> {
                                // Loads the agreement text first; if the user accepts,
                                // acceptSelfCertificate signs in again.
                                showSelfCertificate(it.userId)
                            }
                            else -> _actions.value =
                                ShowError(it.message ?: "")
                        }
                    })
            )
        }
    }

    // Returns true when any available environment lists this exact code, which sends signIn down
    // the switch path.
    private fun isSwitchServerCase(code: String): Boolean {
        // Matches whole codes: environmentCode is an array of codes.
        return environmentRepository.availableEnvironments.any { it.environmentCode.contains(code) }
    }

    private fun isSwitchLabsModeState(code: String): Boolean {
        // The input is trimmed first, so surrounding spaces still match the fixed code.
        return code.trim().equals("59534538", ignoreCase = true)
    }

    // A null selfCertification is shown as empty text; a failed load is only printed, so no dialog
    // appears.
    private fun showSelfCertificate(userID: Long) {
        disposable.add(getAgreementsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowSelfCertificate(it.selfCertification ?: "", userID)
            }, { it.printStackTrace() })
        )
    }

    // Also matches whole codes, in this order, so a code found in more than one constant gets the
    // first name listed.
    private fun getServerName(code: String): String? {
        return when {
            NetworkConstants.PROD_CODE.contains(code) -> appContext.getString(R.string.set_to_production)
            NetworkConstants.STAGING_CODE.contains(code) -> appContext.getString(R.string.set_to_staging)
            NetworkConstants.DEV_CODE.contains(code) -> appContext.getString(R.string.set_to_development)
            NetworkConstants.TEST_CODE.contains(code) -> appContext.getString(R.string.set_to_test)
            NetworkConstants.TRAINING_CODE.contains(code) -> appContext.getString(R.string.set_to_training)
            else -> null
        }
    }

    // The idling counter is raised before subscription and lowered in doAfterTerminate.
    fun forgetPassword(username: String) {
        EspressoIdlingResource.incrementWithMessage("forgetPassword")
        disposable.add(forgetPasswordUseCase.execute(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress is shown only once the request is subscribed, and doOnEvent hides
                    // it on both completion and error.
                    _actions.value =
                        ShowProgress(
                            appContext.getString(R.string.progress_title)
                        )
                }
                .doOnEvent { _actions.value =
                    HideProgress()
                }
                .doAfterTerminate { EspressoIdlingResource.decrement() } // Runs after both completion and error.
                .subscribe({
                    // forgot_password is logged with no parameters, and only on success.
                    analyticsLogger.logEvent("forgot_password", null)
                    _actions.value = ShowEmailPasswordAlert()
                }, {
                    // The message picks the presentation: IllegalStateException becomes a short
                    // error, the redirect exception's message is used as the link for the browser
                    // prompt, and anything else becomes an alert.
                    val msg = it.message ?: ""
                    _actions.value =
                        when (it) {
                            is IllegalStateException -> ShowError(msg)
                            is ForgetPasswordUseCase.ForgotPasswordRedirectException -> ShowOpenWebBrowserAlert(msg)
                            else -> {
                                ShowErrorAlert(
                                    AlertMsg(
                                        msg = msg
                                    )
                                )
                            }
                        }
                }))
    }

    // The idling counter is raised before the chain is built and lowered by the second doOnEvent
    // on success or error.
    fun callCustomerCare(callerName: String) {
        EspressoIdlingResource.increment() // Set app as busy.

        // defer means the SDK is requested only when the chain is subscribed on the io scheduler,
        // not while it is being built.
        disposable.add(Single.defer {
            sdkManager.getSDKAsync()
        }
            .flatMap {
                // The anonymous number is read from the current environment only after the SDK is
                // ready.
                Single.just(environmentRepository.currentEnvironment.anonymousCustomerCareNumber)
            }
            .map { LoginViewModelCustomerCareCallInfo(callerName)(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // On failure progress is hidden and the error printed, so no call screen opens.
                _actions.value =
                    ShowProgress(
                        appContext.getString(R.string.progress_title)
                    )
            }
            .doOnEvent { _, _ -> _actions.value =
                HideProgress()
            }
            .doOnEvent { _, _ -> EspressoIdlingResource.decrement() }
            .subscribe({ callInfo ->
                navigation.value =
                    CallDestination(
                        callInfo
                    )
            }, { it.printStackTrace() }))
    }

    // Navigation only; no state or input is checked.
    fun createAccount() {
        navigation.value =
            CreateAccountDestination()
    }

    // The link is fetched each time; a failure is only printed, so nothing opens.
    fun openForgotPassLink() {
        disposable.add(getForgotPasswordLinkUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ link ->
                navigation.value =
                    OpenLinkDestination(
                        link
                    )
            }, { it.printStackTrace() })
        )
    }

    // After the acceptance succeeds, signIn runs again with the same credentials, which restarts
    // the full login path, including progress.
    fun acceptSelfCertificate(userID: Long, username: String, password: String, rememberMe: Boolean) {
        disposable.add(acceptSelfCertificateUseCase.execute(AcceptSelfCertificateUseCase.Params(userID, "Northwind"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                signIn(username, password, rememberMe)
            }, { it.printStackTrace() })
        )
    }

    // Only stores the text; nothing is validated until signIn.
    fun usernameChanged(username: String) {
        _state.value = _state.value!!.copy(username = username)
    }

    fun passwordChanged(password: String) {
        _state.value = _state.value!!.copy(password = password)
    }

    // Fills wizardSteps from four checks run together; the queue is changed inside doOnSuccess,
    // and the Completable finishes only after that.
    private fun collectWizardForUser(user: UserEntity): Completable =
        Single.defer {
            // zip waits for all four values and packs them into an Array<Any> because their types
            // differ; indexes 0 to 3 are read below in this order. The flag and DLR lookups fall
            // back to false on error, but a failed permission check fails the whole login chain.
            Single.zip(
                Single.fromCallable { user.userSettings?.isEmergencyLocationSending ?: 0 },
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("geo911v2", user.username))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).firstOrError().onErrorReturnItem(false),
                checkDLRAvailabilityStatusUseCase.execute()
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturnItem(false).firstOrError(),
                checkPermissionsUseCase.execute(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)).firstOrError() //permission check
                    .map { LoginViewModelFirstPermissionGranted(it) })
            { status, geo911Status, isDLRActive, areESLPermissionsGranted ->
                return@zip arrayOf<Any>(status, geo911Status, isDLRActive, areESLPermissionsGranted)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).doOnSuccess {
                // Example: geo911v2 true, DLR active, no emergency location sending (status 0) and
                // permission not granted gives the queue WHATS_NEW, ESL, ESL_PERMISSION. If any of
                // the first three conditions fails, only the permission step can be added.
                if (it[1] as Boolean && it[2] as Boolean && (it[0] as Int) == 0) {
                    //Add 'Whats new' user wizard step
                    wizardSteps.add(USER_WIZARD_STEP_WHATS_NEW)
                    Logger.i(TAG, "collectWizardForUser() Add Whats New step")

                    //Add ESL user wizard step
                    wizardSteps.add(USER_WIZARD_STEP_ESL)
                    Logger.i(TAG, "collectWizardForUser() Add ESL step")
                }
                // The permission step is added on its own test, so it can be queued even when the
                // other two are not.
                if (!(it[3] as Boolean)) {
                    wizardSteps.add(USER_WIZARD_STEP_ESL_PERMISSION)
                    Logger.i(TAG, "collectWizardForUser() Add ESL permission step")
                }
            }
            .ignoreElement()

    // Each call removes and handles one step, so the caller has to call it again after every
    // finished wizard screen until the queue is empty.
    fun checkUserWizardSteps() {
        Logger.i(TAG, "checkWizardSteps()")

        // An empty queue means no steps are left, or none were added, and leads to the main
        // screen.
        if (wizardSteps.isEmpty()) {
            navigation.value = MainDestination()
            return
        }
        Logger.i(TAG, "checkWizardSteps() ${wizardSteps.size}")

        // poll removes the head, so a step is never shown twice from one queue; a token with no
        // branch would be removed with no navigation.
        when (wizardSteps.poll()) {
            USER_WIZARD_STEP_ESL -> {
                navigation.value = WizardESLFlowDestination
            }
            USER_WIZARD_STEP_WHATS_NEW -> {
                navigation.value = WhatsNewDestination()
            }
            USER_WIZARD_STEP_ESL_PERMISSION -> {
                // Both texts take the app name twice as format arguments.
                navigation.value = WizardRequestPermissionsDestination(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    appContext.getString(R.string.esl_location_permissions_explanation_text, appContext.getString(R.string.app_name), appContext.getString(R.string.app_name)),
                    appContext.getString(R.string.esl_location_permissions_denied_explanation_text, appContext.getString(R.string.app_name), appContext.getString(R.string.app_name))
                )
            }
        }
    }

    private fun setupUsersPeriodicSync() {
    }
}
