/*
 * Stores a user's V2V destinations, one row each, in table v2v_destination. Rows are linked to a
 * user through user_id, and UserEntityWithRelations loads them as a list.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "v2v_destination", indices = [Index(value = ["user_id"])])
data class V2VDestinationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    var destination: String? = null,
    @ColumnInfo(name = "is_primary_destination")
    var isPrimaryDestination: Boolean = false,
    @ColumnInfo(name = "v2v_destination_order")
    var v2VDestinationOrder: Long = 0,
    @ColumnInfo(name = "v2v_destination_id")
    var v2VDestinationID: Long = 0,
    @ColumnInfo(name = "v2v_destination_type_id")
    var v2VDestinationTypeID: String? = null,
    @ColumnInfo(name = "v2v_destination_type_name")
    var v2VDestinationTypeName: String? = null
) : Parcelable
