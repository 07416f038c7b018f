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
    @Query("SELECT * FROM CallingHistory WHERE id NOT IN (SELECT id FROM CallingHistory WHERE userID = :userId GROUP BY numberFrom, numberTo HAVING MIN(dateTs) AND COUNT(*) > 1) AND dateTs != 0 AND userID = :userId ORDER BY id DESC")
    fun getCallHistory(userId: Long): Flowable<List<CallHistoryEntity>>

    /**
     * Get read call history list for user id
     *
     * @param userId id of user which getting call history
     * @return [Single] with list of [CallHistoryEntity]
     */
    @Query("SELECT * FROM CallingHistory WHERE userID = :userId AND isMissed =0")
    fun getReadCallHistory(userId: Long): Single<List<CallHistoryEntity>>

    /**
     * Get all missed call for last 24 hours
     *
     * @param id id of user which getting call history
     * @return [Flowable] with list of [CallHistoryEntity]
     */
    @Query("SELECT * FROM CallingHistory WHERE dateTs > datetime('now', '-1 day') AND userID = :id AND isMissed=1 AND flow = 1")
    fun getMissedCallsCount(id: Long): Flowable<List<CallHistoryEntity>>

    /**
     * Get call record by local id
     *
     * @param id id in local database
     * @return [Single]
     */
    @Query("SELECT * FROM CallingHistory WHERE id = :id")
    fun getCallHistoryRecordById(id: Long): Single<CallHistoryEntity>

    /**
     * Get call record by server id
     *
     * @param id id in server database
     * @return [Single]
     */
    @Query("SELECT * FROM CallingHistory WHERE serverId = :id")
    fun getCallHistoryRecordByServerId(id: Long): Single<CallHistoryEntity?>

    /**
     * Get call list by number and account id
     *
     * @param userId id of account whose call list is getting
     * @param number call to number
     */
    @Query("SELECT * FROM CallingHistory WHERE userID IN (:userId) AND (numberTo = :number OR numberFrom = :number)")
    fun getCallsByNumber(userId: Long, number: String): Single<List<CallHistoryEntity?>>

    /**
     * Get call list by name and account id
     *
     * @param userId id of account whose call list is getting
     * @param name contact name
     */
    @Query("SELECT * FROM CallingHistory WHERE userID IN (:userId) AND name = :name")
    fun getCallsByName(userId: Long, name: String): Single<List<CallHistoryEntity?>>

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
    @Query("DELETE FROM CallingHistory WHERE id = :callHistoryRecordId")
    fun removeCallHistoryRecord(callHistoryRecordId: Long): Unit

    /**
     * Deletes every call record of the user, read or missed, with no filter on dateTs.
     */
    @Query("DELETE FROM CallingHistory WHERE userID = :userId")
    fun removeAllCallHistory(userId: Long)

    /**
     * Remove call object from database
     *
     * @param serverID id of call message in server database
     */
    @Query("DELETE FROM CallingHistory WHERE serverId = :serverID")
    fun removeCallHistoryRecordByServerId(serverID: Long): Unit

    /**
     * Update flag isMissed in call objects
     *
     * @param userId id of user which getting call history
     */
    @Query("UPDATE CallingHistory SET isMissed = 0 WHERE userID = :userId")
    fun markAllCallsAsRead(userId: Long)
}
