/*
 * Reads the device's contacts from the Android contacts provider and exposes them as Contact
 * objects through RxJava types, while the write, number, blocked-number and favourite operations
 * return fixed values or throw. getContactsAssembled and getContactAssembled(String) run the same
 * pass: query ContactsContract.Data rows, merge rows sharing a LOOKUP_KEY into one Contact, fill
 * in names, a photo URI and de-duplicated phone numbers, then drop contacts without a number.
 * searchContactByNumber takes the output of getContactsAssembled and filters it in memory. No
 * state is kept between calls apart from the Context used for the queries.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.provider.ContactsContract

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import us.dorvobex.core.api.IContactDataSource
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number
import us.dorvobex.core.models.Number as ModelNumber
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil

/**
 * The Context's contentResolver runs every query, and each query happens when the returned stream
 * is subscribed, not when the method is called, so contacts read permission must be held at
 * subscription time.
 */
class DeviceContactsDataSource(
    private val mContext: Context
) : IContactDataSource {

    /**
     * Emits one list and then completes, because a Single is converted to an Observable; defer
     * plus fromCallable postpone the query to subscription, so every subscriber triggers a fresh
     * scan of the whole Data table.
     */
    override fun getContactsAssembled(userId: Long): Observable<List<Contact>> {

        return Single.defer {
            Single.fromCallable {

                val contacts = mutableListOf<Contact>()

                // Columns are later resolved by name through getColumnIndex, so the order of this
                // projection does not matter.
                val fields = arrayOf(
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Data._ID,
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.PHOTO_URI,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Photo.PHOTO,
                )

                // With no selection and no sort order this returns every data row of every
                // contact, in provider order; if the resolver returns null the method emits an
                // empty list.
                val cursor = mContext.contentResolver
                    .query(ContactsContract.Data.CONTENT_URI, fields, null, null, null)

                if (cursor != null) {

                    // Keyed by LOOKUP_KEY, so every row belonging to one contact is merged into a
                    // single Contact object.
                    val contactsMap = HashMap<String, Contact>()
                    val lookupColumn = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
                    val contactIdColumn =
                        cursor.getColumnIndex(ContactsContract.Data._ID)
                    val typeColumn = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                    val givenNameColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                    val familyNameColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                    val photoUriColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHOTO_URI)
                    val phoneNumberColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val phoneTypeColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                    val photoColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO)
                    val organizationCompanyColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)

                    while (cursor.moveToNext()) {

                        // The Data table holds one row per item, so a contact with a name and two
                        // phones arrives as three rows that all update the same Contact found
                        // here.
                        val contact =
                            contactsMap[cursor.getString(lookupColumn)] ?: Contact()
                        contact.type = Contact.Type.DEVICE
                        val contactId = cursor.getString(lookupColumn)
                        contact.deviceContactId = contactId

                        // Rows of other MIME types match no branch, but they still register the
                        // contact in the map with only its type and lookup key set.
                        when (cursor.getString(typeColumn)) {
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {

                                val uri =
                                    cursor.getString(photoUriColumn)
                                contact.avatarPath = uri
                            }

                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {

                                // continue also skips the map put at the end of the loop, so a
                                // contact first seen on a phone row without a number gets no entry
                                // from that row; an existing entry keeps its earlier data.
                                val number = cursor.getString(phoneNumberColumn)
                                    ?: continue

                                // Only the unformatted form is stored, and duplicates are detected
                                // on it; every number is labelled MAIN whatever the row's phone
                                // type.
                                val formattedNumber = NumberUtil.unformatNumber(number)

                                val numberEntity = Number().apply {
                                    this.number = formattedNumber
                                    this.typeID =
                                        ModelNumber.MAIN
                                    this.typeDescription =
                                        "Main"
                                }

                                // The first phone row creates the list, and later rows are added
                                // only if their unformatted string is new. For example, two phone
                                // rows that unformat to the same string leave one Number in the
                                // list.
                                if (contact.numbers == null) {
                                    val numbers = mutableListOf<Number>().apply {
                                        add(numberEntity)
                                    }

                                    contact.numbers = numbers

                                } else {
                                    var isFound = false
                                    for (number in contact.numbers!!) {
                                        if (number.number == formattedNumber) {
                                            isFound = true
                                            break
                                        }
                                    }

                                    if (!isFound) {
                                        contact.numbers!!.add(numberEntity)
                                    }
                                }
                            }

                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {

                                // Missing name parts become empty strings; if a contact has
                                // several name rows, the last one read wins.
                                val firstName = cursor.getString(givenNameColumn) ?: ""
                                contact.firstName = firstName

                                val lastName =
                                    cursor.getString(familyNameColumn) ?: ""
                                contact.lastName = lastName
                            }
                        }

                        // New contacts enter the map here; for existing ones the same object is
                        // put back.
                        contactsMap[cursor.getString(lookupColumn)] = contact
                    }

                    // The iterator walks a copy of the entry set, so iterator.remove only removes
                    // from that copy and leaves the map unchanged; only the contacts list is used
                    // afterwards.
                    val iterator = contactsMap.entries.toMutableSet().iterator()

                    while (iterator.hasNext()) {

                        val contact = iterator.next().value

                        // For null numbers, null?.isEmpty() is null and null != false is true, so
                        // the contact is dropped; an empty list gives true and is also dropped;
                        // only a non-empty list gives false and is kept. Result order follows
                        // HashMap iteration.
                        if (contact.numbers?.isEmpty() != false) {
                            iterator.remove()

                        } else {
                            contacts.add(contact)
                        }
                    }


                    cursor.close()
                }

                // Returns a read-only copy, which is empty when the cursor was null or no contact
                // had a number.
                return@fromCallable contacts.toList()
            }
        }.toObservable()
    }

    /**
     * Always yields an empty list, whatever the query.
     */
    override fun searchContacts(
        userId: Long,
        query: String,
        isFavorite: Boolean
    ): Single<List<ContactWithNumbers>> = Single.just(emptyList())

    /**
     * Emits one empty list and completes, so the device source offers no favourites.
     */
    override fun getFavoriteContactsAssembled(userId: Long): Observable<List<Contact>> {
        return Observable.just(mutableListOf())
    }

    /**
     * first(default) takes the single emitted list, or an empty one if nothing is emitted.
     * Matching uses exact string equality against the stored unformatted numbers, so callers must
     * pass the number in the same form that NumberUtil.unformatNumber produces. For example, a
     * contact with numbers A and B, searched for B, is returned holding only B, and a contact
     * holding only A is dropped.
     */
    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> {
        return getContactsAssembled(
            userId
        )
            .first(mutableListOf())
            .map { it.toMutableList() }
            .flatMap<List<Contact>> { items ->
                return@flatMap Single.defer {
                    // fromCallable defers the filtering to subscription, and it mutates both the
                    // copied list and the Contact objects' own number lists.
                    return@defer Single.fromCallable {
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            val contact = iterator.next()
                            val numberIterator = contact.numbers?.iterator()
                            while (numberIterator?.hasNext() == true) {
                                val item = numberIterator.next()
                                if (item.number != number) {
                                    numberIterator.remove()
                                }
                            }
                            // The !! holds because getContactsAssembled only emits contacts whose
                            // numbers list is non-null and non-empty.
                            if (contact.numbers!!.isEmpty()) {
                                iterator.remove()
                            }
                        }

                        return@fromCallable items
                    }
                }
            }
            .doOnSuccess {
                // Logs the number of contacts left after filtering.
                Logger.i(
                    "ContactFlow",
                    "Device searchContactByNumber: $number result: ${it.size}"
                )
            }
    }


    /**
     * The exception is thrown at call time, before any Single exists, so it reaches the caller
     * directly instead of through onError; the same applies to the other throwing methods here.
     */
    override fun getContactByServerId(serverId: Long): Single<Contact> {
        throw UnsupportedOperationException()
    }

    override fun getContactAssembledByServerId(serverId: Long): Single<ContactWithNumbers> {
        throw UnsupportedOperationException()
    }

    override fun getContactAssembled(contactId: Long): Single<Contact> {
        throw UnsupportedOperationException()
    }

    /**
     * Builds the contact the same way as getContactsAssembled, but only from the rows of the given
     * lookup key.
     */
    override fun getContactAssembled(contactId: String): Single<Contact> {
        return Single.defer {
            Single.fromCallable {

                val contacts = mutableListOf<Contact>()

                val fields = arrayOf(
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Data._ID,
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.PHOTO_URI,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Photo.PHOTO,
                )

                // The lookup key is bound as a selection argument rather than concatenated into
                // the SQL text.
                val cursor = mContext.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    fields,
                    "${ContactsContract.Contacts.LOOKUP_KEY} = ?",
                    arrayOf(contactId),
                    null
                )

                if (cursor != null) {

                    val contactsMap = HashMap<String, Contact>()
                    val lookupColumn = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
                    val contactIdColumn =
                        cursor.getColumnIndex(ContactsContract.Data._ID)
                    val typeColumn = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                    val givenNameColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                    val familyNameColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                    val photoUriColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHOTO_URI)
                    val phoneNumberColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val phoneTypeColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                    val photoColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO)
                    val organizationCompanyColumn =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)

                    while (cursor.moveToNext()) {

                        val contact =
                            contactsMap[cursor.getString(lookupColumn)] ?: Contact()
                        contact.type = Contact.Type.DEVICE
                        val contactId = cursor.getString(lookupColumn)
                        contact.deviceContactId = contactId

                        when (cursor.getString(typeColumn)) {
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {

                                val uri =
                                    cursor.getString(photoUriColumn)
                                contact.avatarPath = uri
                            }

                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {

                                val number = cursor.getString(phoneNumberColumn)
                                    ?: continue

                                val formattedNumber = NumberUtil.unformatNumber(number)

                                val numberEntity = Number().apply {
                                    this.number = formattedNumber
                                    this.typeID =
                                        ModelNumber.MAIN
                                    this.typeDescription =
                                        "Main"
                                }

                                if (contact.numbers == null) {
                                    val numbers = mutableListOf<Number>().apply {
                                        add(numberEntity)
                                    }

                                    contact.numbers = numbers

                                } else {
                                    var isFound = false
                                    for (number in contact.numbers!!) {
                                        if (number.number == formattedNumber) {
                                            isFound = true
                                            break
                                        }
                                    }

                                    if (!isFound) {
                                        contact.numbers!!.add(numberEntity)
                                    }
                                }
                            }

                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {

                                val firstName = cursor.getString(givenNameColumn) ?: ""
                                contact.firstName = firstName

                                val lastName =
                                    cursor.getString(familyNameColumn) ?: ""
                                contact.lastName = lastName
                            }
                        }

                        contactsMap[cursor.getString(lookupColumn)] = contact
                    }

                    val iterator = contactsMap.entries.toMutableSet().iterator()

                    while (iterator.hasNext()) {

                        val contact = iterator.next().value

                        if (contact.numbers?.isEmpty() != false) {
                            iterator.remove()

                        } else {
                            contacts.add(contact)
                        }
                    }


                    // Logs only the number of rows in the cursor. The cursor is already
                    // exhausted at this point.
                    Logger.i("ContactFlow", "Device getContactAssembled rows: ${cursor.count}")
                    cursor.close()
                }

                // When the key matches no rows, or the contact has no phone number, the list is
                // empty and the index throws IndexOutOfBoundsException; fromCallable delivers this
                // as an error to the subscriber.
                return@fromCallable contacts[0]
            }
        }
    }

    /**
     * Write operations leave the provider untouched and return -1 as their count or id.
     */
    override fun addContact(contact: Contact): Single<Long> {
        return Single.just(-1)
    }

    override fun addContact(contacts: List<Contact>): Single<List<Long>> {
        return Single.just(emptyList())
    }

    override fun updateContact(contact: Contact): Single<Long> {
        return Single.just(-1)
    }

    override fun updateContact(contacts: List<Contact>): Single<Long> {
        return Single.just(-1)
    }

    /**
     * Completes immediately without removing anything.
     */
    override fun removeContact(contactId: Long): Completable {
        return Completable.complete()
    }

    override fun removeContact(contact: Contact): Single<Long> {
        return Single.just(-1)
    }

    override fun removeContact(contact: List<Contact>): Single<Long> {
        return Single.just(-1)
    }

    override fun removeAllContacts(userId: Long): Single<Long> {
        return Single.just(-1)
    }

    /**
     * Always yields an empty list, so the device source reports no stored numbers.
     */
    override fun getAllNumbers(): Single<List<Number>> {
        return Single.just(emptyList())
    }

    override fun getNumber(numberId: Long): Single<Number> {
        throw UnsupportedOperationException()
    }

    override fun removeNumber(number: Number): Single<Long> {
        return Single.just(-1)
    }

    override fun removeNumber(numbers: List<Number>): Single<Long> {
        return Single.just(-1)
    }

    override fun removeNumber(numberId: Long): Completable {
        return Completable.complete()
    }

    override fun updateNumber(number: Number): Single<Long> {
        return Single.just(-1)
    }

    override fun updateNumber(numbers: List<Number>): Single<Long> {
        return Single.just(-1)
    }

    override fun addNumber(numberEntity: Number): Single<Long> {
        return Single.just(-1)
    }

    /**
     * Completes without emitting any list, unlike the Single variants here, which emit an empty
     * list.
     */
    override fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>> {
        return Flowable.empty()
    }

    /**
     * Always yields an empty list, so no blocked numbers come from the device source.
     */
    override fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>> {
        return Single.just(emptyList())
    }

    override fun removeAllBlockedNumbers(userId: Long): Single<Long> {
        return Single.just(-1)
    }

    /**
     * Completes immediately; no blocked number is removed.
     */
    override fun removeBlockedNumber(userId: Long, number: String): Completable {
        return Completable.complete()
    }

    override fun addBlockedNumber(entity: BlockedNumberEntity): Single<Long> {
        return Single.just(-1)
    }

    override fun addBlockedNumber(entities: List<BlockedNumberEntity>): Single<List<Long>> {
        return Single.just(emptyList())
    }
}
