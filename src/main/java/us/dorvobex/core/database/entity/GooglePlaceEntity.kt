package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A place picked in number lookup, kept as a latest search result (table place).
 */
@Entity(tableName = "place")
data class GooglePlaceEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "place_id")
    var placeId: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "formatted_address")
    var formattedAddress: String? = null,
    @ColumnInfo(name = "formatted_number")
    var formattedNumber: String? = null,
    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0,
    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0
)
