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
import us.dorvobex.core.database.entity.UserSettingsEntity

/**
 * Dao for accessing user settings from db
 */
@Dao
interface UserSettingsDao {

    /**
     * Get user settings
     *
     * @param userId associated user id
     * @return list of [UserSettingsEntity] wrapped into [Flowable]
     */
    @Transaction
    @Query("SELECT * FROM user_settings WHERE user_id = :userId")
    fun observeUserSettings(userId: Long): Flowable<List<UserSettingsEntity>>

    /**
     * Get user settings
     *
     * @param userId associated user id
     * @return user's settings object
     */
    @Transaction
    @Query("SELECT * FROM user_settings WHERE user_id = :userId")
    fun getUserSettings(userId: Long): UserSettingsEntity?

    /**
     * Get user settings
     *
     * @param userId associated user id
     * @return [Single] with user's settings object
     */
    @Transaction
    @Query("SELECT * FROM user_settings WHERE user_id = :userId")
    fun getUserSettingsAsync(userId: Long): Single<UserSettingsEntity>

    /**
     * Inserting list of user settings to database
     *
     * @param entities list of [UserSettingsEntity]
     * @return list of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserSettings(entities: List<UserSettingsEntity>): List<Long>

    /**
     * Inserting user settings to database
     *
     * @param entity [UserSettingsEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserSettings(entity: UserSettingsEntity): Long

    /**
     * Update existing user settings with given replacements
     *
     * @param entity [UserSettingsEntity]
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserSettings(entity: UserSettingsEntity): Int

    /**
     * Delete [UserSettingsEntity] from database
     *
     * @param entity [UserSettingsEntity]
     * @return count of deleted records
     */
    @Delete(entity = UserSettingsEntity::class)
    fun removeUserSettings(entity: UserSettingsEntity): Int

    /**
     * Remove user settings for associated user
     *
     * @param userId associated user id
     * @return count of deleted records
     */
    @Transaction
    @Query("DELETE FROM user_settings WHERE user_id = :userId")
    fun removeUserSettings(userId: Long): Int
}
