/*
 * Switches the app's active account to a stored user chosen by server id, either by swapping
 * active flags on a local copy or by logging in to the server and merging the reply with fields
 * kept only on the device. execute reads the user list once, finds the active user and the target,
 * and picks one of three branches. The login path maps the server user into an entity, copies
 * local-only fields over it, saves both users, and rebuilds the nested settings and lists before
 * storing them. It then reloads the user and starts push-token and SIP registration as detached
 * subscriptions. Both success paths set the analytics user id and the pop light property.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import android.provider.Settings
import android.util.Pair

import androidx.core.util.component1
import androidx.core.util.component2

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import notification.GetPushNotificationTokenUseCase

import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.CallingDeviceEntityMapper
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.mapper.IMAddressEntityMapper
import us.dorvobex.core.mapper.PrisonInfoEntityMapper
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.mapper.V2VDestinationEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase

class SelectAccountUseCase @Inject constructor(
    private val context: Context,
    private val appStateHolder: AppStateHolder,
    private val userRepository: IUserRepository,
    private val registrationManager: ISIPRegistrationManager,
    private val gson: Gson,
    private val settingsRepository: ISettingsRepository,
    private val networkManager: INetworkManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) {
    /**
     * Base error for account switching; loginAccount below raises LoginUseCase.LoginException
     * instead of this class.
     */
    open class LoginException(msg: String = "") : Exception(msg)
    /**
     * Carries the stored user whose typed credentials the server rejected, so the handler knows
     * which account failed.
     */
    class WrongCredentialsException(val user: UserEntity, msg: String = "") : LoginException(msg)

    /**
     * Completes once the target account is active; when the target is already the active user it
     * fails with a RuntimeException whose message is "Ignore".
     */
    fun execute(userServerId: Long): Completable {
        /**
         * firstOrError takes only the first list emitted, so later changes to the list do not
         * switch accounts again.
         */
        return userRepository.getUsersList().firstOrError().map { usersList ->
            var currentUser = UserEntity()
            var newUser = UserEntity()
            usersList.forEach { user ->
                if (user.isActive) {
                    // Every active user overwrites this, so if several are flagged active, the
                    // last one in list order is treated as current.
                    currentUser = user
                }
                if (user.serverId == userServerId) {
                    newUser = user
                }
            }
            // android.util.Pair is unpacked by the androidx component1/component2 extensions
            // imported above.
            Pair(currentUser, newUser)
        }.flatMapCompletable { (currentUser, newUser) ->
            when {
                // we already logged using this account
                currentUser.id == newUser.id -> Completable.error(RuntimeException("Ignore"))
                // we have local copy of user we want to login, so just set him as current
                newUser.isDeleted.not() && newUser.guid != null -> {
                    // Both flags change in memory first, so one updateUser call stores the old and
                    // new states together.
                    currentUser.isActive = false
                    newUser.isActive = true
                    // doFinally runs on success, error or disposal, so the analytics calls happen
                    // even if the update fails.
                    userRepository.updateUser(listOf(currentUser, newUser)).doFinally {
                        analyticsLogger.setUserId(newUser.userTypedUsername)
                        // blockingGet holds the thread that ends the update until the setting is
                        // read.
                        val isPopLightFeatureEnabled = settingsRepository.isPopLightFeatureEnabled().blockingGet()
                        // For example, true is logged as "enabled" and false as "disabled".
                        val isPopLightFeatureEnabledValue = if (isPopLightFeatureEnabled) "enabled" else "disabled"
                        analyticsLogger.setUserProperty("pop_light_feature_state", isPopLightFeatureEnabledValue)
                    }
                }
                else -> loginAccount(newUser).ignoreElement()
            }
        }
    }

    /**
     * Emits true only after login, local storage and the reload all succeed; execute discards that
     * value through ignoreElement.
     */
    private fun loginAccount(userToLogin: UserEntity): Single<Boolean> {
        // The request body is the JSON form of a LoginRequest built from the typed username and
        // password, the device's ANDROID_ID and the build's company name.
        return networkManager.userApi
            .login(
                gson.toJson(
                    LoginRequest(

                        userToLogin.userTypedUsername,
                        userToLogin.userTypedPassword,
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                        companyName = BuildConfig.company_name
                    )
                )
            )
            .onErrorResumeNext {
                // Only NetworkException is translated; any other error passes through unchanged.
                if (it is NetworkException) {
                    // A null message becomes an empty string, which never matches, so it falls
                    // through to the general login error.
                    if (it.message.orEmpty().contains("Username and password provided was not found")) {
                        return@onErrorResumeNext Single.error<VRSUser>(WrongCredentialsException(userToLogin, it.message.orEmpty()))
                    }
                    return@onErrorResumeNext Single.error<VRSUser>(LoginUseCase.LoginException(it.message.orEmpty()))
                }
                return@onErrorResumeNext Single.error<VRSUser>(it)
            }
            .doOnSuccess {
                if (it.tenDigitNumbers.isNullOrEmpty()) {
                    // An exception thrown in doOnSuccess becomes the stream's error, so a reply
                    // whose tenDigitNumbers is null or empty stops the login before anything is
                    // stored.
                    throw LoginUseCase.NoValidNumbersException()
                }
            }
            .flatMap { refreshedUserResponse ->
                userRepository.getCurrentUser().map { Pair(it, refreshedUserResponse) }
            }
            .flatMap { (currentUser, refreshedUserResponse) ->
                currentUser.isActive = false
                // The mapper fills server fields, then local-only values are copied from the
                // stored entity; reusing its id makes the update hit the same row.
                val refreshedUserEntity = UserEntityMapper().map(refreshedUserResponse).also {
                    it.id = userToLogin.id
                    it.isActive = true
                    it.isDeleted = false
                    it.rememberMe = userToLogin.rememberMe
                    it.avatarHash = userToLogin.avatarHash
                    it.userTypedUsername = userToLogin.userTypedUsername
                    it.userTypedPassword = userToLogin.userTypedPassword
                    it.nickname = userToLogin.nickname
                    it.insertDate = userToLogin.insertDate
                    it.userSettings = userToLogin.userSettings
                }
                // Both users are saved in one call, and the pair is emitted only after that update
                // completes.
                userRepository.updateUser(listOf(refreshedUserEntity, currentUser)).toSingle {
                    Pair(refreshedUserEntity, refreshedUserResponse)
                }
            }
            .flatMap { (refreshedUserEntityWithLocalFields, refreshedUserResponse) ->
                val userId = refreshedUserEntityWithLocalFields.id

                // At this point userSettings still holds the stored settings copied from
                // userToLogin, so the listed device-side fields win over the fresh ones; if it was
                // null, the fresh settings are kept whole.
                refreshedUserEntityWithLocalFields.userSettings = UserSettingsEntityMapper(userId).map(
                    refreshedUserResponse
                ).apply {
                    // keep the locally stored settings on top of the refreshed ones
                    refreshedUserEntityWithLocalFields.userSettings?.let {
                        allMessageCount = it.allMessageCount
                        allMissedCalls = it.allMissedCalls
                        defaultMicState = it.defaultMicState
                        kiosk = it.kiosk
                        isRingerVolumeOn = it.isRingerVolumeOn
                        isVideoOn = it.isVideoOn
                        unreadMessageCount = it.unreadMessageCount
                        unreadMissedCalls = it.unreadMissedCalls
                        contactsSortType = it.contactsSortType
                        isMicOn = it.isMicOn
                        language = it.language
                        isCallStatsOn = it.isCallStatsOn
                        isDoNotDisturbOn = it.isDoNotDisturbOn
                        isAutoAnswerSettingOn = it.isAutoAnswerSettingOn
                        emailChatLog = it.emailChatLog
                        callHistoryLastSync = it.callHistoryLastSync
                        videoMailViewType = it.videoMailViewType
                        startDndTime = it.startDndTime
                        dndTimeoutMinutes = it.dndTimeoutMinutes
                    }
                }

                // Each nested collection is rebuilt from the reply under this user's id; a null
                // list maps as empty.
                refreshedUserEntityWithLocalFields.callingDevices = CallingDeviceEntityMapper(userId)
                    .map(refreshedUserResponse.callingDevices.orEmpty())

                refreshedUserEntityWithLocalFields.tenDigitNumbers = TenDigitNumberEntityMapper(userId)
                    .map(refreshedUserResponse.tenDigitNumbers.orEmpty())

                // A missing address or prison info is replaced by a default object, so the mapper
                // always gets a non-null input.
                refreshedUserEntityWithLocalFields.e911Address = E911AddressEntityMapper(userId)
                    .map(refreshedUserResponse.e911Address ?: E911Address())

                refreshedUserEntityWithLocalFields.prisonInfo = PrisonInfoEntityMapper(userId)
                    .map(refreshedUserResponse.prisonInfo ?: PrisonInfo())

                refreshedUserEntityWithLocalFields.v2VDestinations = V2VDestinationEntityMapper(userId)
                    .map(refreshedUserResponse.v2vDestinations.orEmpty())

                refreshedUserEntityWithLocalFields.imAddresses = IMAddressEntityMapper(userId)
                    .map(refreshedUserResponse.imAddresses.orEmpty())

                // Emits the id only after updateUserInfo completes; the user is then reloaded so
                // the later steps see the stored state.
                userRepository.updateUserInfo(refreshedUserEntityWithLocalFields).toSingleDefault(userId)
            }.flatMap { userId ->
                userRepository.getUser(userId)
            }.doOnSuccess { user ->
                getPushNotificationTokenUseCase.execute()
                    .observeOn(Schedulers.io())
                    .flatMapCompletable {
                        // Push-token registration is fire-and-forget: its result is not awaited,
                        // its errors are only printed, and its subscription is not kept.
                        registrationPushNotificationTokenUseCase.execute(mutableListOf(user), it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                    }, {
                        it.printStackTrace()
                    })
            }.doOnSuccess { user ->
                Completable.defer {
                    // create wraps the blocking performRegistration call; a null in any of the !!
                    // fields or an empty ten-digit list throws inside the try and becomes an
                    // error.
                    Completable.create { emitter ->
                        try {
                            registrationManager.performRegistration(
                                user.tenDigitNumbers[0].number!!,
                                "",
                                user.sipDomain!!,
                                user.sipUsername!!,
                                user.sipPassword!!,
                                user.userSettings!!.isEncryptedProxy,
                                user.userSettings!!.encryptedProxy!!,
                                when (appStateHolder.appState) {
                                    // Passes 600 while the app is in the background and 300 while
                                    // it is in the foreground.
                                    AppStateHolder.State.Background -> 600
                                    AppStateHolder.State.Foreground -> 300
                                }
                            )
                            emitter.onComplete()
                        } catch (e: Throwable) {
                            // Emitting is skipped once the subscriber has disposed; the empty
                            // error callback below drops any error anyway.
                            if (!emitter.isDisposed) {
                                emitter.onError(e)
                            }
                        }
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                    }, {
                    })
            }.doOnSuccess { (_, _, _, _, _, _, _, _, _, _, _, _, _, _, _, userId, _, _, _, _, _, _) ->
                analyticsLogger.setUserId(userId)
                // The value given to setUserId above is the sixteenth component unpacked from the
                // reloaded user entity. blockingGet then runs on the thread that delivers success.
                val isPopLightFeatureEnabled = settingsRepository.isPopLightFeatureEnabled().blockingGet()
                val isPopLightFeatureEnabledValue = if (isPopLightFeatureEnabled) "enabled" else "disabled"
                analyticsLogger.setUserProperty("pop_light_feature_state", isPopLightFeatureEnabledValue)
            }.flatMap {
                // Any failure in the chain reaches the caller as an error instead of false.
                Single.just(true)
            }
    }
}
