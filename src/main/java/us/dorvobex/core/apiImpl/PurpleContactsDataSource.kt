/*
 * Implements IContactDataSource on top of AppDatabase's contactDao and blockedNumbersDao, wrapping
 * each DAO call in an RxJava Single, Completable, Observable or Flowable so the database work runs
 * when subscribed rather than when the method is called. Reads that yield ContactWithNumbers are
 * flattened: the joined numbers are copied into the Contact's numbers list and the contact is
 * marked REMOTE. Writes store the contact row first, then stamp each Number with the owning
 * contact's id before the numbers are written. The database reference is the only state held.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.api.IContactDataSource
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number

class PurpleContactsDataSource(private val db: AppDatabase) : IContactDataSource {

    /**
     * Each list emitted by the DAO is rebuilt as Contact objects carrying their numbers and type
     * REMOTE, then exposed as an Observable.
     */
    override fun getContactsAssembled(userId: Long): Observable<List<Contact>> {
        return db.contactDao.getAllContactWithNumbers(userId).map<List<Contact>> { contacts ->
            val assembledContacts = mutableListOf<Contact>()
            // The DAO's Contact instances are mutated in place and returned, not copied.
            contacts.map {
                it.contact.numbers = it.numbers.toMutableList()
                it.contact.type = Contact.Type.REMOTE
                assembledContacts.add(it.contact)
            }
            assembledContacts
        }.toObservable()
    }

    /**
     * String ids are not supported here; this throws as soon as it is called, before any Single is
     * returned.
     */
    override fun getContactAssembled(contactId: String): Single<Contact> {
        throw UnsupportedOperationException()
    }

    override fun getContactAssembled(contactId: Long): Single<Contact> {
        // Same assembly as the list readers, applied to a single joined row.
        return db.contactDao.getContactWithNumbersById(contactId).map {
            it.contact.numbers = it.numbers.toMutableList()
            it.contact.type = Contact.Type.REMOTE
            it.contact
        }
    }

    /**
     * The id returned by insertContact becomes every number's contactId; for example an insert
     * returning 7 stamps both numbers of a two-number contact with 7. Null or empty numbers skip
     * the number insert.
     */
    override fun addContact(contact: Contact) : Single<Long> {
        return Single.fromCallable {
            val id = db.contactDao.insertContact(contact)
            val phoneNumbers = contact.numbers
            if (!phoneNumbers.isNullOrEmpty()) {
                phoneNumbers.map { it.contactId = id }
                db.contactDao.insertNumber(phoneNumbers)
            }
            return@fromCallable id
        }
    }

    override fun addContact(contacts: List<Contact>) : Single<List<Long>> {
        // An empty list short-circuits to an empty result without touching the database.
        if (contacts.isEmpty()) return Single.just(ArrayList())
        return Single.fromCallable {
            val ids = db.contactDao.insertContact(contacts)
            val phoneNumbers = mutableListOf<Number>()
            // ids[i] is paired with contacts[i], so this relies on insertContact returning ids in
            // input order; for ids [10, 11] the first contact's numbers get 10 and the second's
            // get 11.
            for (i in 0 until ids.size) {
                contacts[i].numbers?.apply {
                    for (number in this)
                        number.contactId = ids[i]
                    phoneNumbers.addAll(this)
                }
            }
            // Called even when no contact had numbers, in which case the list is empty.
            db.contactDao.insertNumber(phoneNumbers)
            return@fromCallable ids
        }
    }

    /**
     * Emits updateContact's result converted to Long.
     */
    override fun updateContact(contact: Contact) : Single<Long> {
        return Single.fromCallable {
            val id = db.contactDao.updateContact(contact)
            contact.numbers?.let { numbers ->
                if (numbers.isEmpty()) return@let
                val toInsert = mutableListOf<Number>()
                for (number in numbers) {
                    // A number id of 0 marks a number not yet stored; only these get contact.id as
                    // owner and are inserted.
                    if (number.id == 0L) {
                        number.contactId = contact.id
                        toInsert.add(number)
                    }
                }
                if (toInsert.isNotEmpty()) db.contactDao.insertNumber(toInsert)
                // The full list, including numbers just inserted, is then passed to updateNumber.
                db.contactDao.updateNumber(numbers)
            }
            return@fromCallable id.toLong()
        }
    }

    /**
     * Unlike the single-contact update, every number here has its contactId reset to its contact's
     * id, and numbers are split into one insert batch and one update batch.
     */
    override fun updateContact(contacts: List<Contact>) : Single<Long> {
        return Single.fromCallable {
            val id = db.contactDao.updateContact(contacts)
            val toInsert = mutableListOf<Number>()
            val toUpdate = mutableListOf<Number>()

            for (contact in contacts) {
                val numbers = contact.numbers
                if (numbers.isNullOrEmpty()) continue
                for (number in numbers) {
                    number.contactId = contact.id
                    if (number.id == 0L) toInsert.add(number)
                    else toUpdate.add(number)
                }
            }
            if (toInsert.isNotEmpty()) db.contactDao.insertNumber(toInsert)
            if (toUpdate.isNotEmpty()) db.contactDao.updateNumber(toUpdate)

            return@fromCallable id.toLong()
        }
    }


    /**
     * Completes without a value once the DAO removes the row with this id.
     */
    override fun removeContact(contactId: Long) : Completable {
        return Completable.fromAction { db.contactDao.removeContact(contactId) }
    }

    /**
     * Emits the DAO's result for this contact converted to Long.
     */
    override fun removeContact(contact: Contact): Single<Long> {
        return Single.fromCallable {
            return@fromCallable db.contactDao.removeContact(contact).toLong()
        }
    }

    override fun removeContact(contacts: List<Contact>) : Single<Long> {
        // An empty list emits 0 without calling the DAO.
        if (contacts.isEmpty()) return Single.just(0)
        return Single.fromCallable {
            db.contactDao.removeContact(contacts).toLong()
        }

    }

    /**
     * Always emits 0L whatever the DAO removed.
     */
    override fun removeAllContacts(userId: Long) : Single<Long> {
        return Single.fromCallable {
            db.contactDao.removeAllContacts(userId)
            return@fromCallable 0L
        }
    }

    /**
     * Passes the DAO's Single through unchanged.
     */
    override fun getAllNumbers(): Single<List<Number>> {
        return db.contactDao.getAllPhoneNumbers()
    }

    override fun getNumber(numberId: Long) : Single<Number> {
        return db.contactDao.getPhoneNumber(numberId)
    }

    override fun removeNumber(numberId: Long) : Completable {
        return Completable.fromAction { db.contactDao.removeNumber(numberId) }
    }

    override fun removeNumber(number: Number): Single<Long> {
        return Single.fromCallable {
            return@fromCallable db.contactDao.removeNumber(number).toLong()
        }
    }

    /**
     * Emits the DAO's result for the whole batch as one Long.
     */
    override fun removeNumber(numbers: List<Number>) : Single<Long> {
        return Single.fromCallable { db.contactDao.removeNumber(numbers).toLong() }

    }

    override fun updateNumber(number: Number): Single<Long> {
        return Single.fromCallable { db.contactDao.updateNumber(number).toLong() }
    }

    override fun updateNumber(numbers: List<Number>): Single<Long> {
        return Single.fromCallable { db.contactDao.updateNumber(numbers).toLong() }
    }

    /**
     * The query is wrapped in % on both sides for a substring match, so "ann" becomes "%ann%";
     * isFavorite only chooses which DAO query runs.
     */
    override fun searchContacts(userId: Long, query: String, isFavorite: Boolean): Single<List<ContactWithNumbers>> {
        return if (isFavorite)
            db.contactDao.searchFavoriteContacts(userId, "%$query%")
        else
            db.contactDao.searchContacts(userId, "%$query%")
    }

    /**
     * Same assembly as getContactsAssembled, over the favorite-only query.
     */
    override fun getFavoriteContactsAssembled(userId: Long): Observable<List<Contact>> {
        return db.contactDao.getAllFavoriteContactsWithNumbers(userId).map<List<Contact>> { contacts ->
            val assembledContacts = mutableListOf<Contact>()
            contacts.map {
                it.contact.numbers = it.numbers.toMutableList()
                it.contact.type = Contact.Type.REMOTE
                assembledContacts.add(it.contact)
            }
            assembledContacts
        }.toObservable()
    }

    /**
     * The number string is passed unchanged, with no % wrapping, unlike searchContacts.
     */
    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> {
        return db.contactDao.searchContactWithNumberByPhoneNumber(userId, number).map { contacts ->
            val assembledContacts = ArrayList<Contact>()
            contacts.forEach {
                it.contact.numbers = it.numbers.toMutableList()
                it.contact.type = Contact.Type.REMOTE
                assembledContacts.add(it.contact)
            }
            return@map assembledContacts
        }
    }

    override fun getContactByServerId(serverId: Long) : Single<Contact> {
        return db.contactDao.getContactByServerId(serverId)
    }

    /**
     * Returns the raw joined row; numbers are not copied into the contact and type is not set.
     */
    override fun getContactAssembledByServerId(serverId: Long) : Single<ContactWithNumbers> {
        return db.contactDao.getAssembledContactByServerId(serverId)
    }

    override fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>> {
       return db.blockedNumbersDao.getBlockedNumbers(userId)
    }

    override fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>> {
        return db.blockedNumbersDao.getNotUpdatableBlockedNumbers(userId)
    }

    /**
     * Always emits 0L regardless of how many blocked numbers were removed.
     */
    override fun removeAllBlockedNumbers(userId: Long) = Single.fromCallable {
        db.blockedNumbersDao.removeAllBlockedNumbers(userId)
        return@fromCallable 0L
    }

    override fun removeBlockedNumber(userId: Long, number: String) = Completable.fromAction {
        db.blockedNumbersDao.removeBlockedNumber(userId, number)
    }

    /**
     * defer wraps fromCallable, so each subscription runs its own insert.
     */
    override fun addBlockedNumber(entity: BlockedNumberEntity) = Single.defer{Single.fromCallable { db.blockedNumbersDao.addBlockedNumber(entity) }}

    override fun addBlockedNumber(entities: List<BlockedNumberEntity>) =
            Single.defer{Single.fromCallable { db.blockedNumbersDao.addBlockedNumber(entities) }}

    /**
     * No contactId is set here, so the caller must fill it before inserting.
     */
    override fun addNumber(numberEntity: Number): Single<Long> {
        return Single.fromCallable {
            db.contactDao.insertNumber(numberEntity)
        }
    }


}
