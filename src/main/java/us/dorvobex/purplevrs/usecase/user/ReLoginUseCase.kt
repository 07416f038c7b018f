/*
 * Logs a stored account back in against the server and rebuilds its local records from the reply.
 * execute passes the user to loginAccount, which is one RxJava chain. The chain posts the
 * credentials and turns failures into login exceptions. It merges the server profile with fields
 * kept on the device, saves that profile together with the current user, then rewrites settings
 * and the related lists. It then reloads the saved user and runs push-token registration, SIP
 * registration and analytics setup in that order; errors in these last three steps are swallowed,
 * so they never fail the returned Completable.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import android.provider.Settings
import android.util.Pair

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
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
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase

/**
 * Besides the repositories, context supplies the device id for the request and appStateHolder is
 * read only when SIP registration runs, to choose the expiry.
 */
class ReLoginUseCase @Inject constructor(
    private val context: Context,
    private val appStateHolder: AppStateHolder,
    private val userRepository: IUserRepository,
    private val registrationManager: ISIPRegistrationManager,
    private val gson: Gson,
    private val settingsRepository: ISettingsRepository,
    private val networkManager: INetworkManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,

    ) {
    /**
     * Open so that WrongCredentialsException can be caught as this type; the other server errors
     * in loginAccount are raised as LoginUseCase.LoginException, which is a separate class.
     */
    open class LoginException(msg: String = "") : Exception(msg)

    /**
     * Carries the user whose credentials the server rejected, so the catcher knows which account
     * to prompt for.
     */
    class WrongCredentialsException(val user: UserEntity, msg: String = "") : LoginException(msg)

    /**
     * ignoreElement drops the refreshed user, so callers only learn whether the whole chain
     * completed or which error ended it.
     */
    fun execute(user: UserEntity): Completable {
        return Observable.just(user)
            .flatMapCompletable { userToLogin ->
                loginAccount(userToLogin).ignoreElement()
            }
    }


    /**
     * Emits the user as reloaded from the repository after the server data is saved; every later
     * step receives and re-emits that same entity.
     */
    private fun loginAccount(userToLogin: UserEntity): Single<UserEntity> {
        // The request is sent as a JSON string. The device id is the ANDROID_ID secure setting and
        // the company name comes from BuildConfig.
        return networkManager.userApi.login(
            loginRequest = gson.toJson(
                LoginRequest(
                    username = userToLogin.userTypedUsername,
                    password = userToLogin.userTypedPassword,
                    deviceId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    companyName = BuildConfig.company_name
                )
            )
        ).onErrorResumeNext {
            if (it is NetworkException) {
                // Wrong credentials are told apart only by this text in the server message; any
                // other wording becomes a plain LoginException.
                if (it.message.contains("Username and password provided was not found")) {
                    Single.error(WrongCredentialsException(userToLogin, it.message))
                } else {
                    Single.error(LoginUseCase.LoginException(it.message))
                }
            } else {
                // Errors that are not NetworkException, such as I/O failures, pass through
                // unchanged.
                Single.error(it)
            }
        }.doOnSuccess {
            // A null or empty number list ends the login here. SIP registration later reads the
            // first ten-digit number of the reloaded user.
            if (it.tenDigitNumbers.isNullOrEmpty()) {
                throw LoginUseCase.NoValidNumbersException()
            }
        }
            .flatMap { vrsUser ->
                userRepository.getCurrentUser().map { user ->
                    Pair(user, vrsUser)
                }
            }.flatMap { savedPair ->
                val refreshedUserResponse = savedPair.second
                // The user that is current before the call is marked active too, and both entities
                // are written together by updateUser.
                savedPair.first.isActive = true
                // Maps the server reply to a new entity, then copies the id and the fields held
                // only on the device from userToLogin. Without this, the save would drop the typed
                // credentials, nickname, avatar and settings.
                UserEntityMapper().map(savedPair.second).apply {
                    id = userToLogin.id
                    isActive = true
                    isDeleted = false
                    rememberMe = userToLogin.rememberMe
                    avatarHash = userToLogin.avatarHash
                    userTypedUsername = userToLogin.userTypedUsername
                    userTypedPassword = userToLogin.userTypedPassword
                    nickname = userToLogin.nickname
                    insertDate = userToLogin.insertDate
                    userSettings = userToLogin.userSettings
                }.let {
                    userRepository.updateUser(listOf(it, savedPair.first))
                        .toSingle {
                            // The raw reply is kept beside the entity because the next step maps
                            // its nested lists.
                            Pair(it, refreshedUserResponse)
                        }
                }
            }.flatMap {
                val userEntity = it.first
                val userId = userEntity.id
                // Settings are first built from the server reply. If the entity has settings
                // (copied from userToLogin), each local field listed below overwrites the server
                // value; with null local settings the server values stand as they are.
                var userSettings = UserSettingsEntityMapper(userId).map(it.second).apply {
                    // keep settings from logged out user
                    if (userEntity.userSettings != null) {
                        allMessageCount = userEntity.userSettings!!.allMessageCount
                        allMissedCalls = userEntity.userSettings!!.allMissedCalls
                        defaultMicState = userEntity.userSettings!!.defaultMicState
                        kiosk = userEntity.userSettings!!.kiosk
                        isRingerVolumeOn = userEntity.userSettings!!.isRingerVolumeOn
                        isVideoOn = userEntity.userSettings!!.isVideoOn
                        unreadMessageCount = userEntity.userSettings!!.unreadMessageCount
                        unreadMissedCalls = userEntity.userSettings!!.unreadMissedCalls
                        contactsSortType = userEntity.userSettings!!.contactsSortType
                        isMicOn = userEntity.userSettings!!.isMicOn
                        language = userEntity.userSettings!!.language
                        isCallStatsOn = userEntity.userSettings!!.isCallStatsOn
                        isDoNotDisturbOn = userEntity.userSettings!!.isDoNotDisturbOn
                        isAutoAnswerSettingOn = userEntity.userSettings!!.isAutoAnswerSettingOn
                        // keep previous email chat log settings
                        emailChatLog = userEntity.userSettings!!.emailChatLog

                        // keep call history and video mail settings
                        callHistoryLastSync = userEntity.userSettings!!.callHistoryLastSync
                        // View type and do-not-disturb timing are also kept from the device rather
                        // than taken from the server.
                        videoMailViewType = userEntity.userSettings!!.videoMailViewType
                        startDndTime = userEntity.userSettings!!.startDndTime
                        dndTimeoutMinutes = userEntity.userSettings!!.dndTimeoutMinutes
                    }
                }
                // Each null collection in the reply maps from an empty list, and a null address or
                // prison info maps from a default object, so every mapper gets non-null input and
                // the stored lists become empty rather than null.
                var callingDevices =
                    CallingDeviceEntityMapper(userId).map(it.second.callingDevices ?: ArrayList())
                var tenDigitNumbers = TenDigitNumberEntityMapper(userId).map(
                    it.second.tenDigitNumbers ?: ArrayList()
                )
                var e911Address =
                    E911AddressEntityMapper(userId).map(
                        it.second.e911Address ?: E911Address()
                    )
                var prisonInfo =
                    PrisonInfoEntityMapper(userId).map(it.second.prisonInfo ?: PrisonInfo())
                var v2vDestinations = V2VDestinationEntityMapper(userId).map(
                    it.second.v2vDestinations ?: ArrayList()
                )
                var imAddresses =
                    IMAddressEntityMapper(userId).map(it.second.imAddresses ?: ArrayList())

                // Replaces all related records on the entity in one updateUserInfo call, then
                // emits only the id. The next step reloads the user by that id, so later steps see
                // what was stored.
                userEntity.apply {
                    this.userSettings = userSettings
                    this.callingDevices = callingDevices
                    this.tenDigitNumbers = tenDigitNumbers
                    this.e911Address = e911Address
                    this.prisonInfo = prisonInfo
                    this.v2VDestinations = v2vDestinations
                    this.imAddresses = imAddresses
                }.let { userEntity ->
                    userRepository.updateUserInfo(userEntity).toSingleDefault(userId)
                }
            }
            .flatMap { userId ->
                userRepository.getUser(userId)
            }
            .flatMap { userEntity ->
                getPushNotificationTokenUseCase.execute()
                    .observeOn(Schedulers.io())
                    .flatMapCompletable { pushToken ->
                        registrationPushNotificationTokenUseCase.execute(mutableListOf(userEntity), pushToken)
                    }
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .toSingleDefault(userEntity)
            }
            .flatMap { userEntity ->
                Completable.defer {
                    // Any throw inside, including a missing SIP field, an empty number list or
                    // null settings hitting !!, is routed to onError. onErrorComplete then turns
                    // it into success, so a failed registration never fails the login.
                    Completable.create { emitter ->
                        try {
                            registrationManager.performRegistration(
                                tenDigitNumber = userEntity.tenDigitNumbers[0].number!!,
                                displayName = "",
                                sipDomain = userEntity.sipDomain!!,
                                sipUsername = userEntity.sipUsername!!,
                                sipPassword = userEntity.sipPassword!!,
                                isEncrypted = userEntity.userSettings!!.isEncryptedProxy,
                                encryptedProxy = userEntity.userSettings!!.encryptedProxy!!,
                                expiryTimeout = when (appStateHolder.appState) {
                                    // Expiry is given in seconds: 5 * 60 = 300 in the foreground
                                    // and 10 * 60 = 600 in the background. Because when is used as
                                    // an expression, adding a new State forces a branch to be
                                    // added here.
                                    AppStateHolder.State.Foreground -> 5 * 60
                                    AppStateHolder.State.Background -> 10 * 60
                                }
                            )
                            emitter.onComplete()
                        } catch (throwable: Throwable) {
                            // This check keeps a late failure from being sent to an emitter whose
                            // subscriber has already been disposed.
                            if (!emitter.isDisposed) {
                                emitter.onError(throwable)
                            }
                        }
                    }
                }.onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .toSingleDefault(userEntity)

            }
            .flatMap { userEntity ->
                Completable.defer {
                    // Sets the analytics user id to the typed username, not the server username.
                    Completable.fromAction {
                        analyticsLogger.setUserId(userEntity.userTypedUsername)
                        // blockingGet holds the io thread until the feature flag is read; any
                        // error, including one from the flag read, is swallowed by onErrorComplete
                        // below.
                        analyticsLogger.setUserProperty("pop_light_feature_state",
                            if (settingsRepository.isPopLightFeatureEnabled()
                                    .blockingGet()) "enabled" else "disabled"
                        )
                    }
                }.onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .toSingleDefault(userEntity)

            }

    }
}
