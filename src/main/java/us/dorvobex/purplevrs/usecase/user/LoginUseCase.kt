/*
 * Logs a user in through the remote user API and stores the result on the device as a UserEntity.
 * create sends the credentials as a JSON LoginRequest, turns network errors into typed login
 * exceptions, and rejects responses for platforms not on the allowed list or accounts that cannot
 * be used. It then looks for a stored user with the same server id. A match goes through
 * updateUser, which lays locally kept fields and settings over the refreshed data; otherwise
 * insertNewUser writes the user and then each child record in turn. Both paths end by reading the
 * user back from the repository, so the emitted entity is what was actually stored.
 */
package us.dorvobex.purplevrs.usecase.user

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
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
import us.dorvobex.purplevrs.usecase.UseCase

/**
 * Runs as a UseCase that takes Params and emits the stored UserEntity; the network manager,
 * repository and Gson are injected.
 */
class LoginUseCase @Inject constructor(private val networkManager: INetworkManager,
                                       private val userRepository: IUserRepository,
                                       private val gson: Gson) : UseCase<LoginUseCase.Params, UserEntity>() {

    override fun create(input: Params): Observable<UserEntity> {
        return networkManager.userApi
                .login(gson.toJson(LoginRequest(input.username, input.password, input.deviceId, input.companyName)))
                .onErrorResumeNext {
                    // Only NetworkException is translated into login errors; any other failure
                    // passes down the chain unchanged as Single.error.
                    if (it is NetworkException) {
                        handleNetworkException(it)
                    } else
                        Single.error<VRSUser>(it)
                }.doOnSuccess {
                    // find out if the platform our user response is for is one we allow in our allowed user platform names
                    if (BuildConfig.allowed_user_platform_name.any { platformName ->
                                it.platformName == platformName
                            }) {
                        // ensure user has valid numbers
                        when {
                            // An exception thrown inside doOnSuccess becomes the chain's error, so
                            // nothing is stored. The checks run in order, so a user who needs
                            // self-certification gets that error even if they also have no numbers
                            // or are in prison mode.
                            it.selfCertNeeded -> throw SelfCertificateNeededException(it.serverId)
                            // A missing list and an empty list are both rejected.
                            it.tenDigitNumbers.isNullOrEmpty() -> throw NoValidNumbersException()
                            // A null prisonInfo, or an isPrison that is not true, lets the login
                            // continue.
                            it.prisonInfo?.isPrison == true -> throw AccountInPrisonModeException()
                            else -> return@doOnSuccess
                        }
                    } else {
                        // A platform name is accepted only on an exact match with an entry of
                        // BuildConfig.allowed_user_platform_name.
                        throw LoginException("${it.username} is not a VRS user.")
                    }
                }.flatMap { vrsUser ->
                    // check to see if have an existing user entity already
                    userRepository.getUsersList().first(ArrayList()).map { usersList ->
                        Pair(usersList.firstOrNull { user ->
                            user.serverId == vrsUser.serverId
                        }, vrsUser)
                    }

                }.flatMap {
                    // it.first is null when no stored user has the response's serverId. The
                    // default ArrayList passed to first() means an empty users stream also ends
                    // here.
                    if (it.first != null) {
                        // this user currently exists on the device, we need to update its info in place
                        updateUser(it.second, it.first!!.apply {
                            // Writing the typed credentials onto the stored entity is how they
                            // reach the refreshed entity, because updateUser copies them from
                            // oldUser.
                            userTypedUsername = input.username
                            userTypedPassword = input.password
                        }, input.rememberMe)
                    } else {
                        // this user does not yet exist on the device, we need to add it
                        insertNewUser(it.second, input.username, input.password, input.rememberMe)
                    }
                }.toObservable()
    }

    /**
     * Runs in three stages: update the user row, then rebuild and update settings and child
     * records under the same id, then read the user back.
     */
    private fun updateUser(refreshedVrsUser: VRSUser, oldUser: UserEntity, rememberMe: Boolean): Single<UserEntity> {
        return UserEntityMapper().map(refreshedVrsUser).run {
            // keep the locally stored user data on top of the refreshed user info
            id = oldUser.id
            isActive = true
            isDeleted = false
            this.rememberMe = rememberMe
            avatarHash = oldUser.avatarHash
            userTypedUsername = oldUser.userTypedUsername
            userTypedPassword = oldUser.userTypedPassword
            nickname = oldUser.nickname
            insertDate = oldUser.insertDate
            // These old settings are read again in the next stage to carry local-only values over.
            userSettings = oldUser.userSettings
            // update the user info in the room db
            userRepository.updateUser(this).toSingleDefault(Pair(this, refreshedVrsUser))
        }.flatMap {
            val userId = it.first.id
            it.first.run {
                val refreshedVrsUser = it.second
                // Inside apply, userSettings still refers to the user's old settings set above,
                // because the new object is assigned only after apply returns. That lets local
                // values be copied onto the fresh mapper output.
                userSettings = UserSettingsEntityMapper(userId).map(refreshedVrsUser).apply {
                    // update user settings that are not part of refresh api response
                    allMessageCount = userSettings!!.allMessageCount
                    allMissedCalls = userSettings!!.allMissedCalls
                    defaultMicState = userSettings!!.defaultMicState
                    kiosk = userSettings!!.kiosk
                    isRingerVolumeOn = userSettings!!.isRingerVolumeOn
                    isVideoOn = userSettings!!.isVideoOn
                    unreadMessageCount = userSettings!!.unreadMessageCount
                    unreadMissedCalls = userSettings!!.unreadMissedCalls
                    contactsSortType = userSettings!!.contactsSortType
                    isMicOn = userSettings!!.isMicOn
                    isCallStatsOn = userSettings!!.isCallStatsOn
                    isDoNotDisturbOn = userSettings!!.isDoNotDisturbOn
                    isAutoAnswerSettingOn = userSettings!!.isAutoAnswerSettingOn
                    emailChatLog = userSettings!!.emailChatLog
                    callHistoryLastSync = userSettings!!.callHistoryLastSync
                    videoMailViewType = userSettings!!.videoMailViewType
                    startDndTime = userSettings!!.startDndTime
                    dndTimeoutMinutes = userSettings!!.dndTimeoutMinutes
                }
                // Null lists in the response become empty lists, and a null e911 address or prison
                // info becomes a default object, so every child field is replaced and none keeps
                // stale data.
                callingDevices = CallingDeviceEntityMapper(userId).map(refreshedVrsUser.callingDevices ?: emptyList())
                tenDigitNumbers = TenDigitNumberEntityMapper(userId).map(refreshedVrsUser.tenDigitNumbers ?: emptyList())
                this.e911Address = E911AddressEntityMapper(userId).map(refreshedVrsUser.e911Address ?: E911Address())
                prisonInfo = PrisonInfoEntityMapper(userId).map(refreshedVrsUser.prisonInfo ?: PrisonInfo())
                v2VDestinations = V2VDestinationEntityMapper(userId).map(refreshedVrsUser.v2vDestinations ?: emptyList())
                imAddresses = IMAddressEntityMapper(userId).map(refreshedVrsUser.imAddresses ?: emptyList())
                // toSingleDefault passes the user id on once updateUserInfo completes.
                userRepository.updateUserInfo(this).toSingleDefault(userId)
            }
        }.flatMap {
            return@flatMap userRepository.getUser(it)
        }
    }

    /**
     * Inserts the user and then each kind of child record one after another, each insert waiting
     * for the previous one.
     */
    private fun insertNewUser(vrsUser: VRSUser, userTypedUsername: String, userTypedPassword: String, rememberMe: Boolean): Single<UserEntity> {
        return UserEntityMapper().map(vrsUser).run {
            isActive = true
            this.rememberMe = rememberMe
            isDeleted = false
            this.userTypedUsername = userTypedUsername
            this.userTypedPassword = userTypedPassword
            // insertDate is set only for new users; updateUser keeps the stored value.
            insertDate = System.currentTimeMillis()

            userRepository.addUser(this).flatMap {
                // The row id from addUser becomes the entity id and is passed through every later
                // stage. Each `map { returnId -> it }` drops the child insert's result and passes
                // the user id on. For example, if addUser emits 7, every mapper gets 7 and the
                // chain ends with getUser(7).
                id = it
                return@flatMap UserSettingsEntityMapper((it)).map(vrsUser).let { userSettings ->
                    userRepository.addUserSettings(userSettings).map { returnId -> it }
                }
            }.flatMap {
                // Null lists become empty lists, so each add call still runs when the response has
                // no entries of that kind.
                return@flatMap CallingDeviceEntityMapper(it).map(vrsUser.callingDevices ?: ArrayList()).let { callingDeviceEntityList ->
                    userRepository.addCallingDevices(callingDeviceEntityList.toMutableList()).map { returnId -> it }
                }
            }.flatMap {
                return@flatMap TenDigitNumberEntityMapper(it).map(vrsUser.tenDigitNumbers ?: ArrayList()).let { tenDigitNumberEntityList ->
                    userRepository.addTenDigitNumber(tenDigitNumberEntityList.toMutableList()).map { returnId -> it }
                }
            }.flatMap {
                // A missing address or prison info is stored as a default-constructed object
                // rather than skipped.
                return@flatMap E911AddressEntityMapper(it).map(vrsUser.e911Address ?: E911Address()).let { addressEntity ->
                    userRepository.addE911Address(addressEntity).map { returnId -> it }
                }
            }.flatMap {
                return@flatMap PrisonInfoEntityMapper(it).map(vrsUser.prisonInfo ?: PrisonInfo()).let { prisonInfoEntity ->
                    userRepository.addPrisonInfo(prisonInfoEntity).map { returnId -> it }
                }
            }.flatMap {
                return@flatMap V2VDestinationEntityMapper(it).map(vrsUser.v2vDestinations ?: ArrayList()).let { v2vDestinationList ->
                    userRepository.addV2VDestination(v2vDestinationList.toMutableList()).map { returnId -> it }
                }
            }.flatMap {
                return@flatMap IMAddressEntityMapper(it).map(vrsUser.imAddresses ?: ArrayList()).let { imAddressList ->
                    userRepository.addIMAddress(imAddressList.toMutableList()).map { returnId -> it }
                }
            }.flatMap {
                userRepository.getUser(it)
            }
        }
    }

    /**
     * Only this exact message text selects the number-migration errors; every other message
     * becomes a plain LoginException.
     */
    private fun handleNetworkException(it: NetworkException): Single<VRSUser> = when {

        (it.message == "User must choose a number.") -> {
            when (val loginError = it.error) {
                is VRSUser -> {
                    // The convertible numbers travel inside the exception so the caller can offer
                    // them to the user.
                    if (!loginError.convertiableTenDigitNumbers.isNullOrEmpty()) {
                        Single.error(LoginMigrationException(it.message, loginError.convertiableTenDigitNumbers ?: emptyList()))
                    } else {
                        Single.error(NoNumbersForMigrationException(it.message))
                    }
                }
                else -> {
                    // The migration message without a VRSUser error body is treated as an ordinary
                    // login failure.
                    Single.error(LoginException(it.message))
                }
            }
        }

        else -> {
            Single.error(LoginException(it.message))
        }
    }

    /**
     * rememberMe is only stored locally and is never sent in the LoginRequest; companyName may be
     * null.
     */
    data class Params(val username: String, val password: String, val rememberMe: Boolean, val deviceId: String, val companyName: String?)

    /**
     * Open so that NoValidNumbersException and AccountInPrisonModeException can be caught as
     * LoginException.
     */
    open class LoginException(message: String) : Exception(message)

    /**
     * userId carries the response's serverId, not a local row id.
     */
    class SelfCertificateNeededException(val userId: Long) : Exception("Self certificate is needed for userId: $userId")
    class NoValidNumbersException() : LoginException("")
    /**
     * Not a LoginException subclass, so a handler that catches LoginException does not catch it.
     */
    class NoNumbersForMigrationException(message: String) : Exception(message)
    class AccountInPrisonModeException() : LoginException("")
    class WrongCredentialsException(val user: UserEntity? = null, msg: String = "") : LoginException(msg)
    /**
     * Also outside the LoginException hierarchy; numbers holds the convertible numbers from the
     * error body.
     */
    class LoginMigrationException(message: String, val numbers: List<String>) : Exception(message)
}
