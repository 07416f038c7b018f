/*
 * Base class for settings changes that push one edit to the server and then copy the user it
 * returns into local storage. A subclass supplies getRefreshedVRSUser. execute pairs that server
 * user with the stored user entity, saves a merged entity first, and then saves its settings and
 * child records. Fields that only the device keeps are carried over from the stored entity. Kiosk
 * and prison flags are cleared when the isTablet resource is false.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import android.util.Pair
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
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
import us.dorvobex.purplevrs.R

abstract class UpdateUserUseCase<in I>(
        resources: Resources,
        val userRepository: IUserRepository,
        val networkManager: INetworkManager) {

    /**
     * Read once, at construction, from the isTablet boolean resource, and used later to mask the
     * kiosk and prison flags.
     */
    private val deviceSupportKioskOrPrisonMode: Boolean = resources.getBoolean(R.bool.isTablet)

    abstract fun getRefreshedVRSUser(input: I): Single<VRSUser>

    /**
     * The Completable completes only after both repository writes finish. An error from the server
     * call or from either write ends the chain with that error.
     */
    open fun execute(input: I): Completable {
        return getRefreshedVRSUser(input)
                .flatMap { vrsUser ->
                    return@flatMap Single.just(vrsUser)
                }
                .flatMap { vrsUser ->
                    return@flatMap userRepository.getCurrentUser()
                            .map { userEntity ->
                                return@map Pair(userEntity, vrsUser)
                            }
                }
                .flatMap { result ->
                    val userEntity = result.first
                    // These values come from the stored entity because newUser is rebuilt from the
                    // server user. Copying them back keeps the local id, the active and deleted
                    // flags, the remembered credentials, the avatar hash and the nickname.
                    val id = userEntity.id
                    val active = userEntity.isActive
                    val rememberMe = userEntity.rememberMe
                    val deleted = userEntity.isDeleted
                    val avatarHash = userEntity.avatarHash
                    val userTypedUsername = userEntity.userTypedUsername
                    val userTypedPassword = userEntity.userTypedPassword
                    val nickname = userEntity.nickname

                    val vrsUser = result.second
                    // Example: if the stored entity has id 5, newUser gets id 5 after the copy,
                    // and that id keys every child record built in the next step.
                    val newUser = UserEntityMapper().map(vrsUser)
                    newUser.id = id
                    newUser.isActive = active
                    newUser.isDeleted = deleted
                    newUser.rememberMe = rememberMe
                    newUser.avatarHash = avatarHash
                    newUser.userTypedUsername = userTypedUsername
                    newUser.userTypedPassword = userTypedPassword
                    newUser.nickname = nickname

                    // toSingle emits the merged entity only once updateUser completes, so the
                    // child data below is written after the user row.
                    return@flatMap userRepository.updateUser(newUser)
                            .toSingle { Pair(newUser, vrsUser) }
                }
                .flatMapCompletable { result ->
                    val userEntity = result.first
                    val vrsUser = result.second
                    val userId = userEntity.id
                    // Kiosk and prison modes are only kept on devices that support them
                    val userSettingsEntity = UserSettingsEntityMapper(userId).map(vrsUser).apply {
                        kiosk = kiosk && deviceSupportKioskOrPrisonMode
                    }
                    // When the server sends a null collection or object, an empty list or a
                    // default object is used instead. The mappers therefore always get a value,
                    // and the entity stores empty data rather than null.
                    val callingDeviceEntities = CallingDeviceEntityMapper(userId).map(vrsUser.callingDevices ?: ArrayList())
                    val tenDigitNumbers = TenDigitNumberEntityMapper(userId).map(vrsUser.tenDigitNumbers ?: ArrayList())
                    val e911AddressEntity = E911AddressEntityMapper(userId).map(vrsUser.e911Address ?: E911Address())
                    val prisonInfoEntity = PrisonInfoEntityMapper(userId).map(vrsUser.prisonInfo
                            ?: PrisonInfo()).apply {
                        // This uses the same masking as kiosk: a prison flag of true becomes false
                        // when the device resource is false.
                        isPrison = isPrison && deviceSupportKioskOrPrisonMode
                    }
                    val v2vDestinations = V2VDestinationEntityMapper(userId).map(vrsUser.v2vDestinations ?: ArrayList())
                    val imAddresses = IMAddressEntityMapper(userId).map(vrsUser.imAddresses ?: ArrayList())

                    // The mapped parts are attached to the merged entity, so updateUserInfo
                    // receives it with all of them in place.
                    userEntity.let {entity ->
                        entity.userSettings = userSettingsEntity
                        entity.callingDevices = callingDeviceEntities
                        entity.tenDigitNumbers = tenDigitNumbers
                        entity.e911Address = e911AddressEntity
                        entity.prisonInfo = prisonInfoEntity
                        entity.v2VDestinations = v2vDestinations
                        entity.imAddresses = imAddresses
                    }
                    return@flatMapCompletable userRepository.updateUserInfo(userEntity)
                }
    }
}
