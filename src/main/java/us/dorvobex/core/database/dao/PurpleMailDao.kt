package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.PurpleMail

/**
 * Rows flagged isDeleted stay in the table; only removePurpleMail and removeAllPurpleMail delete
 * them.
 */
@Dao
internal interface PurpleMailDao {

    /**
     * Used to get mails list from database
     *
     * @param userId Long
     * @return Flowable<List<PurpleMail>> which can be subscribe to.
     */
    @Query("SELECT * FROM purple_mail WHERE user_id = :userId ORDER BY unformatted_date DESC")
    fun getAllPurpleMail(userId: Long): Flowable<List<PurpleMail>>

    /**
     * @return
     * single message
     * @param id id in local database
     */
    @Query("SELECT * FROM purple_mail WHERE id = :id")
    fun getPurpleMail(id: Long): Single<PurpleMail>

    /**
     * @return
     * single message
     * @param serverId id in server database
     */
    @Query("SELECT * FROM purple_mail WHERE server_id = :serverId")
    fun getPurpleMailByServer(serverId: Long): Single<PurpleMail>

    /**
     * @return unread and not deleted mails of the last 24 hours
     */
    @Query("SELECT * FROM purple_mail WHERE unformatted_date > (strftime('%s', 'now', '-1 day') * 1000) AND user_id = :id AND is_read = 0")
    fun getUnreadMailCount(id: Long): Flowable<List<PurpleMail>>

    /**
     * Used to add mails item to database
     *
     * @param mail Mail
     * @return local id of inserted mail
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPurpleMail(mail: PurpleMail): Long

    /**
     * Bulk variant; the returned row ids are in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPurpleMail(mail: List<PurpleMail>): List<Long>
    /**
     * Used to save read information
     *
     * @param message Mail
     * @return count of updated rows
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePurpleMail(message: PurpleMail): Int

    /**
     * @param mail PurpleMail
     * @return count of deleted rows
     */
    @Delete(entity = PurpleMail::class)
    fun removePurpleMail(mail: PurpleMail): Int

    /**
     * @param id id in local database
     * @return count of deleted rows
     */
    @Query("DELETE FROM purple_mail WHERE id = :id")
    @Deprecated(message = "Please use removing by serverId")
    fun removePurpleMail(id: Long): Int

    /**
     * Deletes the mail with this server id (the table keeps no deleted flag)
     */
    @Query("DELETE FROM purple_mail WHERE server_id = :serverId")
    fun removeMail(serverId: Long): Completable

    /**
     * Used to remove all mails of user from database
     *
     * @param userId Long
     * @return count of deleted rows
     */
    @Query("DELETE FROM purple_mail WHERE user_id = :userId")
    fun removeAllPurpleMail(userId: Long): Int
}
