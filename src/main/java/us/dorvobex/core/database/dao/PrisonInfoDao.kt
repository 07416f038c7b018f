package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import us.dorvobex.core.database.entity.PrisonInfoEntity

/**
 * Dao for working with prison info table
 */
@Dao
internal interface PrisonInfoDao {

    /**
     * Get prison info for user
     *
     * @param userId associated user
     * @return prison info
     */
    @Transaction
    @Query("SELECT * FROM prison_info WHERE user_id = :userId")
    fun getPrisonInfo(userId: Long): PrisonInfoEntity?

    /**
     * Get prison info for user
     *
     * @param userId associated user
     * @return prison info wrapped into Single
     */
    @Transaction
    @Query("SELECT * FROM prison_info WHERE user_id = :userId")
    fun getPrisonInfoAsync(userId: Long): Single<PrisonInfoEntity>

    /**
     * Inserting list of prison info to database
     *
     * @param entities [List] of [PrisonInfoEntity]
     * @return [List] of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPrisonInfo(entities: List<PrisonInfoEntity>): List<Long>

    /**
     * Inserting prison info to database
     *
     * @param entity [PrisonInfoEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPrisonInfo(entity: PrisonInfoEntity): Long

    /**
     * Update existing prison info with given replacements
     *
     * @param entity [PrisonInfoEntity]
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePrisonInfo(entity: PrisonInfoEntity): Int

    /**
     * Delete [PrisonInfoEntity] from database
     *
     * @param entity [PrisonInfoEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = PrisonInfoEntity::class)
    fun removePrisonInfo(entity: PrisonInfoEntity): Int

    /**
     * removing prison info for user
     *
     * @param userId associated user
     * @return number of removed records
     */
    @Transaction
    @Query("DELETE FROM prison_info WHERE user_id = :userId")
    fun removePrisonInfo(userId: Long): Int
}
