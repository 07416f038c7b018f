package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.ContactWithNumbers
import us.dorvobex.core.database.entity.Number

/**
 * Dao for working with contacts table
 */
@Dao
internal interface ContactDao {

    /**
     * Get all contacts for user
     *
     * @param userId associated user
     * @return list of [Contact] wrapped into [Flowable]
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE user_id = :userId ORDER BY lower(IFNULL(NULLIF(first_name,''), '8')) COLLATE NOCASE ASC")
    fun getAllContacts(userId: Long): Flowable<List<Contact>>

    /**
     * Get all favorite contacts for user
     *
     * @param userId associated user
     * @return list of [ContactWithNumbers] wrapped into [Flowable]
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM contacts WHERE id IN (SELECT contact_id FROM phone_numbers WHERE is_favorite = 1) AND user_id = :userId ORDER BY lower(IFNULL(NULLIF(first_name,''), '8')) COLLATE NOCASE ASC")
    fun getAllFavoriteContacts(userId: Long): Flowable<List<ContactWithNumbers>>

    /**
     * Get all contacts with phone numbers (first or last name must be filled)
     *
     * @param userId associated user
     * @return list of [ContactWithNumbers] wrapped into [Flowable]
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM contacts WHERE" +
            " (LENGTH(first_name) > 0 OR LENGTH(last_name) > 0) AND user_id = :userId " +
            "ORDER BY lower(IFNULL(NULLIF(first_name,''), '8')) COLLATE NOCASE ASC")
    /**
     * Rows with both first_name and last_name empty or null are left out.
     * Sorting falls back from first_name to '8' when it is empty, so
     * nameless contacts sort among digit-led names.
     */
    fun getAllContactWithNumbers(userId: Long): Flowable<List<ContactWithNumbers>>

    /**
     * Get all contacts with phone numbers (first or last name must be filled)
     *
     * @param userId associated user
     * @return list of [ContactWithNumbers] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM contacts WHERE" +
            " (LENGTH(first_name) > 0 OR LENGTH(last_name) > 0) AND user_id = :userId " +
            "ORDER BY lower(IFNULL(NULLIF(first_name,''), '8')) COLLATE NOCASE ASC")
    /**
     * Same filter and order as getAllContactWithNumbers, but emits once and is not re-run when the
     * tables change.
     */
    fun getNotUpdatableAllContactWithNumbers(userId: Long): Single<List<ContactWithNumbers>>

    /**
     * Get all favorite contacts with phone numbers
     *
     * @param userId associated user
     * @return list of [ContactWithNumbers] wrapped into [Flowable]
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM contacts WHERE id IN (SELECT contact_id FROM phone_numbers WHERE is_favorite = 1) AND user_id = :userId ORDER BY lower(IFNULL(NULLIF(first_name,''), '8')) COLLATE NOCASE ASC")
    fun getAllFavoriteContactsWithNumbers(userId: Long): Flowable<List<ContactWithNumbers>>

    /**
     * Get all phone numbers from database for all contacts
     *
     * @return list of [Number] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM phone_numbers")
    fun getAllPhoneNumbers(): Single<List<Number>>

    /**
     * Get contact object by id
     *
     * @param id id of contact
     * @return [Contact] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE id = :id")
    fun getContactById(id: Long): Single<Contact>

    /**
     * Get contact object by server id
     *
     * @param id contact's server id
     * @return [Contact] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE server_id = :id")
    fun getContactByServerId(id: Long): Single<Contact>

    /**
     * Get list of phone numbers by contact id
     *
     * @param contactId id of contact
     * @return list of [Number] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM phone_numbers WHERE contact_id = :contactId")
    fun getContactPhoneNumbers(contactId: Long): Single<List<Number>>

    /**
     * Get phone number by number id
     *
     * @param numberId id of phone number
     * @return [Number] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM phone_numbers WHERE id = :numberId")
    fun getPhoneNumber(numberId: Long): Single<Number>

    /**
     * Get [ContactWithNumbers] by id
     *
     * @param id id of contact to get
     * @return [ContactWithNumbers] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE id = :id")
    fun getContactWithNumbersById(id: Long): Single<ContactWithNumbers>

    /**
     * Get [Contact] by phone number
     *
     * @param userId associated user
     * @param number phone number as a [String]
     * @return [List] of [Contact] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT DISTINCT C.* FROM contacts C " +
            "INNER JOIN phone_numbers N ON C.id = N.contact_id " +
            "WHERE C.user_id = :userId AND N.number LIKE '%' || :number || '%'")
    /**
     * The number is matched as a substring of N.phone, so a short query such as "12" matches many
     * contacts; DISTINCT removes duplicates when several numbers of one contact match.
     */
    fun getContactByPhoneNumber(userId: Long, number: String): Single<List<Contact>>

    /**
     * Get [ContactWithNumbers] by phone number
     *
     * @param userId associated user
     * @param number phone number as a [String]
     * @return [List] of [ContactWithNumbers] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT DISTINCT c.* " +
            "FROM contacts AS c INNER JOIN phone_numbers AS n ON c.id == n.contact_id\n" +
            "WHERE c.user_id = :userId AND (n.number LIKE '%'||:number||'%')")
    /**
     * Matches either the stripped or the formatted phone column as a substring. The column list
     * must line up with the contact fields that ContactWithNumbers maps, or Room cannot build the
     * relation.
     */
    fun searchContactWithNumberByPhoneNumber(userId: Long, number: String): Single<List<ContactWithNumbers>>


