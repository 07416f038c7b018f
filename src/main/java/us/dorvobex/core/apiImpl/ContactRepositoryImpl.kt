/*
 * Serves contact, phone-number and blocked-number operations by forwarding each call to a
 * PurpleContactsDataSource built over the same AppDatabase, so the repository itself holds no
 * other state. Most methods return the data source's result unchanged. The two "assembled"
 * contact-list queries differ: their data-source streams are turned into Flowables with LATEST
 * backpressure, and only the full contact list logs the size of each emitted list.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import us.dorvobex.core.api.IContactDataSource
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number
import us.dorvobex.core.util.Logger

/**
 * Repository tied to one AppDatabase. It keeps no caching or extra state beyond its single
 * data-source field, so each call's behaviour and threading come from that data source.
 */
internal class ContactRepositoryImpl(private val db: AppDatabase) : IContactRepository {
    /**
     * Created once per repository from the same database, and every operation goes through this
     * one instance.
     */
    private val mPurpleContactsDataSource: IContactDataSource =
        PurpleContactsDataSource(db)

    /**
     * The LATEST strategy means a subscriber slower than the source skips intermediate lists and
     * receives only the newest one. Each list that is delivered logs its size under the
     * "ContactRepo" tag, for example "getContactsAssembled: 12" for twelve contacts.
     */
    override fun getContactsAssembled(userId: Long) =
        mPurpleContactsDataSource.getContactsAssembled(userId).toFlowable(BackpressureStrategy.LATEST).doOnNext {
            Logger.i("ContactRepo","getContactsAssembled: ${it.size}")
        }

    /**
     * The numeric-id lookup forwards directly, and its return type is inferred from the data
     * source's signature.
     */
    override fun getContactAssembled(contactId: Long) = mPurpleContactsDataSource.getContactAssembled(contactId)
    override fun getContactAssembled(contactId: String): Single<Contact> {
        throw UnsupportedOperationException()
    }


    /**
     * The single-contact and list overloads both forward unchanged, so insert results and conflict
     * handling come from the data source.
     */
    override fun addContact(contact: Contact) = mPurpleContactsDataSource.addContact(contact)

    override fun addContact(contacts: List<Contact>) = mPurpleContactsDataSource.addContact(contacts)

    override fun updateContact(contact: Contact): Single<Long> =
        mPurpleContactsDataSource.updateContact(contact)

    override fun updateContact(contacts: List<Contact>): Single<Long> =
        mPurpleContactsDataSource.updateContact(contacts)

    /**
     * Removing by id gives a Completable with no result value, while the entity and list overloads
     * below return a Single<Long>.
     */
    override fun removeContact(contactId: Long): Completable =
        mPurpleContactsDataSource.removeContact(contactId)

    override fun removeContact(contact: Contact): Single<Long> =
        mPurpleContactsDataSource.removeContact(contact)

    override fun removeContact(contacts: List<Contact>): Single<Long> =
        mPurpleContactsDataSource.removeContact(contacts)

    override fun removeAllContacts(userId: Long) =
        mPurpleContactsDataSource.removeAllContacts(userId)

    override fun getAllNumbers() = mPurpleContactsDataSource.getAllNumbers()

    override fun getNumber(numberId: Long): Single<Number> =
        mPurpleContactsDataSource.getNumber(numberId)

    override fun removeNumber(numberId: Long): Completable =
        mPurpleContactsDataSource.removeNumber(numberId)

    override fun removeNumber(number: Number): Single<Long> =
        mPurpleContactsDataSource.removeNumber(number)

    override fun removeNumber(numbers: List<Number>): Single<Long> =
        mPurpleContactsDataSource.removeNumber(numbers)

    override fun updateNumber(number: Number): Single<Long> =
        mPurpleContactsDataSource.updateNumber(number)

    override fun updateNumber(numbers: List<Number>): Single<Long> =
        mPurpleContactsDataSource.updateNumber(numbers)

    /**
     * The user, query text and favourite flag pass through as given, and the data source performs
     * all filtering.
     */
    override fun searchContacts(
        userId: Long,
        query: String,
        isFavorite: Boolean
    ): Single<List<ContactWithNumbers>> =
        mPurpleContactsDataSource.searchContacts(
            userId,
            query,
            isFavorite
        )

    /**
     * Uses the same LATEST conversion as the full contact list, but emitted lists are not logged.
     */
    override fun getFavoriteContactsAssembled(userId: Long): Flowable<List<Contact>> =
        mPurpleContactsDataSource.getFavoriteContactsAssembled(userId).toFlowable(BackpressureStrategy.LATEST)

    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> =
        mPurpleContactsDataSource.searchContactByNumber(
            userId,
            number
        )

    override fun getContactByServerId(serverId: Long): Single<Contact> =
        mPurpleContactsDataSource.getContactByServerId(serverId)

    override fun getContactAssembledByServerId(serverId: Long): Single<ContactWithNumbers> =
        mPurpleContactsDataSource.getContactAssembledByServerId(serverId)

    /**
     * The data source already returns a Flowable here, so it is passed on without any backpressure
     * conversion.
     */
    override fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>> =
        mPurpleContactsDataSource.getBlockedNumbers(userId)

    override fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>> =
        mPurpleContactsDataSource.getNotUpdatableBlockedNumbers(userId)

    override fun removeAllBlockedNumbers(userId: Long): Single<Long> =
        mPurpleContactsDataSource.removeAllBlockedNumbers(userId)

    override fun removeBlockedNumber(userId: Long, number: String): Completable =
        mPurpleContactsDataSource.removeBlockedNumber(userId, number)

    override fun addBlockedNumber(entity: BlockedNumberEntity): Single<Long> =
        mPurpleContactsDataSource.addBlockedNumber(entity)

    override fun addBlockedNumber(entities: List<BlockedNumberEntity>): Single<List<Long>> =
        mPurpleContactsDataSource.addBlockedNumber(entities)

    override fun addNumber(numberEntity: Number): Single<Long> =
        mPurpleContactsDataSource.addNumber(numberEntity)


}
