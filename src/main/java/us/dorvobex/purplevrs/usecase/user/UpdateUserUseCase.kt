/*
 * Sends a user profile update to the server, then merges the user the server returns into the
 * locally stored user and saves it. The Request builder collects named fields into a map, and
 * getRefreshedUser serializes that map to JSON for the call. create chains four steps: the network
 * update, a local lookup by guid, a first write in mapUserAndUpdateEntity, and a second write of
 * settings and child collections. Local-only fields and settings are copied over from the stored
 * entity so the server response does not overwrite them. Any error in the chain is logged and
 * emitted as a failed Result instead of an error signal, so a subscriber always receives exactly
 * one Result item.
 */
package us.dorvobex.purplevrs.usecase.user

import android.util.Pair
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result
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
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.UseCase

/**
 * Both the class and getRefreshedUser are open, so a subclass can replace the network step while
 * keeping the merge and save logic.
 */
open class UpdateUserUseCase @Inject
constructor(
        private val networkManager: INetworkManager,
        private val userRepository: IUserRepository,
        private val gson: Gson
) : UseCase<UpdateUserUseCase.Request, Result<Unit>>() {
    // Every stage runs on the io scheduler. The server user feeds the stored-user lookup, the
    // merged entity is written, and then its children are rebuilt and written again. The result is
    // Result.success(Unit) once updateUserInfo completes.
    override fun create(input: Request): Observable<Result<Unit>> {
        return getRefreshedUser(input)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { vrsUser ->
                    return@flatMap userRepository.getUserByGuid(input.guid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap {currentAssembledUser ->
                                mapUserAndUpdateEntity(currentAssembledUser, vrsUser)
                            }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { dbUserPair ->
                    val userId = dbUserPair.first.id
                    val vrsUser = dbUserPair.second

                    // Settings are mapped fresh from the server copy, which replaces the
                    // userSettings carried over in mapUserAndUpdateEntity. That is why the local
                    // values are copied back here.
                    val userSettingsEntity = UserSettingsEntityMapper(userId).map(vrsUser)
                    val currentSettings = dbUserPair.first.userSettings
                    // Local-only settings are carried over from the stored user
                    if (currentSettings != null) {
                        // If the stored user has no settings yet, the values mapped from the
                        // server are kept unchanged.
                        userSettingsEntity.allMessageCount = currentSettings.allMessageCount
                        userSettingsEntity.allMissedCalls = currentSettings.allMissedCalls
                        userSettingsEntity.defaultMicState = currentSettings.defaultMicState
                        userSettingsEntity.kiosk = currentSettings.kiosk
                        userSettingsEntity.isRingerVolumeOn = currentSettings.isRingerVolumeOn
                        userSettingsEntity.isVideoOn = currentSettings.isVideoOn
                        userSettingsEntity.unreadMessageCount = currentSettings.unreadMessageCount
                        userSettingsEntity.unreadMissedCalls = currentSettings.unreadMissedCalls
                        userSettingsEntity.contactsSortType = currentSettings.contactsSortType
                        userSettingsEntity.isMicOn = currentSettings.isMicOn
                        userSettingsEntity.language = currentSettings.language
                        userSettingsEntity.isCallStatsOn = currentSettings.isCallStatsOn
                        userSettingsEntity.isDoNotDisturbOn = currentSettings.isDoNotDisturbOn
                        userSettingsEntity.isAutoAnswerSettingOn = currentSettings.isAutoAnswerSettingOn
                        userSettingsEntity.emailChatLog = currentSettings.emailChatLog
                        userSettingsEntity.callHistoryLastSync = currentSettings.callHistoryLastSync
                        userSettingsEntity.videoMailViewType = currentSettings.videoMailViewType
                        userSettingsEntity.startDndTime = currentSettings.startDndTime
                        userSettingsEntity.dndTimeoutMinutes = currentSettings.dndTimeoutMinutes
                    }

                    // A collection the server leaves null becomes an empty list. The entity then
                    // gets an empty child list instead of keeping its previous entries.
                    val callingDeviceEntities = CallingDeviceEntityMapper(userId).map(vrsUser.callingDevices ?: ArrayList())
                    val tenDigitNumberEntities = TenDigitNumberEntityMapper(userId).map(vrsUser.tenDigitNumbers ?: ArrayList())
                    // When the server sends no address or prison info, a default-constructed
                    // object is mapped, so these entity fields are still set to a mapped value
                    // rather than left as before.
                    val e911Address = E911AddressEntityMapper(userId).map(vrsUser.e911Address ?: E911Address())
                    val prisonInfo = PrisonInfoEntityMapper(userId).map(vrsUser.prisonInfo ?: PrisonInfo())
                    val v2vDestinations = V2VDestinationEntityMapper(userId).map(vrsUser.v2vDestinations ?: ArrayList())
                    val imAddresses = IMAddressEntityMapper(userId).map(vrsUser.imAddresses ?: ArrayList())

                    // The children are attached to the same entity instance that the first step
                    // already wrote. updateUserInfo then saves the completed entity.
                    dbUserPair.first.userSettings = userSettingsEntity
                    dbUserPair.first.callingDevices = callingDeviceEntities
                    dbUserPair.first.tenDigitNumbers = tenDigitNumberEntities
                    dbUserPair.first.e911Address = e911Address
                    dbUserPair.first.prisonInfo = prisonInfo
                    dbUserPair.first.v2VDestinations = v2vDestinations
                    dbUserPair.first.imAddresses = imAddresses

                    // updateUserInfo returns a Completable. It is turned into a Single that emits
                    // success only on completion, so a failed write reaches doOnError and
                    // onErrorReturn.
                    userRepository.updateUserInfo(dbUserPair.first)
                            .toSingleDefault(Result.success(Unit))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError { Logger.e(TAG, "err with mapppping or updating user: ", it) }
                .onErrorReturn {
                    // The throwable is wrapped rather than rethrown, so the stream ends normally
                    // and the caller inspects the Result.
                    return@onErrorReturn Result.failure(it)
                }
                .toObservable()
    }

    // Gson turns the request map into a JSON object whose keys are the builder's parameter names.
    // firstOrError takes only the first emission from the update call and fails with
    // NoSuchElementException if that observable completes empty.
    open fun getRefreshedUser(request: Request): Single<VRSUser> {
        val json = gson.toJson(request.value)
        return networkManager.userApi.updateUser(json).firstOrError()
    }

    // Maps the server user and keeps the locally stored fields of the current user
    private fun mapUserAndUpdateEntity(current: UserEntity, vrsUser: VRSUser): Single<Pair<UserEntity, VRSUser>> {
        // Fields not copied below come from the server response. Copying id preserves the stored
        // user's identity, which the next step in create relies on for the child entities.
        val newUserEntity = UserEntityMapper().map(vrsUser)
        newUserEntity.id = current.id
        newUserEntity.isActive = current.isActive
        newUserEntity.isDeleted = current.isDeleted
        newUserEntity.rememberMe = current.rememberMe
        newUserEntity.avatarHash = current.avatarHash
        newUserEntity.userTypedUsername = current.userTypedUsername
        newUserEntity.userTypedPassword = current.userTypedPassword
        newUserEntity.nickname = current.nickname
        newUserEntity.insertDate = current.insertDate
        // These settings are temporary: create replaces them with settings mapped from the server
        // plus the listed local values.
        newUserEntity.userSettings = current.userSettings

        // The Pair carries both the saved entity and the raw server user. The next step needs the
        // raw user to map the settings and child lists.
        return userRepository.updateUser (newUserEntity).toSingleDefault(Pair(newUserEntity, vrsUser))
    }

    companion object {
        /**
         * Used as the log tag when mapping or updating fails.
         */
        const val TAG = "UpdateUserUseCase"
    }

    // The private constructor means only Builder.build creates a Request. guid is used for the
    // local lookup, and value is the map serialized as the request body.
    class Request private constructor(val guid: String, val value: HashMap<String, Any>) {

        /**
         * Each setter writes one key and returns the same builder, so calls can be chained.
         * Calling a setter twice keeps the last value, and any field never set is left out of the
         * JSON entirely.
         */
        class Builder(private val guid: String) {
            val params = HashMap<String, Any>()

            init {
                // GUID is written at construction, so even a request with no other fields still
                // sends the user's guid.
                params["GUID"] = guid
            }

            /**
             * also returns the receiver, so each of these one-line setters returns Builder for
             * chaining.
             */
            fun firstName(firstName: String) = this.also {
                params["FirstName"] = firstName
            }

            fun lastName(lastName: String) = this.also {
                params["LastName"] = lastName
            }

            fun viLanguage(language: String) = this.also {
                params["VILanguage"] = language
            }

            fun emailAddress(email: String) = this.also {
                params["EmailAddress"] = email
            }

            fun announceVRS(announceVRS: Boolean) = this.also {
                params["AnnounceVRS"] = announceVRS
            }

            fun vcoUser(vcoUser: Boolean) = this.also {
                params["VCOUser"] = vcoUser
            }

            fun vcoNumber(vcoNumber: String) = this.also {
                params["VCONumber"] = vcoNumber
            }

            fun vcoExt(vcoExt: String) = this.also {
                params["VCOExt"] = vcoExt
            }

            fun oneLineVCO(oneLineVCO: Boolean) = this.also {
                params["OneLineVCO"] = oneLineVCO
            }

            fun phoneHome(phoneHome: String) = this.also {
                params["PhoneHome"] = phoneHome
            }

            fun phoneWork(phoneWork: String) = this.also {
                params["PhoneWork"] = phoneWork
            }

            fun vpNameHome(vpNameHome: String) = this.also {
                params["VPNameHome"] = vpNameHome
            }

            fun vpNameWork(vpNameWork: String) = this.also {
                params["VPNameWork"] = vpNameWork
            }

            fun pager(pager: String) = this.also {
                params["Pager"] = pager
            }

            fun vmEmailAddress(vmEmailAddress: String) = this.also {
                params["VMEmailAddress"] = vmEmailAddress
            }

            fun useFollowMe(useFollowMe: Boolean) = this.also {
                params["UseFollowMe"] = useFollowMe
            }

            fun notifyEmail(notifyEmail: Boolean) = this.also {
                params["NotifyEmail"] = notifyEmail
            }

            fun notifyCall(notifyCall: Boolean) = this.also {
                params["NotifyCall"] = notifyCall
            }

            fun notifyVideoEmail(notifyVideoEmail: Boolean) = this.also {
                params["NotifyVideoEmail"] = notifyVideoEmail
            }

            fun answeringMachineGreeting(answeringMachineGreeting: String) = this.also {
                params["AnsweringMachineGreeting"] = answeringMachineGreeting
            }

            fun useDefaultGreeting(useDefaultGreeting: Boolean) = this.also {
                params["UseDefaultGreeting"] = useDefaultGreeting
            }

            fun notifyEmailAddress(notifyEmailAddress: String) = this.also {
                params["NotifyEmailAddress"] = notifyEmailAddress
            }

            fun password(password: String) = this.also {
                params["Password"] = password
            }

            fun cpniOptIn(cpniOptIn: Boolean) = this.also {
                params["CPNIOptIn"] = cpniOptIn
            }

            fun ssn(ssn: String) = this.also {
                params["SSN"] = ssn
            }

            fun dob(dob: String) = this.also {
                params["DOB"] = dob
            }

            fun allowTRSURD(allowTRSURD: Boolean) = this.also {
                params["AllowTRSURD"] = allowTRSURD
            }

            fun selfCert(selfCert: String) = this.also {
                params["SelfCert"] = selfCert
            }

            fun hasNoSSN(hasNoSSN: Boolean) = this.also {
                params["HasNoSSN"] = hasNoSSN
            }

            fun callSurveyOptIn(callSurveyOptIn: Boolean) = this.also {
                params["CallSurveyOptIn"] = callSurveyOptIn
            }

            /**
             * The value is stored as an Int, so Gson writes it as a JSON number, unlike the string
             * fields.
             */
            fun callSurveyInterval(callSurveyInterval: Int) = this.also {
                params["CallSurveyInterval"] = callSurveyInterval
            }

            /**
             * This setter takes no argument and can only set the flag to true. The builder offers
             * no way to send false for it.
             */
            fun emergencyLocationSendingConsent(): Builder {
                params["IsEmergencyLocationSending"] = true
                return this
            }

            /**
             * Like the consent flag, this only records acceptance as true. Leaving it out omits
             * the key from the request.
             */
            fun acceptEula(): Builder {
                params["EulaAccepted"] = true
                return this
            }

            /**
             * The request holds the builder's params map as its value, including the GUID entry
             * added in init.
             */
            fun build() = Request(guid, params)
        }
    }
}
