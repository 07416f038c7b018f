/*
 * Defines a Room row for the ten_digit_number table, indexed on user_id, that holds a number and a
 * type string linked to a user and a server id. It is made Parcelable by hand, so writeToParcel
 * and Creator.createFromParcel must agree on the order of fields.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = "ten_digit_number", indices = [Index(value = ["user_id"])])
data class TenDigitNumberEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long = 0,
    var number: String? = null,
    var type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three longs and then two strings in constructor order. The Creator reads them back by
     * position, so swapping two longs here would quietly swap userId and serverId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeLong(this.userId)
        parcel.writeLong(this.serverId)
        parcel.writeString(this.number)
        parcel.writeString(this.type)
    }

    class Creator : Parcelable.Creator<TenDigitNumberEntity> {
        override fun createFromParcel(parcel: Parcel): TenDigitNumberEntity =
            TenDigitNumberEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TenDigitNumberEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenDigitNumberEntity> = Creator()
    }
}
