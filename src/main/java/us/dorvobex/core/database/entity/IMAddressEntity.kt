package us.dorvobex.core.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An instant messaging address of a user (table im_address).
 */
@Entity(tableName = "im_address", indices = [Index(value = ["user_id"])])
@Parcelize
data class IMAddressEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long = 0,
    @ColumnInfo(name = "address")
    var address: String? = null
) : Parcelable
