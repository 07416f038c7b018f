/*
 * Presents one contact repository built over two sources. The database-backed source handles every
 * write, number and blocked-number operation. The device source is used for the String-keyed
 * lookup and, when the settings repository reports contact source type 1, is merged into the full
 * contact list and into number search. The merging methods first read the database source and copy
 * its result into a mutable list. They then ask the settings repository for the source type and
 * append any device results after the database ones, and a device-side error is replaced by an
 * empty list rather than failing the merged result.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.api.IContactDataSource
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number
import us.dorvobex.core.util.Logger

/**
 * Builds both data sources itself from the given database and context; callers supply only the
 * settings repository that decides whether device contacts are merged.
 */
class CompositeContactRepositoryImpl constructor(
        db: AppDatabase,
        context: Context,
        private val mSettingsRepository: ISettingsRepository
) : IContactRepository {
    /**
     * Internal rather than private, so code in the same module can reach the device source
     * directly.
     */
    internal val mDeviceContactsDataSource: IContactDataSource = DeviceContactsDataSource(context)
    private val mPurpleContactsDataSource: IContactDataSource = PurpleContactsDataSource(db)

    /**
     * The database stream drives the result: each of its emissions triggers a fresh settings read,
     * so a changed source type takes effect on the next database emission. The merged list is
     * exposed as a Flowable with LATEST backpressure, so intermediate lists can be dropped if the
     * subscriber lags.
     */
    override fun getContactsAssembled(userId: Long): Flowable<List<Contact>> = mPurpleContactsDataSource
            .getContactsAssembled(userId)
            .map { it.toMutableList() }
            .flatMap { purpleContacts ->
                mSettingsRepository.getContactSourceType()
                        .flatMapObservable {
                            // Source type 1 also merges in the device contacts
                            if (mDeviceContactsDataSource != null && it == 1) {
                                // A device failure falls back to an empty list, so the database
                                // contacts are still emitted.
                                return@flatMapObservable mDeviceContactsDataSource
                                        .getContactsAssembled(userId)
                                        .map { it.toMutableList() }
                                        .onErrorResumeNext(Observable.just(mutableListOf()))
                                        .map {
                                            // Database contacts stay first and device contacts are
                                            // appended with no de-duplication; for example, 3
                                            // database contacts and 2 device contacts give a list
                                            // of 5.
                                            purpleContacts.addAll(it)
                                            purpleContacts
                                        }
                            } else {
                                // Any other source type passes the database list through
                                // unchanged.
                                return@flatMapObservable Observable.just(purpleContacts)
                            }
                        }
            }
            .map { it.toList() }
            .toFlowable(BackpressureStrategy.LATEST)
            .doOnNext { Logger.i("ContactRepo", "getContactsAssembled: ${it.size}") }

    /**
     * The Long overload resolves against the database source while the String overload below goes
     * to the device source, so the id's type chooses the source.
     */
    override fun getContactAssembled(contactId: Long):
            Single<Contact> = mPurpleContactsDataSource.getContactAssembled(contactId)

    override fun getContactAssembled(contactId: String) =
            mDeviceContactsDataSource.getContactAssembled(contactId)

    /**
     * All contact writes go only to the database source; device contacts are not modified by this
     * class.
     */
    override fun addContact(contact: Contact) = mPurpleContactsDataSource.addContact(contact)
    override fun addContact(contacts: List<Contact>) = mPurpleContactsDataSource.addContact(contacts)
    override fun updateContact(contact: Contact) = mPurpleContactsDataSource.updateContact(contact)
    override fun updateContact(contacts: List<Contact>) = mPurpleContactsDataSource.updateContact(contacts)

    override fun removeContact(contactId: Long) = mPurpleContactsDataSource.removeContact(contactId)
    override fun removeContact(contact: Contact) = mPurpleContactsDataSource.removeContact(contact)
    override fun removeContact(contacts: List<Contact>) = mPurpleContactsDataSource.removeContact(contacts)
    override fun removeAllContacts(userId: Long) = mPurpleContactsDataSource.removeAllContacts(userId)

    /**
     * Number reads and writes also touch only the database source.
     */
    override fun getAllNumbers() = mPurpleContactsDataSource.getAllNumbers()
    override fun getNumber(numberId: Long) = mPurpleContactsDataSource.getNumber(numberId)
    override fun removeNumber(numberId: Long) = mPurpleContactsDataSource.removeNumber(numberId)
    override fun removeNumber(number: Number) = mPurpleContactsDataSource.removeNumber(number)
    override fun removeNumber(numbers: List<Number>) = mPurpleContactsDataSource.removeNumber(numbers)
    override fun addNumber(numberEntity: Number) = mPurpleContactsDataSource.addNumber(numberEntity)
    override fun updateNumber(number: Number) = mPurpleContactsDataSource.updateNumber(number)
    override fun updateNumber(numbers: List<Number>) = mPurpleContactsDataSource.updateNumber(numbers)

    /**
     * Search and favorites use only the database source, so device contacts never appear in these
     * results even with source type 1.
     */
    override fun searchContacts(userId: Long, query: String, isFavorite: Boolean) =
            mPurpleContactsDataSource.searchContacts(userId, query, isFavorite)

    override fun getFavoriteContactsAssembled(userId: Long):
            Flowable<List<Contact>> = mPurpleContactsDataSource
            .getFavoriteContactsAssembled(userId)
            .toFlowable(BackpressureStrategy.LATEST)


    /**
     * Same merge as getContactsAssembled but as a Single: one database lookup, one settings read
     * and at most one device lookup, with no backpressure wrapping.
     */
    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> =
            mPurpleContactsDataSource.searchContactByNumber(userId, number)
                    .map { it.toMutableList() }
                    .flatMap { purpleContacts ->
                        mSettingsRepository.getContactSourceType()
                                .flatMap {
                                    // Source type 1 also merges in the device contacts
                                    if (mDeviceContactsDataSource != null && it == 1) {
                                        // A device search error becomes an empty list so the
                                        // database matches are still returned.
                                        return@flatMap mDeviceContactsDataSource
                                                .searchContactByNumber(userId, number)
                                                .onErrorResumeNext(Single.just(mutableListOf()))
                                                .map {
                                                    // Device matches are appended after the database
                                                    // matches, and nothing removes a contact matched in
                                                    // both sources.
                                                    purpleContacts.addAll(it)
                                                    purpleContacts
                                                }
                                    } else {
                                        return@flatMap Single.just(purpleContacts)
                                    }
                                }
                    }



    /**
     * Server-id lookups go only to the database source.
     */
    override fun getContactByServerId(serverId: Long):
            Single<Contact> = mPurpleContactsDataSource.getContactByServerId(serverId)

    override fun getContactAssembledByServerId(serverId: Long):
            Single<ContactWithNumbers> = mPurpleContactsDataSource.getContactAssembledByServerId(serverId)

    /**
     * Blocked numbers live only in the database source; every read and write here delegates to it
     * unchanged.
     */
    override fun getBlockedNumbers(userId: Long) =
            mPurpleContactsDataSource.getBlockedNumbers(userId)

    override fun getNotUpdatableBlockedNumbers(userId: Long) =
            mPurpleContactsDataSource.getNotUpdatableBlockedNumbers(userId)

    override fun removeAllBlockedNumbers(userId: Long) =
            mPurpleContactsDataSource.removeAllBlockedNumbers(userId)

    override fun removeBlockedNumber(userId: Long, number: String) =
            mPurpleContactsDataSource.removeBlockedNumber(userId, number)

    override fun addBlockedNumber(entity: BlockedNumberEntity) =
            mPurpleContactsDataSource.addBlockedNumber(entity)

    override fun addBlockedNumber(entities: List<BlockedNumberEntity>) =
            mPurpleContactsDataSource.addBlockedNumber(entities)

}
