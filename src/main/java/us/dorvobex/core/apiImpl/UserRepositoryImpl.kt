/*
 * Implements IUserRepository on top of AppDatabase by wrapping each DAO call in an RxJava type.
 * Reads either return the DAO's Single or Flowable as is or map each row through assemble().
 * Writes and deletes are wrapped in Completable.fromAction or Single.fromCallable, so nothing
 * touches the database until something subscribes, and the work runs on whatever scheduler the
 * caller subscribes on. The update methods for per-user child tables choose between update and
 * insert by checking stored rows at subscribe time. updateUserInfo rewrites every child table for
 * one user inside a single database transaction.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.CallingDeviceEntity
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.IMAddressEntity
import us.dorvobex.core.database.entity.PrisonInfoEntity
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.database.entity.V2VDestinationEntity

/**
 * Holds no state besides db, and every method reads or writes through one of its DAOs, so calls
 * share data only through the database.
 */
class UserRepositoryImpl(private val db: AppDatabase) : IUserRepository {

    /**
     * Each user-returning Single here passes the DAO row through assemble() before emitting it,
     * and errors from the DAO's Single reach the caller unchanged.
     */
    override fun getUser(userLocalId: Long): Single<UserEntity> =
            db.userDao.getUser(userLocalId).map { it.assemble() }

    override fun getCurrentUser(): Single<UserEntity> =
            db.userDao.getActiveUser().map { it.assemble() }

    /**
     * Unlike getCurrentUser, this Flowable's emissions are not mapped through assemble(), so
     * subscribers get the entity exactly as the DAO produced it.
     */
    override fun observeCurrentUser(): Flowable<UserEntity> = db.userDao.getObserveActiveUser()

    override fun getRememberedUser(): Single<UserEntity> = db.userDao.getRememberedUser().map { it.assemble() }

    /**
     * The outer map transforms the emitted list and the inner map runs assemble() on each element,
     * so an empty list is emitted as an empty list.
     */
    override fun getRememberedUsers(): Single<List<UserEntity>> = db.userDao.getRememberedUsers().map { it.map { it.assemble() } }

    /**
     * fromAction holds back setActiveUser until subscription, so calling this and never
     * subscribing changes nothing; the same holds for every fromAction and fromCallable below.
     */
    override fun setCurrentUser(userLocalId: Long): Completable =
            Completable.fromAction {
                db.userDao.setActiveUser(userLocalId)
            }

    override fun resetCurrentUser(): Completable =
            Completable.fromAction {
                db.userDao.resetCurrentUser()
            }

    override fun getUsersList(): Flowable<List<UserEntity>> =
            db.userDao.getAllUsers().map { it.map { it.assemble() } }

    override fun removeUser(user: UserEntity): Completable =
            Completable.fromAction {
                db.userDao.removeUser(user)
            }

    override fun removeUser(users: List<UserEntity>): Completable =
            Completable.fromAction {
                // The list is copied to an array and spread into the DAO's vararg parameter, so an
                // empty list makes the call with no arguments.
                db.userDao.removeUser(*users.toTypedArray())
            }

    /**
     * The username argument is handed to getUserByGuid unchanged, and getStoredUser below issues
     * the same query.
     */
    override fun getUserByGuid(username: String): Single<UserEntity> = db.userDao.getUserByGuid(username).map { it.assemble() }

    /**
     * fromCallable emits the Long that addUser returns once subscribed, and an exception thrown by
     * the DAO becomes the Single's error.
     */
    override fun addUser(user: UserEntity): Single<Long> = Single.fromCallable {
        db.userDao.addUser(user)
    }

    override fun updateUser(user: UserEntity): Completable =
            Completable.fromAction {
                db.userDao.updateUser(user)
            }

    override fun updateUser(users: List<UserEntity>): Completable =
            Completable.fromAction {
                db.userDao.updateUser(users)
            }

    override fun getStoredUser(guid: String): Single<UserEntity> = db.userDao.getUserByGuid(guid).map { it.assemble() }

    override fun getUserCount(): Single<Int> = db.userDao.getUserCount()

    override fun getRememberedUserCount(): Single<Int> = db.userDao.getRememberedUserCount()

    override fun observeUserSettings(userLocalId: Long): Flowable<List<UserSettingsEntity>> = db.userSettingsDao.observeUserSettings(userLocalId)

