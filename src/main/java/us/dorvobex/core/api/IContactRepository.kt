/*
 * Declares the contact, number and blocked-number operations that the rest of the app depends on.
 * Its members match IContactDataSource, except that getContactsAssembled and
 * getFavoriteContactsAssembled return Flowable instead of Observable. That difference lets callers
 * apply backpressure to the assembled contact lists.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number

interface IContactRepository {
    fun addContact(contacts: List<Contact>): Single<List<Long>>
    fun addContact(contact: Contact): Single<Long>

    fun updateContact(contacts: List<Contact>): Single<Long>
    fun updateContact(contact: Contact): Single<Long>

    fun removeContact(contactId: Long): Completable
    fun removeContact(contact: List<Contact>): Single<Long>
    fun removeContact(contact: Contact): Single<Long>

    /**
     * Flowable here, unlike the Observable in IContactDataSource, so backpressure operators are
     * available to consumers.
     */
    fun getContactsAssembled(userId: Long): Flowable<List<Contact>>
    fun searchContacts(userId: Long, query: String, showOnlyFavorite: Boolean): Single<List<ContactWithNumbers>>
    fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>>
    fun addNumber(numberEntity: Number): Single<Long>
    fun updateNumber(numbers: List<Number>): Single<Long>
    fun updateNumber(number: Number): Single<Long>
    fun removeNumber(numberId: Long): Completable
    fun removeNumber(numbers: List<Number>): Single<Long>
    fun removeNumber(number: Number): Single<Long>
    fun getNumber(numberId: Long): Single<Number>
    /**
     * Returns the contact with its numbers attached, found by server id rather than local id.
     */
    fun getContactAssembledByServerId(serverId: Long): Single<ContactWithNumbers>
    fun getAllNumbers(): Single<List<Number>>

    fun getFavoriteContactsAssembled(userId: Long): Flowable<List<Contact>>
    fun getContactAssembled(contactId: Long): Single<Contact>
    fun getContactAssembled(contactId: String): Single<Contact>
    //Blocked Numbers
    fun addBlockedNumber(entity: BlockedNumberEntity): Single<Long>
    fun addBlockedNumber(entities: List<BlockedNumberEntity>): Single<List<Long>>
    fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>>
    fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>>
    /**
     * Keyed by user id and number string together, so the same number blocked for another user is
     * a separate entry.
     */
    fun removeBlockedNumber(userId: Long, number: String): Completable
    fun removeAllBlockedNumbers(userId: Long): Single<Long>

    fun getContactByServerId(serverId: Long): Single<Contact>
    fun removeAllContacts(userId: Long): Single<Long>
}
