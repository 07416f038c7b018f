/*
 * Defines a Room row for the purple_mail table, one row per mail item owned by a user. The foreign
 * key ties user_id to UserEntity.id, so deleting that user or changing its id deletes or updates
 * these rows. The row keeps both a date string and a Date, and the read flag is an int column
 * named is_read.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "purple_mail", indices = [Index(value = ["user_id"])], foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class PurpleMail(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    var url: String? = null,
    var date: String? = null,
    @ColumnInfo(name = "unformatted_date")
    var unformattedDate: Date? = null,
    var number: String? = null,
    @ColumnInfo(name = "sender_name")
    var senderName: String? = null,
    var preview: String? = null,
    @ColumnInfo(name = "is_read")
    var read: Int = 0
)
