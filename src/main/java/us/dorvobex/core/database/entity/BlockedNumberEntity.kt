/*
 * Maps the blocked_numbers table of numbers a user has blocked; rows are deleted or re-keyed by
 * cascade when their user row changes, and number may be null.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_numbers", indices = [Index(value = ["user_id"], name = "index_blocked_number_user_id")], foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class BlockedNumberEntity(
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0L,
  @ColumnInfo(name = "user_id")
  var userId: Long = 0L,
  var number: String? = null,
)
