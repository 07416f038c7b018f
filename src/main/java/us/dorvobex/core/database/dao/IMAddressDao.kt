package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import us.dorvobex.core.database.entity.IMAddressEntity

/**
 * Dao for working with IM address table
 */

@Dao
interface IMAddressDao {

    /**
     * Get IM address for user
     *
     * @param userId associated user
     * @return [List] of [IMAddressEntity]
     */
    @Transaction
    @Query("SELECT * FROM im_address WHERE user_id = :userId")
    fun getIMAddress(userId: Long): List<IMAddressEntity?>

    /**
     * Get IM address for user
     *
     * @param userId associated user
     * @return IM address wrapped into Single
     */
    @Transaction
    @Query("SELECT * FROM im_address WHERE user_id = :userId")
    fun getIMAddressAsync(userId: Long): Single<List<IMAddressEntity>>

    /**
     * Inserting list of IM address to database
     *
     * @param entities [List] of [IMAddressEntity]
     * @return [List] of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addIMAddress(entities: List<IMAddressEntity>): List<Long>

    /**
     * Inserting IM address to database
     *
     * @param entity [IMAddressEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addIMAddress(entity: IMAddressEntity): Long

    /**
     * Update existing IM address with given replacements
     *
     * @param entities [List] of [IMAddressEntity]
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateIMAddress(entities: List<IMAddressEntity>): Int

    /**
     * Delete [IMAddressEntity] from database
     *
     * @param entities [List] of [IMAddressEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = IMAddressEntity::class)
    fun removeIMAddress(entities: List<IMAddressEntity>): Int

    /**
     * Delete [IMAddressEntity] from database
     *
     * @param entity [IMAddressEntity]
     * @return count of deleted records
     */
    @Delete(entity = IMAddressEntity::class)
    fun removeIMAddress(entity: IMAddressEntity): Int

    /**
     * removing list of IM addresses for user
     *
     * @param userId associated user
     * @return number of removed addresses
     */
    @Transaction
    @Query("DELETE FROM im_address WHERE user_id = :userId")
    fun removeIMAddress(userId: Long): Int
}
