package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexed on startDateUTC so queries that sort or filter by call start time avoid a full table
 * scan.
 */
@Entity(indices = [Index("startDateUTC")])
data class CallHistoryEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Long = 0,
  @ColumnInfo()
  val serverId: Long = 0,
  @ColumnInfo()
  val userId: Long = 0,
  @ColumnInfo()
  var contactName: String = "",

  @ColumnInfo()
  val destination: String = "",
  @ColumnInfo()
  val duration: Long = 0,
  @ColumnInfo()
  val platform: String = "",
  @ColumnInfo()
  val source: String = "",
  @ColumnInfo()
  val type: String = "",
  @ColumnInfo()
  var isRead: Boolean = true,
  @ColumnInfo()
  val startDateUTC: Long = 0,
  @ColumnInfo()
  val endDateUTC: Long = 0,
  @ColumnInfo()
  val isAnonymous: Boolean = false,
)
