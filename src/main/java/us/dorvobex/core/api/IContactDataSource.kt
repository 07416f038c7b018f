/*
 * Declares the low-level storage contract for contacts, their numbers and blocked numbers. Lookups
 * are scoped by local user id, server id or local id. List-based writes emit one id per item or a
 * single Long. Assembled contact lists come as Observables, while one-shot lookups and writes are
 * Singles or Completables.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number

interface IContactDataSource {

    /**
     * The list overload emits a list of ids. The single-contact overload below emits one Long.
     */
    fun addContact(contacts: List<Contact>): Single<List<Long>>
    fun addContact(contact: Contact): Single<Long>

    /**
     * Unlike addContact, the list form of update emits one Long instead of one value per contact.
     */
    fun updateContact(contacts: List<Contact>): Single<Long>
    fun updateContact(contact: Contact): Single<Long>

    /**
     * Removing by id completes without a value, while the entity-based overloads emit a Long.
     */
    fun removeContact(contactId: Long): Completable
    fun removeContact(contact: List<Contact>): Single<Long>
    fun removeContact(contact: Contact): Single<Long>

    fun removeAllContacts(userId: Long): Single<Long>

    /**
     * Returns an Observable, whereas IContactRepository exposes the same query as a Flowable.
     */
    fun getContactsAssembled(userId: Long): Observable<List<Contact>>
    /**
     * The showOnlyFavorite flag restricts results to favorites, and results include each contact's
     * numbers.
     */
    fun searchContacts(userId: Long, query: String, showOnlyFavorite: Boolean): Single<List<ContactWithNumbers>>
    fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>>
    fun getContactByServerId(serverId: Long): Single<Contact>

    //Number
    fun addNumber(numberEntity: Number): Single<Long>
    fun updateNumber(numbers: List<Number>): Single<Long>
    fun updateNumber(number: Number): Single<Long>
    fun removeNumber(numberId: Long): Completable
    fun removeNumber(numbers: List<Number>): Single<Long>
    fun removeNumber(number: Number): Single<Long>
    fun getNumber(numberId: Long): Single<Number>
    fun getContactAssembledByServerId(serverId: Long): Single<ContactWithNumbers>
    fun getAllNumbers(): Single<List<Number>>

    fun getFavoriteContactsAssembled(userId: Long): Observable<List<Contact>>
    /**
     * Overloaded for a Long or a String contact id, and both return the assembled contact.
     */
    fun getContactAssembled(contactId: Long): Single<Contact>
    fun getContactAssembled(contactId: String): Single<Contact>
    //Blocked Numbers
    fun addBlockedNumber(entity: BlockedNumberEntity): Single<Long>
    fun addBlockedNumber(entities: List<BlockedNumberEntity>): Single<List<Long>>
    fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>>
    /**
     * Emits the user's blocked numbers that the name marks as not updatable, as a one-shot list.
     */
    fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>>
    /**
     * Blocked numbers are removed by number string and user, not by id, so only that user's block
     * is removed.
     */
    fun removeBlockedNumber(userId: Long, number: String): Completable
    fun removeAllBlockedNumbers(userId: Long): Single<Long>
}
