/*
 * Backs the account details screen for one locally stored user. It publishes a State holding
 * initials, masked password, avatar file and sign-in flag, and sends one-shot Action objects and
 * navigation targets to the fragment. init must be called first with the local user id, because
 * every other public method reads that id back from the current state. Each operation is an RxJava
 * chain that reads the user through a use case, works on the io scheduler, writes through
 * IUserRepository and returns to the main thread. Operations that change the user set no display
 * fields themselves; only the users-list subscription made in init writes them. Signing in or out
 * and forgetting the account also drive SIP registration, push notification tokens and analytics,
 * while avatar edits store scaled JPEG files under filesDir/avatar named by an integer hash kept
 * on the user, with 0 meaning no avatar.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.util.Pair
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import notification.GetPushNotificationTokenUseCase
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.CallingDeviceEntityMapper
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.mapper.IMAddressEntityMapper
import us.dorvobex.core.mapper.PrisonInfoEntityMapper
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.mapper.V2VDestinationEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.core.network.model.request.LogoutRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.StringUtils

/**
 * appContext is used for string resources, filesDir, the content resolver and the device id, often
 * from io-thread callbacks; the use cases and repository are the only route to the stored users.
 */
class AccountDetailsViewModel @Inject constructor(
    internal val appContext: Context,
    private val sdkManager: ISDKManager,
    private val analyticsLogger: IAnalyticsLogger,
    internal val networkManager: INetworkManager,
    internal val gson: Gson,
    internal val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    internal val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,
    internal val resetFallbackUrlStateUseCase: ResetFallbackUrlStateUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "AccountDetailsViewModel"
        /**
         * Byte limit passed to getScaleFactor, compared with File.length() for captured photos and
         * with the provider-reported size for chosen ones.
         */
        const val MAX_AVATAR_LENGTH = 512000L // 500KB max size for The Avatar
    }

    /**
     * One-shot commands for the fragment, sent through _actions; subclasses carry what the UI
     * needs, such as the menu labels or the photo Uri.
     */
    open class Action
    class ShowAlert(val alert: AlertMsg) : Action()
    class ShowProgress : Action()
    class HideProgress : Action()
    class TakePhoto(val uri: Uri?) : Action()
    class ChoosePhoto : Action()
    class ChangeAvatarOptions(val options: List<String>) : Action()
    class UpdateNickname(val nickname: String) : Action()
    /**
     * Sent by init when it receives the -1 sentinel, together with an ExitDestination.
     */
    class AccountNotFound : Action()

    /**
     * Immutable snapshot exposed through state; every update copies the previous value, so
     * _state.value stays non-null, which the many !! reads rely on. userId -1 is the unset value
     * that init rejects.
     */
    data class State(
        val userId: Long = -1L,
        val initials: String = "",
        val username: String = "",
        val password: String = "",
        val nickname: String = "",
        val editNickname: String = "",
        val avatar: File? = null,
        val isSignedIn: Boolean = false
    )

    /**
     * Set with value from main-thread callbacks and with postValue where the callback may run on
     * another thread.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action>
        get() = _actions

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    /**
     * Shared by createImageFile, getCurrentPhotoFileUri and processedCapturedPhoto, so a photo
     * must be requested through TakePhoto before processedCapturedPhoto has a file to scale.
     */
    private var avatarTempFile: File? = null // Temporary file for taking a photo
    /**
     * Kept apart from the other subscriptions so forgetAccount can stop watching the user before
     * removing it; it is also registered through disposable.add.
     */
    private var userDisposable: Disposable? = null

    /**
     * Seeds a default State so the first copy call has a value to start from.
     */
    init {
        _state.value = State()
    }

    /**
     * Stores the id and subscribes to the users list. Each list the use case emits is filtered to
     * the row with this local id, and lists without that row are dropped, so the state keeps its
     * last values if the user is no longer present.
     */
    fun init(userLocalId: Long) {
        // -1 is the same sentinel State uses; the screen reports the missing account and exits
        // instead of subscribing.
        if (userLocalId == -1L) {
            _actions.value = AccountNotFound()
            navigation.value = ExitDestination()
            return
        }

        // Stored before subscribing because every other method reads the id back from the state.
        _state.value = _state.value!!.copy(userId = userLocalId)

        userDisposable = getUsersListUseCase
            .execute()
            .map { usersList ->
                usersList.filter { user ->
                    user.id == userLocalId
                }
            }
            .filter { users ->
                users.isNotEmpty()
            }
            .map { users ->
                users.first()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->

                var initials = ""

                val nickname = user.nickname ?: ""

                // The display name falls back from nickname to "first last" to the typed username;
                // for example nickname null, firstName "Ann" and lastName null give "Ann " trimmed
                // to "Ann".
                var displayName = nickname

                if (displayName.isEmpty()) {
                    displayName = "${user.firstName ?: ""} ${user.lastName ?: ""}".trim()
                }

                if (displayName.isEmpty()) {
                    displayName = user.userTypedUsername ?: ""
                }

                // Initials come from whichever name survived the fallbacks and may be built from
                // an empty string.
                initials = StringUtils.getInitialsForName(displayName)

                // A non-zero hash points at a file under filesDir/avatar; initials are cleared
                // then, so the state carries either an avatar file or initials, not both.
                val avatar = if (user.avatarHash != 0) {

                    initials = ""
                    getAvatar(user.avatarHash)
                }
                else {
                    null
                }

                val userTypedPassword = user.userTypedPassword?:""

                var maskedPassword = ""

                if (userTypedPassword.isNotEmpty()) {

                    // Every character except line terminators becomes '*', so "abc1" shows as
                    // "****" and only the length of the real password is visible.
                    maskedPassword = userTypedPassword.replace(".".toRegex(), "*")
                }

                // isSignedIn uses the same guid test that onChangeLoginState uses to choose
                // between logout and login.
                _state.value = _state.value!!.copy(
                    initials = initials,
                    username = user.userTypedUsername ?: "",
                    password = maskedPassword,
                    nickname = nickname,
                    avatar = avatar,
                    isSignedIn = user.guid != null
                )
            }, { error ->

                Log.e(TAG, "Error: $error")
            })
        disposable.add(userDisposable!!)
    }

    /**
     * Removes this account from the device and navigates to LaunchDestination if another signed-in
     * user was made active, otherwise to ExitDestination.
     */
    fun forgetAccount() {

        // The idling counter is raised here and lowered in doAfterTerminate, so Espresso waits for
        // the whole chain including the one-second delay.
        EspressoIdlingResource.incrementWithMessage("Forget account")

        // The users-list observer is stopped first so the removal does not reach the state; on
        // failure the error branch calls init again to restart it.
        userDisposable?.dispose()

        // The branch depends on isActive: an inactive user is unregistered from SIP and removed,
        // yielding false, while the active user is also followed by selectNextActiveUser, whose
        // Boolean decides where to navigate.
        addDisposable(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .firstOrError()
                .flatMap { user ->
                    if (!user.isActive) {

                        //Remove not logged user
                        Completable
                            .fromAction {

                                // Unregistration uses the first ten-digit number; an empty list or
                                // a null number throws here, which skips removal and ends in the
                                // error branch.
                                sipRegistrationManager.performUnregistering(user.tenDigitNumbers[0].number!!)
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .andThen(userRepository.removeUser(user))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .andThen(Single.just(false))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
                    else {
                        //Remove logged user and select next active user
                        Completable
                                .fromAction {

                                    // Removal starts only after unregistration completes, and
                                    // selectNextActiveUser starts only after removal completes.
                                    sipRegistrationManager.performUnregistering(user.tenDigitNumbers[0].number!!)
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .andThen(userRepository.removeUser(user))
                                .andThen(selectNextActiveUser())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap { hasActiveUser ->

                                    if (hasActiveUser) {

                                        // true means another user was activated, which leads to
                                        // LaunchDestination.
                                        Single.just(true)

                                    } else {

                                        Single
                                            .fromCallable { false }
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                    }
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.postValue(ShowProgress()) }
                .delay(1, TimeUnit.SECONDS)
                .doFinally { _actions.postValue(HideProgress()) }
                .doAfterTerminate {
                    EspressoIdlingResource.decrementWithMessage("After forget account")
                }
                .subscribe(
                    { hasAnyAccount ->

                        if (hasAnyAccount) {
                            // postValue is used because delay delivers the result on RxJava's
                            // computation scheduler, not on the main thread chosen by the earlier
                            // observeOn.
                            navigation.postValue(LaunchDestination())
                        }
                        else {
                            navigation.postValue(ExitDestination())
                        }

                    }, { error ->

                        Log.e(TAG, "Failed to forget account: $error")
                        // init writes _state.value, so it is posted to the main thread; calling it
                        // restarts the observer disposed at the start of forgetAccount.
                        AndroidSchedulers.mainThread().scheduleDirect { init(_state.value!!.userId) }
                    })
        )
    }

    /**
     * Toggles sign-in for the shown user: a non-null guid means signed in, so it logs out,
     * otherwise it logs in with the stored typed credentials. Either way success leads to
     * LaunchDestination; the Boolean result is ignored.
     */
    fun onChangeLoginState() {

        EspressoIdlingResource.incrementWithMessage("Change account login state")

        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.userId)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMap { user ->
                    if (user.guid != null) {
                        logoutAccount(user)
                    }
                    else {
                        loginAccount(user)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.postValue(ShowProgress()) }
                .doFinally { _actions.postValue(HideProgress()) }
                .doAfterTerminate {
                    EspressoIdlingResource.decrementWithMessage("After change account login state")
                }
                .subscribe({ _ ->

                    navigation.postValue(LaunchDestination())

                }, { throwable ->

                    if (throwable is LoginUseCase.NoValidNumbersException) {

                        // Only NoValidNumbersException produces an alert; other errors end without
                        // a message after the progress is hidden.
                        _actions.postValue(ShowAlert(
                            AlertMsg(
                                title = PhoenixApp.instance.appComponent.app().getString(R.string.alert_user_lost_number_title),
                                msg = PhoenixApp.instance.appComponent.app().getString(R.string.alert_user_lost_number_msg)
                            )))
                    }
                })
        )
    }

    /**
     * Signs a stored user in and makes it the active user. The chain logs in over the network,
     * moves the active flag from the current user, copies the server's user data into the local
     * tables, reads the row back, then starts push token registration, SIP registration and
     * analytics. Push and SIP failures do not fail the returned Single.
     */
    private fun loginAccount(userToLogin: UserEntity): Single<Boolean> {

        // The request is serialized with Gson; deviceId is the ANDROID_ID secure setting and
        // companyName comes from the build configuration.
        return networkManager
            .userApi
            .login(gson.toJson(LoginRequest(
                username = userToLogin.userTypedUsername,
                password = userToLogin.userTypedPassword,
                deviceId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID),
                companyName = BuildConfig.company_name
            )))
            .doOnSuccess {

                Log.d(TAG, "Login response received")
            }
            .flatMap { vrsUser ->

                userRepository.getCurrentUser().map { currentUser ->

                    Pair(currentUser, vrsUser)
                }
            }
            .flatMap { pair ->

                val currentUser = pair.first
                // The previously active user is deactivated and the target is activated, marked
                // not deleted and given the guid from the response; that guid is what makes
                // isSignedIn true and what selectNextActiveUser requires.
                currentUser.isActive = false
                userToLogin.isActive = true
                userToLogin.isDeleted = false
                userToLogin.guid = pair.second.guid

                // Both rows are written here; updateUserInfo below writes only the related tables.
                userRepository.updateUser(listOf(currentUser, userToLogin)).toSingleDefault(Pair(userToLogin, pair.second))
            }
            .flatMap { pair ->

                val user = pair.first
                val vrsUser = pair.second

                // Each part of the response is mapped into entities tied to user.id; null lists
                // become empty lists and a null address or prison info becomes a default model, so
                // every related field is replaced even when the server omits it.
                user.userSettings = UserSettingsEntityMapper(user.id).map(vrsUser)

                user.callingDevices = CallingDeviceEntityMapper(user.id).map(vrsUser.callingDevices?:emptyList())
                user.tenDigitNumbers = TenDigitNumberEntityMapper(user.id).map(vrsUser.tenDigitNumbers?: emptyList())
                user.e911Address = E911AddressEntityMapper(user.id).map(vrsUser.e911Address ?: E911Address())
                user.prisonInfo = PrisonInfoEntityMapper(user.id).map(vrsUser.prisonInfo ?: PrisonInfo())
                user.v2VDestinations = V2VDestinationEntityMapper(user.id).map(vrsUser.v2vDestinations ?: emptyList())
                user.imAddresses = IMAddressEntityMapper(user.id).map(vrsUser.imAddresses ?: emptyList())

                // After updateUserInfo the row is read back by id, so later steps see stored
                // values. Push token registration then runs as its own subscription whose errors
                // are only logged, and SIP registration is built from stored fields with
                // empty-string defaults and onErrorComplete, so a failed registration still lets
                // login succeed.
                userRepository.updateUserInfo(user).toSingleDefault(user.id)
            }
            .flatMap { userId ->

                userRepository.getUser(userId)
            }
            .doOnSuccess { userEntity ->


                getPushNotificationTokenUseCase
                    .execute()
                    .observeOn(Schedulers.io())
                    .flatMapCompletable { token ->

                        registrationPushNotificationTokenUseCase.execute(
                            mutableListOf(userEntity),
                            token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnError { error ->

                            Log.e(TAG, "Receive error from the Push Notification registration endpoint when login user: $error")
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            //Here you can perform actions after a successful operation
                        },
                        { error ->

                            Log.e(TAG, "Failed to get push notification token or register push notification token: $error")
                        })
            }
            .flatMap { userEntity ->

                performSIPRegistrationUseCase.execute(PerformSIPRegistrationUseCase.Params(
                    phoneNumber = userEntity.tenDigitNumbers.getOrNull(0)?.number?: "",
                    sipDomain = userEntity.sipDomain?:"",
                    displayName = "${userEntity.firstName.orEmpty()} ${userEntity.lastName.orEmpty()}".trim(),
                    sipUsername = userEntity.sipUsername?: "",
                    password = userEntity.sipPassword?: "",
                    isEncrypted = userEntity.userSettings?.isEncryptedProxy?:false,
                    encryptedProxy = userEntity.userSettings?.encryptedProxy?:"")).onErrorComplete().toSingleDefault(userEntity)
            }
            .doOnSuccess { user ->

                analyticsLogger.setUserId(user.userTypedUsername)

                // blockingGet waits for the first pop-lights state on the thread running this
                // step; the value is recorded as an analytics user property.
                val isPopLightFeatureEnabled = getPopLightsFeatureStateUseCase.execute().firstOrError().blockingGet()
                analyticsLogger.setUserProperty("pop_light_feature_state", if (isPopLightFeatureEnabled) "enabled" else "disabled")
            }
            .flatMap {

                // The result is always true on success; the caller only needs completion.
                Single.just(true)
            }
    }

    /**
     * Signs a user out on this device: unregisters SIP, starts push unsubscription, clears the
     * guid and marks the row inactive and deleted. If the user was the active one, another
     * signed-in user is activated and the Boolean tells whether one was found.
     */
    private fun logoutAccount(userToSignOut: UserEntity): Single<Boolean> {

        return Single
            .defer {

                Single.fromCallable {

                    // defer with fromCallable runs unregistration at subscription time; an empty
                    // number list or null number throws and fails the logout before any push or
                    // database change.
                    sipRegistrationManager.performUnregistering(userToSignOut.tenDigitNumbers[0].number!!)

                    // doOnSuccess starts a separate subscription that sends an unsubscribe request
                    // built with the stored push token; a network error becomes an empty
                    // BaseNetModel, so the stored token is cleared to an empty string either way,
                    // and this outcome never affects logout.
                    userToSignOut
                }
            }
            .doOnSuccess { entity ->

                getSettingsRepository().getPushNotificationToken()
                    .doOnSuccess { pushToken ->
                        //Do nothing
                    }
                    .map { pushToken ->

                        LogoutAccountRequestJson(this, entity)(pushToken)
                    }
                    .flatMap { request ->

                        networkManager
                            .notificationApi
                            .unsubscribeNotifications(request)
                    }
                    .onErrorReturnItem(BaseNetModel())
                    .flatMapCompletable { _ ->

                        Completable.fromAction { getSettingsRepository().setPushNotificationToken("") }
                    }
                    .subscribe(
                        {
                            //Do nothing
                        },
                        { error ->

                            Log.e(TAG, "Failed to unregister push notification token or remove it: $error")
                        })
            }
            .flatMap { user ->

                val isActive = user.isActive

                // isActive was captured above because it decides whether a replacement active user
                // is needed after these flags change.
                user.guid = null
                user.isActive = false
                // isDeleted true with guid null excludes the row from selectNextActiveUser;
                // loginAccount resets both when the user signs in again.
                user.isDeleted = true


                if (isActive) {

                    userRepository
                        .updateUser(user)
                        .andThen(selectNextActiveUser())
                        .flatMap { hasActiveUser ->

                            if (hasActiveUser) {

                                Single.just(true)

                            } else {

                                Single
                                    .fromCallable {

                                        // go to login
                                        false

                                    }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                            }
                        }
                }
                else {

                    // Signing out a non-active user leaves the active user unchanged, so no
                    // replacement is searched and the result is false.
                    userRepository.updateUser(user).toSingleDefault(false)
                }
            }
    }

    /**
     * Saves the nickname on the stored user; no state is written here.
     */
    fun updateNickname(nickname: String) {

        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.userId)
                .firstOrError()
                .flatMapCompletable { user ->

                    user.nickname = nickname
                    userRepository.updateUser(user)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    //Do nothing. Handle update state via updating the corresponding user
                }, { error ->

                    Log.e(TAG, "Error create Completable for Update Nickname:  $error")
                })
        )
    }

    /**
     * Builds the avatar menu labels: take photo, choose photo, delete only when the hash is
     * non-zero, and cancel last.
     */
    fun onChangeAvatar() {

        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.userId)
                .firstOrError()
                .flatMap { user ->

                    Single.defer {
                        Single.fromCallable {

                            val list = mutableListOf<String>()
                            list.add(appContext.resources.getString(R.string.edit_contact_avatar_options_take_photo))
                            list.add(appContext.resources.getString(R.string.edit_contact_avatar_options_choose_photo))
                            if (user.avatarHash != 0) { list.add(appContext.resources.getString(R.string.edit_contact_avatar_options_delete_photo)) }
                            list.add(appContext.resources.getString(R.string.edit_contact_avatar_options_cancel))
                            list
                        }}
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->

                    _actions.value = ChangeAvatarOptions(list)
                }, { error ->

                    Log.e(TAG, "Failed to load avatar options: $error")
                })
        )
    }

    /**
     * Maps a chosen label back to an option by comparing with the same string resources, so menu
     * labels and these branches must stay in step; cancel and unmatched text give Unknown. defer
     * postpones the resource lookups to subscription time.
     */
    private fun selectAvatarOption(selectedItem: String): Single<AvatarOption> {

        return Single.defer {
            Single.just(selectedItem).map { item ->

                when (item){

                    appContext.resources.getString(R.string.edit_contact_avatar_options_take_photo) -> AvatarOption.TakePhoto
                    appContext.resources.getString(R.string.edit_contact_avatar_options_choose_photo) -> AvatarOption.ChoosePhoto
                    appContext.resources.getString(R.string.edit_contact_avatar_options_delete_photo) -> AvatarOption.DeleteAvatar
                    else -> AvatarOption.Unknown
                }
            }
        }
    }

    /**
     * Loads the stored nickname and sends it in UpdateNickname, with null sent as an empty string.
     */
    fun onChangeNickname() {

        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.userId)
                .firstOrError()
                .map { user ->

                    val nicknameOrEmpty = user.nickname ?: ""

                    nicknameOrEmpty
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ nickname ->

                    _actions.value = UpdateNickname(nickname)
                }, { error ->

                    Log.e(TAG, "Failed to load avatar options: $error")
                })
        )
    }

    /**
     * Picks a replacement active user from one snapshot of the users list. The first user in list
     * order that is not deleted and has a guid is marked active and saved, giving true; an empty
     * list or one with no such user stops the SDK and gives false.
     */
    private fun selectNextActiveUser(): Single<Boolean> {

        return getUsersListUseCase
            .execute()
            .firstOrError()
            .flatMap { users ->

                if (users.isEmpty()) {

                    Completable.fromAction { sdkManager.stopSdk() }.toSingleDefault(false)
                }
                else {

                    val nextUser = users.firstOrNull { user -> !user.isDeleted && user.guid != null }

                    if (nextUser != null) {

                        nextUser.isActive = true
                        val username = nextUser.userTypedUsername

                        userRepository
                            .updateUser(nextUser)
                            .doFinally {

                                // doFinally runs whether the update succeeds or fails, so
                                // analytics is pointed at the new user either way; username was
                                // read before the update.
                                analyticsLogger.setUserId(username)

                                val isPopLightFeatureEnabled = getPopLightsFeatureStateUseCase.execute().firstOrError().blockingGet()
                                analyticsLogger.setUserProperty("pop_light_feature_state", if (isPopLightFeatureEnabled) "enabled" else "disabled")
                            }
                            .toSingleDefault(true)
                    }
                    else {

                        Completable.fromAction { sdkManager.stopSdk() }.toSingleDefault(false)
                    }
                }
            }
    }

    /**
     * Path rule shared with resetAvatar and the photo methods: filesDir/avatar/<hash>.jpg, so hash
     * -1234 gives "-1234.jpg"; hashes are Int values and may be negative.
     */
    private fun getAvatar(avatarHash: Int): File {

        return File(File(appContext.filesDir, "avatar"), "$avatarHash.jpg")
    }

    /**
     * Deletes the current avatar file and sets the hash to 0, which init reads as no avatar. A
     * missing file only makes delete return false, which is ignored.
     */
    internal fun resetAvatar(): Completable {

        return getCurrentUserByIDUseCase
            .execute(_state.value!!.userId)
            .firstOrError()
            .flatMapCompletable { user ->

                val folderPath = File(appContext.filesDir, "avatar")

                val oldAvatarFile = File(folderPath, "${user.avatarHash}.jpg")
                oldAvatarFile.delete()
                user.avatarHash = 0

                userRepository.updateUser(user)
            }
    }

    /**
     * Handles a menu label: delete resets the avatar before the event continues, take photo
     * creates a fresh temp file and sends its content Uri, choose photo sends ChoosePhoto, and
     * other options do nothing.
     */
    fun onAvatarOptionSelected(fragment: Fragment, selectedOption: String) {

        disposable.add(
            selectAvatarOption(selectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { event ->

                when (event) {

                    AvatarOption.DeleteAvatar -> {

                        resetAvatar().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toSingleDefault(event)
                    }
                    else -> {
                        Single.just(event)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->

                when (event) {

                    AvatarOption.TakePhoto -> {
                        // The Uri is null if the temp file could not be created.
                        _actions.value = TakePhoto(createTempPhotoFileUri())
                    }
                    AvatarOption.ChoosePhoto -> {
                        _actions.value = ChoosePhoto()
                    }
                    else -> {
                        //Do Nothing
                    }
                }
            }, { error ->

                Log.e(TAG, "Failed to load edit avatar: $error")
            })
        )
    }

    /**
     * Creates a new temp file and wraps it in a FileProvider content Uri; an IOException is
     * printed and yields null.
     */
    private fun createTempPhotoFileUri(): Uri? {

        var result: Uri? = null
        try {

            val photoFile = createImageFile()

            result = if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                FileProvider.getUriForFile(appContext, "us.dorvobex.purplevrs.FileProvider", photoFile)
            }
            else {
                null
            }

        } catch (ex: IOException) {

            ex.printStackTrace()
        }

        return  result
    }

    /**
     * Rebuilds the content Uri for the current temp file, or returns null when none has been
     * created.
     */
    fun getCurrentPhotoFileUri(): Uri? {

        return avatarTempFile?.run {
            FileProvider.getUriForFile(appContext, "us.dorvobex.purplevrs.FileProvider", avatarTempFile!!)
        }
    }

    /**
     * Deletes any earlier temp photo, then creates a new temp_avatar…jpg in filesDir with a unique
     * generated middle part and stores it in avatarTempFile.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {

        val storageDir = appContext.filesDir

        if (avatarTempFile != null && avatarTempFile!!.exists()) {

            avatarTempFile!!.delete()
        }

        avatarTempFile = File.createTempFile("temp_avatar", ".jpg", storageDir)

        return avatarTempFile
    }


    /**
     * Reads OpenableColumns.SIZE through the content resolver; it stays 0 when no cursor comes
     * back, and 0 makes getScaleFactor return 1.0.
     */
    private fun getFileSize(data: Uri): Long {

        var size: Long = 0
        val resolver = appContext.contentResolver
        val cursor = resolver.query(data, null, null, null, null)
        cursor?.moveToFirst()
        if (cursor != null) {
            size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
        }
        cursor?.close()

        return size
    }

    /**
     * Returns 1.0 when the file is within maxSize, otherwise the square root of maxSize/fileSize;
     * for example 2,048,000 bytes against 512,000 gives sqrt(0.25) = 0.5.
     */
    private fun getScaleFactor(fileSize: Long, maxSize: Long): Double {

        return if (fileSize > maxSize) {
            Math.sqrt(maxSize.toDouble() / fileSize.toDouble())
        } else {
            1.00
        }
    }

    /**
     * Decodes the picked content Uri with the scale factor and writes the bitmap to
     * destinationFile; an IOException is printed and rethrown so the surrounding Single fails and
     * the user row is left unchanged.
     */
    private fun scaleDownImageFile(destinationFile: File, inputData: Uri, scaleFactor: Double) {

        try {

            val bitmap = BitmapProcessingUtils.getImage(appContext, inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(destinationFile.path, bitmap)

        } catch (e: IOException) {

            e.printStackTrace()
            throw e
        }
    }

    /**
     * Same as the Uri overload, but reads a local file; used for camera captures.
     */
    private fun scaleDownImageFile(destinationFile: File, inputData: File, scaleFactor: Double) {

        try {

            val bitmap = BitmapProcessingUtils.getImage(inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(destinationFile.path, bitmap)

        } catch (e: IOException) {

            e.printStackTrace()
            throw e
        }
    }

    /**
     * Turns the captured temp photo into the user's avatar: scales it into a new file under a
     * fresh hash, deletes the temp file, then deletes the old avatar file and stores the new hash.
     * The new file is written before the old one is deleted, so a failure while scaling keeps the
     * old avatar.
     */
    fun processedCapturedPhoto() {

        disposable.add(
            Single
                .defer {
                    Single.fromCallable {

                        // A new hash per photo gives the new file its own name, separate from the
                        // file being replaced.
                        val avatarHash = UUID.randomUUID().hashCode()

                        val folderPath = File(appContext.filesDir, "avatar")
                        // mkdirs creates filesDir/avatar on first use and does nothing when it
                        // already exists.
                        folderPath.mkdirs()

                        val userAvatarFile = File(folderPath, "$avatarHash.jpg")

                        // The block runs only when a temp file exists; its byte length sets the
                        // scale factor.
                        avatarTempFile?.run {
                            scaleDownImageFile(
                                userAvatarFile,
                                avatarTempFile!!,
                                getScaleFactor(avatarTempFile!!.length(), MAX_AVATAR_LENGTH)
                            )
                            avatarTempFile!!.delete()
                        }
                        avatarHash
                    }
                }
                .flatMapCompletable { avatarHash ->

                    getCurrentUserByIDUseCase
                        .execute(_state.value!!.userId)
                        .firstOrError()
                        .flatMapCompletable { user ->

                            val folderPath = File(appContext.filesDir, "avatar")

                            // The old file is found from the hash still on the user; with hash 0
                            // the path ends in "0.jpg", and deleting a missing file just returns
                            // false.
                            val oldAvatarFile = File(folderPath, "${user.avatarHash}.jpg")
                            oldAvatarFile.delete()

                            user.avatarHash = avatarHash

                            userRepository.updateUser(user)
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    //Do nothing. Handle update state via updating the corresponding user
                }, { error ->

                    Log.e(TAG, "Failed to take photo: $error")
                })
        )
    }

    /**
     * Same flow as processedCapturedPhoto for an image given as a content Uri; a null Uri does
     * nothing.
     */
    fun processChosenPhoto(data: Uri?) {

        if (data == null) {
            return
        }

        disposable.add(
            Single
                .defer {
                    Single.fromCallable {

                        val avatarHash = UUID.randomUUID().hashCode()

                        val folderPath = File(appContext.filesDir, "avatar")
                        folderPath.mkdirs()

                        val userAvatarFile = File(folderPath, "$avatarHash.jpg")

                        // The factor is based on the size reported by the content provider rather
                        // than a local file length.
                        scaleDownImageFile(
                            userAvatarFile,
                            data,
                            getScaleFactor(getFileSize(data), MAX_AVATAR_LENGTH))

                        avatarHash
                    }
                }
                .flatMapCompletable { avatarHash ->

                    getCurrentUserByIDUseCase
                        .execute(_state.value!!.userId)
                        .firstOrError()
                        .flatMapCompletable { user ->

                            val folderPath = File(appContext.filesDir, "avatar")

                            val oldAvatarFile = File(folderPath, "${user.avatarHash}.jpg")
                            oldAvatarFile.delete()

                            user.avatarHash = avatarHash

                            userRepository.updateUser(user)
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    //Do nothing. Handle update state via updating the corresponding user
                }, { error ->

                    Log.e(TAG, "Failed to process Chosen photo: $error")
                })
        )
    }

    /**
     * Result of matching a menu label; Unknown covers cancel and any unmatched text.
     */
    enum class AvatarOption {
        Unknown, TakePhoto, ChoosePhoto, DeleteAvatar
    }
}