    override fun getUserSettings(userLocalId: Long): Single<UserSettingsEntity> = db.userSettingsDao.getUserSettingsAsync(userLocalId)

    override fun addUserSettings(userSettings: UserSettingsEntity): Single<Long> = Single.fromCallable {
        db.userSettingsDao.addUserSettings(userSettings)
    }

    override fun updateUserSettings(userSettings: UserSettingsEntity): Completable = Completable.fromAction {
        db.userSettingsDao.updateUserSettings(userSettings)
    }

    override fun getCallingDevices(userLocalId: Long): Single<List<CallingDeviceEntity>> = db.callingDevicesDao.getCallingDevicesAsync(userLocalId)

    override fun addCallingDevices(callingDevices: List<CallingDeviceEntity>): Single<List<Long>> = Single.fromCallable {
        db.callingDevicesDao.addCallingDevices(callingDevices)
    }

    /**
     * defer runs this block again for each subscriber, so the existence check reads the table at
     * subscribe time rather than when the Completable is built.
     */
    override fun updateCallingDevices(callingDevices: List<CallingDeviceEntity>): Completable = Completable.defer {
        val completable = Completable.complete()

        // An empty list completes without touching the database, and the guard also ensures that
        // callingDevices[0] below exists.
        if (callingDevices.isNullOrEmpty()) {
            return@defer completable
        }

        // Only the first entry's userId is checked, so the list is expected to belong to one user.
        // For example, three devices for user 7 are all updated when user 7 already has any stored
        // device, and all inserted when user 7 has none.
        if (db.callingDevicesDao.getCallingDevices(callingDevices[0].userId).isNotEmpty()) {
            // The query above runs synchronously inside defer, while the write runs only when the
            // returned Completable is subscribed; merging with an already completed Completable
            // leaves completion and errors governed by that write.
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.callingDevicesDao.updateCallingDevice(callingDevices)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.callingDevicesDao.addCallingDevices(callingDevices)
                    }
            )
        }
    }

    override fun getE911Address(userLocalId: Long): Single<E911AddressEntity> = db.e911AddressDao.getE911AddressAsync(userLocalId)

    override fun addE911Address(e911Address: E911AddressEntity): Single<Long> = Single.fromCallable {
        db.e911AddressDao.addE911Address(e911Address)
    }

    /**
     * The choice is made for a single row: a non-null stored address for e911Address.userId
     * selects update and null selects insert. There is no empty guard because the argument is one
     * entity.
     */
    override fun updateE911Address(e911Address: E911AddressEntity): Completable = Completable.defer {
        val completable = Completable.complete()

        if (db.e911AddressDao.getE911Address(e911Address.userId) != null) {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.e911AddressDao.updateE911Address(e911Address)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.e911AddressDao.addE911Address(e911Address)
                    }
            )
        }
    }

    override fun getIMAddress(userLocalId: Long): Single<List<IMAddressEntity>> = db.imAddressDao.getIMAddressAsync(userLocalId)

    override fun addIMAddress(imAddresses: List<IMAddressEntity>): Single<List<Long>> = Single.fromCallable {
        db.imAddressDao.addIMAddress(imAddresses)
    }

    override fun updateIMAddress(imAddresses: List<IMAddressEntity>): Completable = Completable.defer {
        val completable = Completable.complete()

        if (imAddresses.isNullOrEmpty()) {
            return@defer completable
        }

        // Uses the same first-element userId rule as updateCallingDevices, so the whole list goes
        // to update or to insert together.
        if (db.imAddressDao.getIMAddress(imAddresses[0].userId).isNotEmpty()) {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.imAddressDao.updateIMAddress(imAddresses)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.imAddressDao.addIMAddress(imAddresses)
                    }
            )
        }
    }

    override fun getPrisonInfo(userLocalId: Long): Single<PrisonInfoEntity> = db.prisonInfoDao.getPrisonInfoAsync(userLocalId)

    override fun addPrisonInfo(prisonInfo: PrisonInfoEntity): Single<Long> = Single.fromCallable {
        db.prisonInfoDao.addPrisonInfo(prisonInfo)
    }

    override fun updatePrisonInfo(prisonInfo: PrisonInfoEntity): Completable = Completable.defer {
        val completable = Completable.complete()

        // Mirrors updateE911Address: stored prison info for this userId means update, and none
        // means insert.
        if (db.prisonInfoDao.getPrisonInfo(prisonInfo.userId) != null) {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.prisonInfoDao.updatePrisonInfo(prisonInfo)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.prisonInfoDao.addPrisonInfo(prisonInfo)
                    }
            )
        }
    }

    /**
     * This overload calls the DAO's parameterless query, and that query decides which rows are
     * observed.
     */
    override fun observeUserTenDigitNumbers(): Flowable<List<TenDigitNumberEntity>> {
        return db.tenDigitNumberDao.observeUserTenDigitNumber()
    }

    override fun observeUserTenDigitNumbers(userLocalId: Long): Flowable<List<TenDigitNumberEntity>> {
        return db.tenDigitNumberDao.observeUserTenDigitNumber(userLocalId)
    }

    override fun getTenDigitNumbers(userLocalId: Long): Single<List<TenDigitNumberEntity>> = db.tenDigitNumberDao.getTenDigitNumberAsync(userLocalId)

    override fun addTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Single<List<Long>> = Single.fromCallable {
        db.tenDigitNumberDao.addTenDigitNumber(tenDigitNumbers)
    }

    override fun updateTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Completable = Completable.defer {
        val completable = Completable.complete()

        if (tenDigitNumbers.isNullOrEmpty()) {
            return@defer completable
        }

        // Uses the same one-user rule: only tenDigitNumbers[0].userId decides update versus insert
        // for the whole list.
        if (db.tenDigitNumberDao.getTenDigitNumber(tenDigitNumbers[0].userId).isNotEmpty()) {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.tenDigitNumberDao.updateTenDigitNumber(tenDigitNumbers)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.tenDigitNumberDao.addTenDigitNumber(tenDigitNumbers)
                    }
            )
        }
    }

    override fun getV2VDestination(userLocalId: Long): Single<List<V2VDestinationEntity>> = db.v2VDastinationDao.getV2VDastinationAsync(userLocalId)

    override fun addV2VDestination(v2vDestination: List<V2VDestinationEntity>): Single<List<Long>> = Single.fromCallable {
        db.v2VDastinationDao.addV2VDastination(v2vDestination)
    }

    override fun updateV2VDestination(v2vDestinations: List<V2VDestinationEntity>): Completable = Completable.defer {
        val completable = Completable.complete()

        if (v2vDestinations.isNullOrEmpty()) {
            return@defer completable
        }

        // Again only the first destination's userId is checked, and an empty list returned early
        // above never reaches this line.
        if (db.v2VDastinationDao.getV2VDastination(v2vDestinations[0].userId).isNotEmpty()) {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.v2VDastinationDao.updateV2VDastination(v2vDestinations)
                    }
            )
        } else {
            return@defer completable.mergeWith(
                    Completable.fromAction {
                        db.v2VDastinationDao.addV2VDastination(v2vDestinations)
                    }
            )
        }
    }

    // Replaces all related rows of the user within a single transaction
    override fun updateUserInfo(assembledUser: UserEntity): Completable = Completable.defer {
        // The outer defer builds a fresh fromAction for each subscriber, so the whole transaction
        // runs on the subscribing thread once per subscription.
        Completable.fromAction {
            db.runInTransaction {
                // The deletes use this id, while the inserted rows carry whatever userId their own
                // entities already hold.
                val userLocalId = assembledUser.id

                // All seven child tables are cleared before any insert, so rows from the earlier
                // data cannot survive beside the new ones.
                db.userSettingsDao.removeUserSettings(userLocalId)
                db.tenDigitNumberDao.removeTenDigitNumber(userLocalId)
                db.e911AddressDao.removeE911Address(userLocalId)
                db.callingDevicesDao.removeCallingDevices(userLocalId)
                db.prisonInfoDao.removePrisonInfo(userLocalId)
                db.v2VDastinationDao.removeV2VDastination(userLocalId)
                db.imAddressDao.removeIMAddress(userLocalId)

                // The !! on the six fields below throws NullPointerException inside the
                // transaction if any of them is null, and the Completable then reports that
                // exception as its error.
                db.userSettingsDao.addUserSettings(assembledUser.userSettings!!)
                db.tenDigitNumberDao.addTenDigitNumber(assembledUser.tenDigitNumbers!!)
                db.e911AddressDao.addE911Address(assembledUser.e911Address!!)
                db.callingDevicesDao.addCallingDevices(assembledUser.callingDevices!!)
                db.prisonInfoDao.addPrisonInfo(assembledUser.prisonInfo!!)
                db.v2VDastinationDao.addV2VDastination(assembledUser.v2VDestinations!!)
                // Only imAddresses accepts null: a null list is replaced with an empty one, which
                // leaves the user with no IM address rows after the delete above.
                db.imAddressDao.addIMAddress(assembledUser.imAddresses ?: arrayListOf<IMAddressEntity>())
            }
        }
    }

    /**
     * Only the user DAO is called here; no child-table DAO is invoked by this method.
     */
    override fun removeAll(): Completable = Completable.fromAction {
        db.userDao.removeAllUsers()
    }

    override fun removePendingUsers(): Completable = Completable.fromAction {
        db.userDao.removePending()
    }

    /**
     * The phone number string is passed to the DAO as given, and the matched row is mapped through
     * assemble() like the other lookups.
     */
    override fun getUserByPhoneNumber(phoneNumber: String): Single<UserEntity> =
            db.userDao.getUserByPhoneNumber(phoneNumber).map {
                it.assemble()
            }

    /**
     * This overload deletes the given entity, while the next one deletes by userLocalId through a
     * separate DAO method.
     */
    override fun removeUserSettings(userSettings: UserSettingsEntity): Completable =
            Completable.fromAction {

                db.userSettingsDao.removeUserSettings(userSettings)
            }

    override fun removeUserSettings(userLocalId: Long): Completable =
            Completable.fromAction {
                db.userSettingsDao.removeUserSettings(userLocalId)
            }

    /**
     * Each removeX and removeAllX pair below follows this split: the list form passes specific
     * entities to the DAO, and the removeAllX form passes userLocalId so the DAO selects the rows.
     */
    override fun removeCallingDevices(callingDevices: List<CallingDeviceEntity>): Completable =
            Completable.fromAction {
                db.callingDevicesDao.removeCallingDevices(callingDevices)
            }

    override fun removeAllCallingDevices(userLocalId: Long): Completable = Completable.fromAction {
        db.callingDevicesDao.removeCallingDevices(userLocalId)
    }

    override fun removeE911Address(e911Address: E911AddressEntity): Completable = Completable.fromAction {
        db.e911AddressDao.removeE911Address(e911Address)
    }

    /**
     * Calls the same removeE911Address method that updateUserInfo uses to clear the address before
     * reinserting it.
     */
    override fun removeAllE911Address(userLocalId: Long): Completable = Completable.fromAction {
        db.e911AddressDao.removeE911Address(userLocalId)
    }

    override fun removeIMAddress(imAddresses: List<IMAddressEntity>): Completable = Completable.fromAction {
        db.imAddressDao.removeIMAddress(imAddresses)
    }

    override fun removeAllIMAddress(userLocalId: Long): Completable = Completable.fromAction {
        db.imAddressDao.removeIMAddress(userLocalId)
    }

    override fun removePrisonInfo(prisonInfo: PrisonInfoEntity): Completable = Completable.fromAction {
        db.prisonInfoDao.removePrisonInfo(prisonInfo)
    }

    override fun removeAllPrisonInfo(userLocalId: Long): Completable = Completable.fromAction {
        db.prisonInfoDao.removePrisonInfo(userLocalId)
    }

    /**
     * As with the other list forms, only the entities passed are handed to the DAO, and other rows
     * for the same user are left alone.
     */
    override fun removeTenDigitNumber(tenDigitNumbers: List<TenDigitNumberEntity>): Completable = Completable.fromAction {
        db.tenDigitNumberDao.removeTenDigitNumber(tenDigitNumbers)
    }

    override fun removeAllTenDigitNumber(userLocalId: Long): Completable = Completable.fromAction {
        db.tenDigitNumberDao.removeTenDigitNumber(userLocalId)
    }

    override fun removeV2VDestination(v2vDestinations: List<V2VDestinationEntity>): Completable = Completable.fromAction {
        db.v2VDastinationDao.removeV2VDastination(v2vDestinations)
    }

    /**
     * Unlike updateUserInfo, this clears one table outside any transaction opened by this class.
     */
    override fun removeAllV2VDestination(userLocalId: Long): Completable = Completable.fromAction {
        db.v2VDastinationDao.removeV2VDastination(userLocalId)
    }

}
