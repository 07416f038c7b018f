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
import us.dorvobex.core.database.entity.TenDigitNumberEntity

/**
 * Dao for working with 10-digit numbers
 */
@Dao
interface TenDigitNumberDao {

    /**
     * Get list of 10-digit numbers for user
     *
     * @param userId associated user
     * @return [List] of 10-digit numbers
     */
    @Transaction
    @Query("SELECT * FROM ten_digit_number WHERE user_id = :userId")
    fun getTenDigitNumber(userId: Long): List<TenDigitNumberEntity?>

    /**
     * Observe all stored 10-digit numbers
     *
     * @return [Flowable] with list of 10-digit numbers
     */
    @Transaction
    @Query("SELECT * FROM ten_digit_number")
    fun observeUserTenDigitNumber(): Flowable<List<TenDigitNumberEntity>>

    /**
     * Get list of 10-digit numbers for user
     *
     * @param userId associated user
     * @return [Flowable] with list of 10-digit numbers
     */
    @Transaction
    @Query("SELECT * FROM ten_digit_number WHERE user_id = :userId")
    fun observeUserTenDigitNumber(userId: Long): Flowable<List<TenDigitNumberEntity>>

    /**
     * Get 10-digit number for user as Single
     *
     * @param userId associated user
     * @return [List] of 10-digit numbers as a [Single]
     */
    @Transaction
    @Query("SELECT * FROM ten_digit_number WHERE user_id = :userId")
    fun getTenDigitNumberAsync(userId: Long): Single<List<TenDigitNumberEntity>>

    /**
     * Inserting list of 10-digit numbers to database
     *
     * @param entities [List] of [TenDigitNumberEntity]
     * @return [List] of inserted items ID's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTenDigitNumber(entities: List<TenDigitNumberEntity>): List<Long>

    /**
     * Inserting 10-digit number to database
     *
     * @param entity [TenDigitNumberEntity]
     * @return newly inserted item's ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTenDigitNumber(entity: TenDigitNumberEntity): Long

    /**
     * Update existing 10-digit numbers with given replacements
     *
     * @param entities [List] of [TenDigitNumberEntity]
     * (phone number fields must be specified with replacement data)
     * @return count of updated records
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTenDigitNumber(entities: List<TenDigitNumberEntity>): Int

    /**
     * Delete [List] of [TenDigitNumberEntity] from database
     *
     * @param entities [List] of [TenDigitNumberEntity] to delete
     * @return count of deleted records
     */
    @Delete(entity = TenDigitNumberEntity::class)
    fun removeTenDigitNumber(entities: List<TenDigitNumberEntity>): Int

    /**
     * Delete [TenDigitNumberEntity] from database
     *
     * @param entity [TenDigitNumberEntity]
     * @return count of deleted records
     */
    @Delete(entity = TenDigitNumberEntity::class)
    fun removeTenDigitNumber(entity: TenDigitNumberEntity): Int

    /**
     * Delete all 10-digit numbers for associated user
     *
     * @param userId associated user
     * @return count of deleted records
     */
    @Transaction
    @Query("DELETE FROM ten_digit_number WHERE user_id = :userId")
    fun removeTenDigitNumber(userId: Long): Int
}
