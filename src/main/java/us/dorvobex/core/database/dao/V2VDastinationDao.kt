package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import us.dorvobex.core.database.entity.V2VDestinationEntity

/**
 * Dao for working with V2V destination table
 */
@Dao
internal interface V2VDastinationDao {

    /**
     * Get list of V2V destination for user
     *
     * @param userId associated user
     * @return [List] of [V2VDestinationEntity]
     */
    @Transaction
    @Query("SELECT * FROM v2v_destination WHERE user_id = :userId")
    fun getV2VDastination(userId: Long): List<V2VDestinationEntity?>

    /**
     * Get list of V2V destination for user
     *
     * @param userId associated user
     * @return list of V2V destinations wrapped into Single
     */
    @Transaction
    @Query("SELECT * FROM v2v_destination WHERE user_id = :userId")
    fun getV2VDastinationAsync(userId: Long): Single<List<V2VDestinationEntity>>

    /**
     * Inserting list of V2V destination to database
     *
     * @param entities [List] of [V2VDestinationEntity]
     * @return [List] of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addV2VDastination(entities: List<V2VDestinationEntity>): List<Long>

    /**
     * Inserting V2V destination to database
     *
     * @param entity [V2VDestinationEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addV2VDastination(entity: V2VDestinationEntity): Long

    /**
     * Update existing V2V destinations with given replacements
     *
     * @param entities [List] of [V2VDestinationEntity]
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateV2VDastination(entities: List<V2VDestinationEntity>): Int

    /**
     * Delete [List] of [V2VDestinationEntity] from database
     *
     * @param entities [List] of [V2VDestinationEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = V2VDestinationEntity::class)
    fun removeV2VDastination(entities: List<V2VDestinationEntity>): Int

    /**
     * Delete [V2VDestinationEntity] from database
     *
     * @param entity [V2VDestinationEntity]
     * @return count of deleted records
     */
    @Delete(entity = V2VDestinationEntity::class)
    fun removeV2VDastination(entity: V2VDestinationEntity): Int

    /**
     * removing list of V2V destinations for user
     *
     * @param userId associated user
     * @return number of removed destinations
     */
    @Transaction
    @Query("DELETE FROM v2v_destination WHERE user_id = :userId")
    fun removeV2VDastination(userId: Long): Int
}
