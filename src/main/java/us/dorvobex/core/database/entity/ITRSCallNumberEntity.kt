package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A number of the iTRS call group (table itrs_call_group), global to the device. Two entries are
 * equal when server id and dial string are, whatever their local ids, so duplicate rows collapse in
 * a set.
 */
@Entity(tableName = "itrs_call_group")
class ITRSCallNumberEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long? = null,
    @ColumnInfo(name = "dialString")
    var dialString: String? = null
) {
    /**
     * The local id is left out, so rows differing only in id are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ITRSCallNumberEntity && other.serverId == serverId && other.dialString == dialString

    /**
     * Built from the same fields as equals. A null field counts as 0.
     */
    override fun hashCode(): Int = 31 * (serverId?.hashCode() ?: 0) + (dialString?.hashCode() ?: 0)

    override fun toString(): String = "ITRSCallNumberEntity(id=$id, serverId=$serverId, dialString=$dialString)"
}
