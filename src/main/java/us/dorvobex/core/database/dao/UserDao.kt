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
    @Query("SELECT * from user ORDER BY email DESC")
    fun getAllUsers(): Flowable<List<UserEntityWithRelations>>

    @Transaction
    @Query("SELECT * from user WHERE guid = :guid")
    fun getUserByGuid(guid: String): Single<UserEntityWithRelations>

    @Transaction
    @Query("SELECT * from user WHERE id = :userId")
    fun getUser(userId: Long): Single<UserEntityWithRelations>

    @Transaction
    @Query("SELECT * from user WHERE isActive = 1")
    fun getActiveUser(): Single<UserEntityWithRelations>

    /**
     * In SQL, "token = null" is never true, so this query returns no rows whatever the stored
     * tokens are.
     */
    @Transaction
    @Query("SELECT * from user WHERE isActive = 0 AND token = null")
    fun getRememberedUser(): Single<UserEntityWithRelations?>

    @Transaction
    @Query("SELECT * from user WHERE isActive = 0 AND token = null")
    fun getRememberedUsers(): Single<List<UserEntityWithRelations>>

    @Transaction
    @Query("SELECT * from user WHERE isActive = 1")
    fun getObserveActiveUser(): Flowable<UserEntity>

    /**
     * additionalPhones is compared by exact equality, so a number only matches when it is the
     * whole stored value.
     */
    @Transaction
    @Query("SELECT * from user WHERE primaryPhone = :number OR additionalPhones = :number")
    fun getUserByPhoneNumber(number: String): Single<UserEntityWithRelations?>

    @Transaction
    @Query("SELECT COUNT(*) FROM user")
    fun getUserCount(): Single<Int>

    @Transaction
    @Query("SELECT COUNT(*) FROM user WHERE isActive = 0")
    fun getRememberedUserCount(): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(entities: List<UserEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(entity: UserEntity): Long

    /**
     * Clears the active flag on every user; call this before setActiveUser so that only one row
     * has isActive = 1.
     */
    @Query("UPDATE user SET isActive = 0")
    fun resetCurrentUser()

    @Query("UPDATE user SET isActive = 1 WHERE id = :userId")
    fun setActiveUser(userId: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(entities: List<UserEntity>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(entity: UserEntity): Int

    @Delete(entity = UserEntity::class)
    fun removeUser(vararg entity: UserEntity): Int

    /**
     * Writes the Boolean into avatarCode, which SQLite stores as 1 or 0.
     */
    @Query("UPDATE user SET avatarCode = :isActive WHERE id = :userId")
    fun updateAvatar(userId: Long, isActive: Boolean)

    @Query("DELETE FROM user WHERE id = :id")
    fun removeUser(id: Long): Int

    /**
     * Removes only the row whose id is -16; the meaning of that id is defined elsewhere.
     */
    @Query("DELETE FROM user WHERE id = -16")
    fun removePending()

    @Query("DELETE FROM user")
    fun removeAllUsers()
}
