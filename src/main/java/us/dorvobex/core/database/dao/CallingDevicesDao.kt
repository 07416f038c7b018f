package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Single
import us.dorvobex.core.database.entity.CallingDeviceEntity

/**
 * Dao for working with calling devices table
 */
@Dao
internal interface CallingDevicesDao {

    /**
     * Get list of calling devices registered on server for current user
     *
     * @param userId associated user
     * @return [List] of [CallingDeviceEntity]
     */
    @Transaction
    @Query("SELECT * FROM calling_device WHERE user_id = :userId")
    fun getCallingDevices(userId: Long): List<CallingDeviceEntity>

    /**
     * Get list of calling devices registered on server for current user
     *
     * @param userId associated user
     * @return [Single] with [List] of [CallingDeviceEntity]
     */
    @Transaction
    @Query("SELECT * FROM calling_device WHERE user_id = :userId")
    fun getCallingDevicesAsync(userId: Long): Single<List<CallingDeviceEntity>>

    /**
     * Inserting list of calling devices to database
     *
     * @param entities list of [CallingDeviceEntity]
     * @return list of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCallingDevices(entities: List<CallingDeviceEntity>): List<Long>

    /**
     * Inserting calling device to database
     *
     * @param entity [CallingDeviceEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCallingDevices(entity: CallingDeviceEntity): Long

    /**
     * Update existing calling devices with given replacements
     *
     * @param entities [List] of [CallingDeviceEntity] to update
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCallingDevice(entities: List<CallingDeviceEntity>): Int

    /**
     * Delete [List] of [CallingDeviceEntity] from database
     *
     * @param entities [List] of [CallingDeviceEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = CallingDeviceEntity::class)
    fun removeCallingDevices(entities: List<CallingDeviceEntity>): Int

    /**
     * removing list of calling device for user
     *
     * @param userId associated user
     * @return number of removed devices
     */
    @Transaction
    @Query("DELETE FROM calling_device WHERE user_id = :userId")
    fun removeCallingDevices(userId: Long): Int

    /**
     * Delete [CallingDeviceEntity] from database
     *
     * @param entity [CallingDeviceEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = CallingDeviceEntity::class)
    fun removeCallingDevices(entity: CallingDeviceEntity): Int
}
