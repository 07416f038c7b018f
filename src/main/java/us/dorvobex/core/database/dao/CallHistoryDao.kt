package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.CallHistoryEntity

/**
 * Every insert and update uses REPLACE, which deletes a conflicting row and inserts a new one, so
 * its rowid and defaults are not kept.
 */
@Dao
internal interface CallHistoryDao {
    /**
     * Get call history list for user id
     *
     * @param userId id of user which getting call history
     * @return [Flowable] with list of [CallHistoryEntity]
     */
    @Query("SELECT * FROM call_history WHERE id NOT IN (SELECT id FROM call_history WHERE user_id = :userId GROUP BY source, destination HAVING MIN(start_date_utc) AND COUNT(*) > 1) AND start_date_utc != 0 AND user_id = :userId ORDER BY id DESC")
    fun getCallHistory(userId: Long): Flowable<List<CallHistoryEntity>>

    /**
     * Get read call history list for user id
     *
     * @param userId id of user which getting call history
     * @return [Single] with list of [CallHistoryEntity]
     */
    @Query("SELECT * FROM call_history WHERE user_id = :userId AND is_read = 1")
    fun getReadCallHistory(userId: Long): Single<List<CallHistoryEntity>>

    /**
     * Get all missed call for last 24 hours
     *
     * @param id id of user which getting call history
     * @return [Flowable] with list of [CallHistoryEntity]
     */
    @Query("SELECT * FROM call_history WHERE start_date_utc > (strftime('%s', 'now', '-1 day') * 1000) AND user_id = :id AND is_read = 0 AND type = 'Received - Missed Call'")
    fun getMissedCallsCount(id: Long): Flowable<List<CallHistoryEntity>>

    /**
     * Get call record by local id
     *
     * @param id id in local database
     * @return [Single]
     */
    @Query("SELECT * FROM call_history WHERE id = :id")
    fun getCallHistoryRecordById(id: Long): Single<CallHistoryEntity>

    /**
     * Get call record by server id
     *
     * @param id id in server database
     * @return [Single]
     */
    @Query("SELECT * FROM call_history WHERE server_id = :id")
    fun getCallHistoryRecordByServerId(id: Long): Single<CallHistoryEntity>

    /**
     * Get call list by number and account id
     *
     * @param userId id of account whose call list is getting
     * @param number call to number
     */
    @Query("SELECT * FROM call_history WHERE user_id IN (:userId) AND (destination = :number OR source = :number)")
    fun getCallsByNumber(userId: Long, number: String): Single<List<CallHistoryEntity>>

    /**
     * Get call list by name and account id
     *
     * @param userId id of account whose call list is getting
     * @param name contact name
     */
    @Query("SELECT * FROM call_history WHERE user_id IN (:userId) AND contact_name = :name")
    fun getCallsByName(userId: Long, name: String): Single<List<CallHistoryEntity>>

    /**
     * Inserting call record objects to database
     *
     * @param contact call objects represented by [CallHistoryEntity]
     * @return List of local ids of inserted calls
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: List<CallHistoryEntity>): List<Long>

    /**
     * Inserting call record object to database
     *
     * @param callHistoryRecord call object represented by [CallHistoryEntity]
     * @return local id of inserted call
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(callHistoryRecord: CallHistoryEntity): Long

    /**
     * Update list of call records in database
     *
     * @param callHistoryRecord call object represented by [CallHistoryEntity]
     * @return 0 if update failed, otherwise > 0
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(callHistoryRecord: List<CallHistoryEntity>): Int

    /**
     * Update call record in database
     *
     * @param callHistoryRecord call object represented by [CallHistoryEntity]
     * @return 0 if update failed, otherwise > 0
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(callHistoryRecord: CallHistoryEntity): Int

    /**
     * Delete call record in database
     *
     * @param callHistoryRecord call object represented by [CallHistoryEntity]
     * @return 0 if deletion failed, otherwise > 0
     */
    @Delete
    fun removeCallHistoryRecord(callHistoryRecord: CallHistoryEntity): Int

    /**
     * Remove call object from database
     *
     * @param callHistoryRecordId id of call in database
     */
    @Query("DELETE FROM call_history WHERE id = :callHistoryRecordId")
    fun removeCallHistoryRecord(callHistoryRecordId: Long): Unit

    /**
     * Deletes every call record of the user, read or missed, with no filter on start_date_utc.
     */
    @Query("DELETE FROM call_history WHERE user_id = :userId")
    fun removeAllCallHistory(userId: Long)

    /**
     * Remove call object from database
     *
     * @param serverID id of call message in server database
     */
    @Query("DELETE FROM call_history WHERE server_id = :serverID")
    fun removeCallHistoryRecordByServerId(serverID: Long): Unit

    /**
     * Marks every call object of the user as read
     *
     * @param userId id of user which getting call history
     */
    @Query("UPDATE call_history SET is_read = 1 WHERE user_id = :userId")
    fun markAllCallsAsRead(userId: Long)
}
