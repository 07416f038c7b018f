/*
 * Declares the local store for users and the records attached to them: ten-digit numbers, IM
 * addresses, calling devices, V2V destinations, settings, E911 address and prison info, each tied
 * to a user's local id. Writes emit the new ids through an RxJava Single or finish as a
 * Completable, one-shot reads emit a Single, and observe methods and getUsersList emit Flowable
 * streams. setCurrentUser takes the local id that addUser emits, getCurrentUser and
 * observeCurrentUser read that selection, and resetCurrentUser clears it.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.CallingDeviceEntity
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.IMAddressEntity
import us.dorvobex.core.database.entity.PrisonInfoEntity
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.database.entity.V2VDestinationEntity

interface IUserRepository {

    /**
     * add user or update existing inside database, as a result returns the user's localId.
     */
    fun addUser(user: UserEntity): Single<Long>

    /**
     * Batch adds like this one take a list and emit one List<Long> in a single Single, while the
     * single-entity adds below emit one Long.
     */
    fun addTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Single<List<Long>>

    fun addIMAddress(imAddresses: List<IMAddressEntity>): Single<List<Long>>

    fun addCallingDevices(callingDevices: List<CallingDeviceEntity>): Single<List<Long>>

    fun addV2VDestination(v2vDestinations: List<V2VDestinationEntity>): Single<List<Long>>

    fun addUserSettings(userSettings: UserSettingsEntity): Single<Long>

    fun addE911Address(e911Address: E911AddressEntity): Single<Long>

    fun addPrisonInfo(prisonInfo: PrisonInfoEntity): Single<Long>

    /**
     * get user by local id
     */
    fun getUser(userLocalId: Long): Single<UserEntity>

    /**
     * One-shot lookup keyed by a string; getStoredUser below is also keyed by a guid string.
     */
    fun getUserByGuid(username: String): Single<UserEntity>

    /**
     * Get user with ten digit number that had been assigned before
     */



    fun getUserByPhoneNumber(phoneNumber: String): Single<UserEntity>

    /**
     * Unlike getCurrentUser, this keeps emitting as the current user changes, so subscribers must
     * dispose of it.
     */
    fun observeCurrentUser(): Flowable<UserEntity>

    /**
     * set current user it based upon local id
     */
    fun setCurrentUser(userLocalId: Long): Completable

    /**
     * Get current user as session user
     */
    fun getCurrentUser(): Single<UserEntity>

    fun getUserSettings(userLocalId: Long): Single<UserSettingsEntity>

    /**
     * Emits a list, while getUserSettings emits a single entity for the same local id.
     */
    fun observeUserSettings(userLocalId: Long): Flowable<List<UserSettingsEntity>>

    /**
     * This overload takes no id; the overload below scopes the stream to one local id.
     */
    fun observeUserTenDigitNumbers(): Flowable<List<TenDigitNumberEntity>>

    fun getTenDigitNumbers(userLocalId: Long): Single<List<TenDigitNumberEntity>>

    fun observeUserTenDigitNumbers(userLocalId: Long): Flowable<List<TenDigitNumberEntity>>

    fun updateTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Completable

    fun getStoredUser(guid: String): Single<UserEntity>


    /**
     * updateUser and removeUser each have a single-entity and a list overload.
     */
    fun updateUser(user: UserEntity): Completable

    fun updateUserSettings(userSettings: UserSettingsEntity): Completable

    fun updateCallingDevices(callingDevices: List<CallingDeviceEntity>): Completable

    fun updateIMAddress(imAddresses: List<IMAddressEntity>): Completable

    fun updateV2VDestination(v2vDestinations: List<V2VDestinationEntity>): Completable

    fun updateUser(users: List<UserEntity>): Completable

    fun updateUserInfo(assembledUser: UserEntity): Completable

    fun updateE911Address(e911Address: E911AddressEntity): Completable

    fun updatePrisonInfo(prisonInfo: PrisonInfoEntity): Completable

    fun removeUser(user: UserEntity): Completable

    fun removeTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Completable

    fun removeIMAddress(imAddresses: List<IMAddressEntity>): Completable

    fun removeCallingDevices(callingDevices: List<CallingDeviceEntity>): Completable

    fun removeV2VDestination(v2vDestinations: List<V2VDestinationEntity>): Completable

    /**
     * Settings can be removed either by owner local id or by passing the entity itself.
     */
    fun removeUserSettings(userLocalId: Long): Completable

    fun removeUserSettings(userSettings: UserSettingsEntity): Completable

    fun removeE911Address(e911Address: E911AddressEntity): Completable

    fun removePrisonInfo(prisonInfo: PrisonInfoEntity): Completable

    fun removeUser(users: List<UserEntity>): Completable

    /**
     * Broader than removePendingUsers, which is limited to pending users.
     */
    fun removeAll(): Completable

    fun removePendingUsers(): Completable

    fun getUsersList(): Flowable<List<UserEntity>>

    fun getRememberedUsers(): Single<List<UserEntity>>

    fun getRememberedUser(): Single<UserEntity>

    fun getUserCount(): Single<Int>

    fun getRememberedUserCount(): Single<Int>

    fun getIMAddress(userLocalId: Long): Single<List<IMAddressEntity>>

    fun getCallingDevices(userLocalId: Long): Single<List<CallingDeviceEntity>>

    fun getV2VDestination(userLocalId: Long): Single<List<V2VDestinationEntity>>

    fun getE911Address(userLocalId: Long) : Single<E911AddressEntity>

    fun getPrisonInfo(userLocalId: Long): Single<PrisonInfoEntity>

    /**
     * The removeAll* methods clear one kind of attached record for a user by local id, leaving the
     * user row to removeUser.
     */
    fun removeAllTenDigitNumber(userLocalId: Long) : Completable

    fun removeAllIMAddress(userLocalId: Long) : Completable

    fun removeAllCallingDevices(userLocalId: Long) : Completable

    fun removeAllV2VDestination(userLocalId: Long) : Completable

    fun removeAllE911Address(userLocalId: Long) : Completable

    fun removeAllPrisonInfo(userLocalId: Long) : Completable

    /**
     * Undoes setCurrentUser; it takes no id, so it acts on whichever user is current.
     */
    fun resetCurrentUser(): Completable

}
