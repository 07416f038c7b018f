package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import us.dorvobex.core.database.entity.E911AddressEntity

/**
 * Dao for working with E911 address table
 */
@Dao
internal interface E911AddressDao {

    /**
     * Get E911 address for user
     *
     * @param userId associated user
     * @return E911 address
     */
    @Transaction
    @Query("SELECT * FROM e911_address WHERE user_id = :userId")
    fun getE911Address(userId: Long): E911AddressEntity?

    /**
     * Get E911 address for user
     *
     * @param userId associated user
     * @return E911 address wrapped into Single
     */
    @Transaction
    @Query("SELECT * FROM e911_address WHERE user_id = :userId")
    fun getE911AddressAsync(userId: Long): Single<E911AddressEntity>

    /**
     * Inserting list of E911 address to database
     *
     * @param entities [List] of [E911AddressEntity]
     * @return [List] of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addE911Address(entities: List<E911AddressEntity>): List<Long>

    /**
     * Inserting E911 address to database
     *
     * @param entity [E911AddressEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addE911Address(entity: E911AddressEntity): Long

    /**
     * Update existing E911 address with given replacements
     *
     * @param entity [E911AddressEntity]
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateE911Address(entity: E911AddressEntity): Int

    /**
     * Delete [E911AddressEntity] from database
     *
     * @param entity [E911AddressEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = E911AddressEntity::class)
    fun removeE911Address(entity: E911AddressEntity): Int

    /**
     * removing list of E911 addresses for user
     *
     * @param userId associated user
     * @return number of removed addresses
     */
    @Transaction
    @Query("DELETE FROM e911_address WHERE user_id = :userId")
    fun removeE911Address(userId: Long): Int
}
