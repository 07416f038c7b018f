/*
 * Room access to the users table and its relations. is_active marks the signed-in user and
 * remember_me a saved login, and the queries select users by those two flags, by id, by guid or by
 * ten-digit number. Switching users takes resetCurrentUser, which clears is_active on every row,
 * and then setActiveUser for the chosen id; skipping the reset leaves two active rows.
 */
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
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserEntityWithRelations

@Dao
interface UserDao {
    @Transaction
    @Query("SELECT * from users ORDER BY email_address DESC")
    fun getAllUsers(): Flowable<List<UserEntityWithRelations>>

    @Transaction
    @Query("SELECT * from users WHERE guid = :guid")
    fun getUserByGuid(guid: String): Single<UserEntityWithRelations>

    @Transaction
    @Query("SELECT * from users WHERE id = :userId")
    fun getUser(userId: Long): Single<UserEntityWithRelations>

    /**
     * The Single fails with Room's EmptyResultSetException when no row is active.
     */
    @Transaction
    @Query("SELECT * from users WHERE is_active = 1")
    fun getActiveUser(): Single<UserEntityWithRelations>

    /**
     * A remembered user is one that is not signed in (is_active = 0) but kept as a saved login
     * (remember_me = 1).
     */
    @Transaction
    @Query("SELECT * from users WHERE is_active = 0 AND remember_me = 1")
    fun getRememberedUser(): Single<UserEntityWithRelations>

    @Transaction
    @Query("SELECT * from users WHERE is_active = 0 AND remember_me = 1")
    fun getRememberedUsers(): Single<List<UserEntityWithRelations>>

    /**
     * Emits again on each change to users, and emits nothing while no row has is_active = 1.
     */
    @Transaction
    @Query("SELECT * from users WHERE is_active = 1")
    fun getObserveActiveUser(): Flowable<UserEntity>

    /**
     * The number is compared by exact equality with the user's ten-digit numbers, so it only
     * matches when it is the whole stored value.
     */
    @Transaction
    @Query("SELECT users.* from users INNER JOIN ten_digit_number ON ten_digit_number.user_id = users.id WHERE ten_digit_number.number = :number")
    fun getUserByPhoneNumber(number: String): Single<UserEntityWithRelations>

    /**
     * Counts every row, whether active, remembered or neither.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM users")
    fun getUserCount(): Single<Int>

    @Transaction
    @Query("SELECT COUNT(*) FROM users WHERE is_active = 0 AND remember_me = 1")
    fun getRememberedUserCount(): Single<Int>

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, and the returned ids
     * are those of the inserted rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(entities: List<UserEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(entity: UserEntity): Long

    @Query("UPDATE users SET is_active = 0")
    fun resetCurrentUser()

    @Query("UPDATE users SET is_active = 1 WHERE id = :userId")
    fun setActiveUser(userId: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(entities: List<UserEntity>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(entity: UserEntity): Int

    /**
     * Matches rows by primary key and returns how many were deleted; passing no entities deletes
     * nothing.
     */
    @Delete(entity = UserEntity::class)
    fun removeUser(vararg entity: UserEntity): Int

    /**
     * Writes the Boolean into avatar_hash, which SQLite stores as 1 or 0.
     */
    @Query("UPDATE users SET avatar_hash = :isActive WHERE id = :userId")
    fun updateAvatar(userId: Long, isActive: Boolean)

    @Query("DELETE FROM users WHERE id = :id")
    fun removeUser(id: Long): Int

    @Query("DELETE FROM users WHERE id = -16")
    fun removePending()

    @Query("DELETE FROM users")
    fun removeAllUsers()
}
