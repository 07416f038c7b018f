package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A phone number of a stored contact (table phone_numbers); contactId is the local id of the
 * [Contact] it belongs to.
 */
@Entity(tableName = "phone_numbers", indices = [Index(value = ["contact_id"], name = "index_number_contact_id")])
data class Number(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long = 0,
    @ColumnInfo(name = "contact_id")
    var contactId: Long = 0,
    @ColumnInfo(name = "is_favorite")
    var isFavorite: Boolean = false,
    @ColumnInfo(name = "is_blocked")
    var isBlocked: Boolean = false,
    @ColumnInfo(name = "number")
    var number: String? = null,
    @ColumnInfo(name = "type_description")
    var typeDescription: String? = null,
    @ColumnInfo(name = "type_id")
    var typeID: Int = 0
)
