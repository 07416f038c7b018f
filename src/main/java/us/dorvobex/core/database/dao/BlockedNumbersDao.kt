package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.BlockedNumberEntity

/**
 * Dao for working with blocked numbers table
 */
@Dao
internal interface BlockedNumbersDao {

    /**
     * Get blocked numbers
     *
     * @param userId associated user
     * @return [Flowable] with a list of [BlockedNumberEntity]
     */
    @Transaction
    @Query("SELECT * FROM blocked_numbers WHERE user_id = :userId")
    fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>>

    /**
     * Get blocked numbers
     *
     * @param userId associated user
     * @return [Single] with a list of [BlockedNumberEntity]
     */
    @Transaction
    @Query("SELECT * FROM blocked_numbers WHERE user_id = :userId")
    fun getNotUpdatableBlockedNumbers(userId: Long): Single<List<BlockedNumberEntity>>

    /**
     * Inserting list of blocked number to database
     *
     * @param entities list of [BlockedNumberEntity]
     * @return list of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBlockedNumber(entities: List<BlockedNumberEntity>): List<Long>

    /**
     * Inserting blocked number to database
     *
     * @param entity [BlockedNumberEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBlockedNumber(entity: BlockedNumberEntity): Long

    /**
     * clear all info about user
     *
     * @param userId associated user
     */
    @Transaction
    @Query("DELETE FROM blocked_numbers WHERE user_id = :userId")
    fun removeAllBlockedNumbers(userId: Long): Unit

    /**
     * remove blocked number
     *
     * @param userId associated user
     * @param number blocked number to remove
     */
    @Transaction
    @Query("DELETE FROM blocked_numbers WHERE user_id = :userId AND number = :number")
    fun removeBlockedNumber(userId: Long, number: String): Unit
}
