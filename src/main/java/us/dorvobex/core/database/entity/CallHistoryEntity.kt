/*
 * Maps a user's call log rows, keeping a local autoincrement id alongside a separate serverId,
 * with start and end timestamps stored as Long columns.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The user_id index serves per-user queries and the cascading foreign key; only contactName and
 * isRead are var, so other fields change only by building a new instance, such as with copy.
 */
@Entity(tableName = "call_history", indices = [Index("user_id")], foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class CallHistoryEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Long = 0,
  @ColumnInfo(name = "server_id")
  val serverId: Long = 0,
  @ColumnInfo(name = "user_id")
  val userId: Long = 0,
  @ColumnInfo(name = "contact_name")
  var contactName: String = "",

  @ColumnInfo(name = "destination")
  val destination: String = "",
  @ColumnInfo(name = "duration")
  val duration: Long = 0,
  @ColumnInfo(name = "platform")
  val platform: String = "",
  @ColumnInfo(name = "source")
  val source: String = "",
  @ColumnInfo(name = "type")
  val type: String = "",
  @ColumnInfo(name = "is_read")
  var isRead: Boolean = true,
  @ColumnInfo(name = "start_date_utc")
  val startDateUTC: Long = 0,
  @ColumnInfo(name = "end_date_utc")
  val endDateUTC: Long = 0,
  @ColumnInfo(name = "is_anonymous")
  val isAnonymous: Boolean = false,
)