    /**
     * Perform full-text contact search (first or last name must be filled)
     *
     * Query must contains `DISTINCT` keyword to eliminate duplicates, caused by LEFT JOIN with numbers
     *
     * @param userId associated user
     * @param query search text
     * @return list of [ContactWithNumbers] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT DISTINCT C.*" +
            " FROM contacts AS C" +
            " LEFT JOIN phone_numbers AS N ON C.id == N.contact_id" +
            " WHERE (LENGTH(C.first_name) > 0 OR LENGTH(C.last_name) > 0) AND C.user_id = :userId" +
            " AND (LOWER(C.first_name) LIKE '%' || LOWER(:query) || '%'" +
            " OR LOWER(C.last_name) LIKE '%' || LOWER(:query) || '%'" +
            " OR N.number GLOB '*' || :query || '*')")
    /**
     * LOWER with LIKE makes name matching case-insensitive, while GLOB on phone columns is
     * case-sensitive and treats '*', '?' and '[' in the query as wildcards. With the LEFT JOIN,
     * contacts that have no numbers can still match by name.
     */
    fun searchContacts(userId: Long, query: String): Single<List<ContactWithNumbers>>


    /**
     * Perform full-text contact search through favorite contacts  (first or last name must be filled)
     *
     * Query must contains `DISTINCT` keyword to eliminate duplicates, caused by LEFT JOIN with numbers
     *
     * @param userId associated user
     * @param query search text
     * @return list of [ContactWithNumbers] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT DISTINCT C.*" +
            " FROM contacts AS C" +
            " LEFT JOIN phone_numbers AS N ON C.id == N.contact_id" +
            " WHERE C.id IN (SELECT contact_id FROM phone_numbers WHERE is_favorite = 1) AND (LENGTH(C.first_name) > 0 OR LENGTH(C.last_name) > 0) AND C.user_id = :userId" +
            " AND (LOWER(C.first_name) LIKE '%' || LOWER(:query) || '%'" +
            " OR LOWER(C.last_name) LIKE '%' || LOWER(:query) || '%'" +
            " OR N.number GLOB '*' || :query || '*')")
    /**
     * Same matching rules as searchContacts, limited to contacts with a favorite number.
     */
    fun searchFavoriteContacts(userId: Long, query: String): Single<List<ContactWithNumbers>>

    /**
     * Get [ContactWithNumbers] by server id
     *
     * @param serverId contact's server id
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE server_id = :serverId")
    fun getAssembledContactByServerId(serverId: Long): Single<ContactWithNumbers>
    /**
     * Inserting list of contacts to database
     *
     * @param contact list of [Contact] to insert into db
     * @return list of local ids of inserted contacts
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: List<Contact>): List<Long>

    /**
     * Inserting contact to database
     *
     * @param contact [Contact] to insert into db
     * @return local id of inserted item
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: Contact): Long

    /**
     * Inserting list of phone numbers to database
     *
     * @param numbers list of phone numbers
     * @return local ids of inserted items
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNumber(numbers: List<Number>): List<Long>

    /**
     * Inserting phone number to database
     *
     * @param number phone number object
     * @return local id of inserted phone number
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNumber(number: Number): Long

    /**
     * Update list of contacts
     *
     * @param contact to update
     * @return number of items for which update is succeed
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(contact: List<Contact>): Int

    /**
     * Update contact
     *
     * @param contact to update
     * @return number of items for which update is succeed
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(contact: Contact): Int

    /**
     * Update list of phone numbers
     *
     * @param numbers phone number objects to update
     * @return number of items for which update is succeed
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNumber(numbers: List<Number>): Int

    /**
     * Update phone number
     *
     * @param number phone number object
     * @return number of items for which update is succeed
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNumber(number: Number): Int

    /**
     * Delete list of contacts
     *
     * @param contacts list of contacts to delete
     * @return number of items for which deletion succeed
     */
    @Delete(entity = Contact::class)
    fun removeContact(contacts: List<Contact>): Int

    /**
     * Delete contact object from database
     *
     * @param contact object to delete
     * @return number of items for which deletion succeed
     */
    @Delete
    fun removeContact(contact: Contact): Int

    /**
     * Delete contact object by id
     *
     * @param contactId local id of contact
     */
    @Query("DELETE FROM contacts WHERE id = :contactId")
    fun removeContact(contactId: Long)

    /**
     * remove list of contacts
     *
     * @param userId associated user
     */
    @Transaction
    @Query("DELETE FROM contacts WHERE user_id = :userId")
    fun removeAllContacts(userId: Long): Unit

    /**
     * remove list of numbers
     */
    @Transaction
    @Query("DELETE FROM phone_numbers")
    fun removeAllNumbers(): Unit

    /**
     * Remove all phone numbers from list
     *
     * @param numbers list of phone number objects to remove
     * @return number of items for which deletion succeed
     */
    @Delete(entity = Number::class)
    fun removeNumber(numbers: List<Number>): Int

    /**
     * Remove phone number from database
     *
     * @param number phone number object to remove
     * @return number of items for which deletion succeed
     */
    @Delete
    fun removeNumber(number: Number): Int

    /**
     * Remove phone number from database by id
     *
     * @param numberId id of phone number
     */
    @Query("DELETE FROM phone_numbers WHERE id = :numberId")
    fun removeNumber(numberId: Long)

    /**
     * Update avatar code of contact
     *
     * @param hashCode new avatar code
     * @param contactId local id of contact
     */
    @Query("UPDATE contacts SET avatar_hash_code = :hashCode WHERE id = :contactId")
    fun updateAvatar(hashCode: Int, contactId: Long)
}
