/*
 * Drives the dial pad screen by keeping one immutable State in LiveData, replacing it with copy()
 * on each user action or stream result, and exposing a deduplicated view of it with the dial and
 * add buttons worked out. init() must be called to start the streams that feed SIP readiness, the
 * account avatar, ITRS call group numbers and the VRI tools flag into that state. Per-call options
 * from updateCallOptions are merged with the user's saved settings when call() runs, and then
 * cleared. One-off results go out through actions, and screen changes go through the inherited
 * navigation value.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.ITRSCallNumberEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.navigation.AccountListDestination
import us.dorvobex.purplevrs.navigation.AddNumberToContactDestination
import us.dorvobex.purplevrs.navigation.AppSystemSettingsDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateNewContactDestination
import us.dorvobex.purplevrs.navigation.NumberLookupDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class DialPadViewModel @Inject constructor(
    private val appContext: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val getItrsCallGroup: GetItrsCallGroupNumbersUseCase,
    private val changePopLightsFeatureStateUseCase: ChangePopLightsFeatureStateUseCase,
    private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
    private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
    private val sdkManager: ISDKManager,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    internal val analyticsLogger: IAnalyticsLogger,
    private val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val featureConfigUseCase: FeatureConfigUseCase
) : BaseViewModel() {

    /**
     * One-off events such as progress, permission and pop-light results are kept apart from State,
     * so they never pass through the state comparison below.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    /**
     * Every mutator reads _state.value!! and writes back a copy, so writes happen on the main
     * thread; each stream below switches to the main thread before touching it.
     */
    private val _state = MutableLiveData<State>()
    /**
     * Only the fields compared below decide whether a new State is emitted. An update that changes
     * only cameraError, vcoExt, vcoType, specialInstructions or isAnnounceRelay
     * is dropped while the compared fields stay equal, so observers keep the older copy.
     */
    val state = LiveDataHelper.distinctUntilChanged(
        _state.map {
            // Dialing is possible for a full valid number or a known ITRS call group number
            val isDialEnabled = NumberUtil.isFullValidNumber(it.number)
                    || it.itrsCallGroupNumbers.any { number -> number.dialString == it.number }
            // Button flags are always recomputed here, so any value stored in _state is
            // overwritten; for example, a full valid number while SIP is not ready enables add but
            // not dial.
            it.copy(dialButtonEnabled = isDialEnabled && it.isSipReady, addButtonEnabled = isDialEnabled)
        }
    ) { left, right ->
        left?.number == right?.number
                && left?.viLanguage == right?.viLanguage
                && left?.vcoNumber == right?.vcoNumber
                && left?.showAccountAvatar == right?.showAccountAvatar
                && (left?.itrsCallGroupNumbers == right?.itrsCallGroupNumbers)
                && left?.accountAvatar == right?.accountAvatar
                && left?.accountInitials == right?.accountInitials
                && left?.isSipReady == right?.isSipReady
                && left?.showVriOnTheFly == right?.showVriOnTheFly
    }

    /**
     * Seeding a default State here lets every later _state.value!! read succeed, even before
     * init() has run.
     */
    init {
        _state.value = State()
    }

    fun init() {
        checkVriOnTheFlyFeatureState()

        // SIP is ready only if the first registration whose username matches one of the current
        // user's ten-digit numbers reports RegistrationOk; no match, or a different event, gives
        // false, and the user is fetched again on each registration update.
        disposable.add(sipRegistrationManager.getSIPRegistrationStates()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapSingle { sipRegs ->
                getCurrentUserUseCase
                    .execute()
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { user -> Pair(sipRegs, user) }
            }
            .map { (sipRegs, user) -> sipRegs.filter { reg -> user.tenDigitNumbers.any { it.number == reg.username } } }
            .map { registrations -> registrations.take(1).map { reg -> reg.event } }
            .map { events -> events.any { event -> event == RegistrationEvent.RegistrationOk } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sipReady ->
                _state.value!!.let { state ->
                    _state.value = state.copy(isSipReady = sipReady)
                }
            }, { }))

        // Empty user lists are filtered out, so the avatar state only changes once at least one
        // account exists.
        disposable.add(getUsersListUseCase.execute()
            .filter { users -> users.isNotEmpty() }
            .map { users -> users.map { user -> AccountItemMapper().map(user) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accounts ->
                if (accounts.size > 1) {
                    // The avatar is shown only with more than one account; if none is active, the
                    // state is left as it was.
                    accounts.firstOrNull { account -> account.isActive }?.let { item ->
                        val avatarFile = if (item.avatar != 0) File(
                            File(appContext.filesDir, "avatar"),
                            "${item.avatar}.jpg"
                        ) else null
                        // A nonzero avatar id such as 7 resolves to filesDir/avatar/7.jpg, while
                        // id 0 stores a null file so only initials can be shown.
                        _state.value!!.let { state ->
                            _state.value =
                                state.copy(
                                    showAccountAvatar = true,
                                    accountAvatar = avatarFile,
                                    accountInitials = item.initials
                                )
                        }
                    }
                } else {
                    // With a single account the avatar is hidden, but the earlier file and
                    // initials stay in State.
                    _state.value!!.let { state ->
                        _state.value =
                            state.copy(showAccountAvatar = false)
                    }
                }
            }, { })
        )

        // Call group numbers feed the dial check above, so a number in this set can be dialed even
        // if it is not a full valid number.
        disposable.add(
            getItrsCallGroup.execute(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value!!.let { state ->
                        _state.value = state.copy(itrsCallGroupNumbers = it)
                    }
                }, { })
        )

    }

    /**
     * The flag is read for the "vriTools" feature under the current user's username, taking only
     * the first value of each stream; errors leave showVriOnTheFly unchanged.
     */
    fun checkVriOnTheFlyFeatureState() {
        disposable.add(getCurrentUserUseCase.execute().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { userEntity ->
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("vriTools", userEntity.username)).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value!!.let { state ->
                    _state.value = state.copy(showVriOnTheFly = it)
                }
            }, { })
        )
    }

    fun unregisterLocalVideoView(view: SurfaceView) {
        // Logs on success, and errors are ignored.
        unregisterLocalVideoViewUseCase.execute(view)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.i(TAG, "unregisterLocalVideoView: success") },
                { }
            )
    }

    fun registerLocalView(
        view: SurfaceView,
        mode: VideoEncoderOrientationMode
    ) {
        // andThen makes the encoder orientation request complete before the view is registered
        // with a black background; an error in the first step skips registration.
        disposable.add(
            requestLocalVideoEncoderOrientationModeUseCase.execute(mode)
                .andThen(
                    registerLocalVideoViewUseCase.execute(
                        RegisterLocalVideoViewUseCase.Param(
                            view,
                            Color.BLACK
                        )
                    )
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(
                            TAG,
                            "registerLocalView success"
                        )
                    }, { }
                )
        )
    }

    /**
     * The digit is appended as text, so "55" plus 5 gives "555"; no length or format check is
     * applied here.
     */
    fun dialDigit(digit: Int) {
        _state.value!!.let { state ->
            _state.value = state.copy(number = state.number + digit)
        }
    }

    /**
     * Drops the last character, so "555" becomes "55"; an empty number stays empty.
     */
    fun removeDigit() = _state.value!!.let { state ->
        val newNumber: String =
            if (state.number.isNotEmpty()) state.number.substring(
                0,
                state.number.length - 1
            ) else state.number
        _state.value = state.copy(number = newNumber)
    }

    /**
     * Clears only the number; call options set earlier are kept.
     */
    fun eraseAllNumber() = _state.value!!.let { state ->
        _state.value = state.copy(number = "")
    }

    /**
     * The unformatted result replaces the whole number instead of appending to it.
     */
    fun replaceDigits(number: String) = _state.value!!.let { state ->
        val unformatted = NumberUtil.unformatNumber(number)

        _state.value = state.copy(number = unformatted)
    }

    /**
     * The call is built off the main thread, and navigation happens on the main thread.
     */
    fun call() {
        disposable.add(
            prepareCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Options are cleared only after a successful navigation, so the next call
                    // starts from the user's saved settings.
                    navigation.value = CallDestination(it)
                    clearOptions()
                }, { })
        )
    }

    /**
     * Each option prefers the value set for this call and falls back to the user's saved setting
     * when it is null, which is why clearOptions and updateCallOptions(null) reset them to null.
     */
    private fun prepareCall(): Single<CallInfo> = getCurrentUserUseCase.execute()
        .firstOrError()
        .map { user ->
            val info = CallInfo(1, CallDirection.Outgoing, _state.value!!.number)
            // The current user's id is stored as destinationUserId.
            info.destinationUserId = user.id
            info.callOptions = CallOptions().apply {
                // With no per-call value and no saved setting, this falls back to false, an empty
                // VCO number and extension, and type 0.
                isAnnounceRelay = _state.value?.isAnnounceRelay ?: (user.userSettings?.announceVRS ?: false)
                vcoNumber = _state.value?.vcoNumber ?: (user.userSettings?.vcoNumber ?: "")
                vcoExt = _state.value?.vcoExt ?: (user.userSettings?.vcoExt ?: "")
                vcoType = _state.value?.vcoType ?: (user.userSettings?.vcoType ?: 0)
                // Only a saved language equal to "Spanish" picks the Spanish string resource;
                // anything else, including null, picks English.
                viLanguage = _state.value?.viLanguage
                    ?: if (user.userSettings?.viLanguage == "Spanish") appContext.resources.getString(R.string.spanish_lang)
                    else appContext.resources.getString(R.string.english_lang)
                // blockingGet waits on the calling thread, which is the io scheduler chosen in
                // call().
                specialInstructions = _state.value?.specialInstructions ?: getSettingsRepository().getSpecialInstructions().blockingGet()
            }
            return@map info
        }

    /**
     * Flips the pop-lights feature: an enabled state of true is written as false, the new value is
     * logged for the user, and that same value is emitted as the action.
     */
    fun turnPopLightFeatureIfNeeded() {

        disposable.add(
            getPopLightsFeatureStateUseCase.execute()
                .firstOrError()
                .map { isEnabled -> !isEnabled }
                .flatMap { newState ->
                    changePopLightsFeatureStateUseCase
                        .execute(newState)
                        .toSingleDefault(newState)
                }
                .flatMap { result ->
                    getCurrentUserUseCase.execute().firstOrError()
                        .doOnSuccess { user -> analyticsLogger.logPopLightsState(user.username, result) }
                        .map { result }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The emitted value is the state just written, not the state read before
                        // the change.
                        _actions.value = ShowPopLightsIfNeededAction(it)
                    },
                    { }
                )
        )
    }

    /**
     * Resets the number and every per-call option to null while keeping account, SIP and ITRS
     * fields.
     */
    fun clearOptions() {
        _state.value!!.let { state ->
            _state.value = state.copy(
                number = "",
                viLanguage = null,
                vcoNumber = null,
                vcoExt = null,
                vcoType = null,
                specialInstructions = null,
                isAnnounceRelay = null
            )
        }
    }

    /**
     * Number lookup opens only with fine location granted; otherwise the permission wizard is
     * shown first.
     */
    fun goToSearch() {
        when (
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            PackageManager.PERMISSION_GRANTED -> {
                navigation.value = NumberLookupDestination()
            }
            else -> {
                // The app name is passed twice as format arguments to each explanation string.
                navigation.value = WizardRequestPermissionsDestination(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    appContext.getString(
                        R.string.location_permissions_explanation_text,
                        appContext.getString(R.string.app_name),
                        appContext.getString(R.string.app_name)
                    ),
                    appContext.getString(
                        R.string.location_permissions_denied_explanation_text,
                        appContext.getString(R.string.app_name),
                        appContext.getString(R.string.app_name)
                    )
                )
            }
        }
    }

    /**
     * Called after the permission request returns; it checks the permission again rather than
     * trusting the result.
     */
    fun onLocationPermissionResult() {
        when (
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            PackageManager.PERMISSION_GRANTED -> {
                navigation.value = NumberLookupDestination()
            }
            else -> {
                // A denial shows a snackbar and leaves the user on the dial pad.
                _actions.value =
                    ShowSnackbarAction(appContext.getString(R.string.error_number_lookup_location_permission))
            }
        }
    }

    fun addNumberToExistingContact() {
        // Passes the raw number as it is, without any validity check.
        navigation.value = AddNumberToContactDestination(_state.value!!.number)
    }

    fun createNewContactWithNumber() {
        navigation.value = CreateNewContactDestination(_state.value!!.number)
    }

    fun onAccountAvatarClicked() {
        navigation.value = AccountListDestination()
    }

    /**
     * A null argument sets every option to null, so the next call uses only saved settings.
     */
    fun updateCallOptions(value: CallOptions?) {
        _state.value = _state.value!!.copy(
            viLanguage = value?.viLanguage,
            vcoNumber = value?.vcoNumber,
            vcoExt = value?.vcoExt,
            vcoType = value?.vcoType,
            specialInstructions = value?.specialInstructions,
            isAnnounceRelay = value?.isAnnounceRelay
        )
    }

    /**
     * The SDK is stopped on the io thread, and RequestPermissions is emitted only after that
     * finishes.
     */
    fun needRequestPermissions() {
        disposable.add(Completable.fromAction { sdkManager.stopSdk() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _actions.value = RequestPermissions() }, { })
        )
    }

    fun permissionsGranted() {
        // After the SDK is obtained, it waits three seconds before PermissionsGranted is emitted;
        // the SDK value itself is dropped.
        addDisposable(
            sdkManager.getSDKAsync()
                .delay(3, TimeUnit.SECONDS)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doOnSubscribe { _state.value = _state.value!!.copy(cameraError = false) }
                .doOnEvent { _ -> _actions.value = HideProgress() }
                .subscribe({ _actions.value = PermissionsGranted() }, { })
        )
    }

    fun onGoToSystemSettings() {
        navigation.value = AppSystemSettingsDestination()
    }

    /**
     * Sets the number directly, with no unformatting, unlike replaceDigits.
     */
    fun initNumber(number: String) {
        _state.value = _state.value!!.copy(number = number)
    }

    /**
     * Nullable option fields mean "not set for this call", and prepareCall then falls back to
     * saved settings; dialButtonEnabled and addButtonEnabled are derived in state.
     */
    data class State(
        val number: String = "",
        val viLanguage: String? = null,
        val vcoNumber: String? = null,
        val vcoExt: String? = null,
        val vcoType: Int? = null,
        val specialInstructions: String? = null,
        val isAnnounceRelay: Boolean? = null,
        val dialButtonEnabled: Boolean = false,
        val addButtonEnabled: Boolean = false,
        val isSipReady: Boolean = false,
        val showAccountAvatar: Boolean = false,
        val itrsCallGroupNumbers: HashSet<ITRSCallNumberEntity> = HashSet(),
        val accountAvatar: File? = null,
        val accountInitials: String = "",
        val cameraError: Boolean = false,
        val showVriOnTheFly: Boolean = false
    )

    /**
     * Emitted once the SDK has been obtained after permissions were granted.
     */
    class PermissionsGranted : Action()
    class ShowProgress : Action()
    class HideProgress : Action()
    class RequestPermissions : Action()
    /**
     * Carries the pop-lights state that was just written.
     */
    data class ShowPopLightsIfNeededAction(val popLightFeatureState: Boolean) : Action()

    companion object {
        /**
         * Used as the log tag for the video view messages.
         */
        const val TAG = "DialPadViewModel"
    }
}
