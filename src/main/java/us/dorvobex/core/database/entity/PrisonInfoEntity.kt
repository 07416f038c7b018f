/*
 * Defines a Room row for the prison_info table, indexed on user_id, that can also be passed
 * between Android components in a Parcel. writeToParcel and Creator.createFromParcel work as a
 * pair: the reader must take values in exactly the order and types the writer puts them in.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = "prison_info", indices = [Index(value = ["user_id"])])
data class PrisonInfoEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "call_timer")
    var callTimer: Long = 0,
    @ColumnInfo(name = "is_prison")
    var isPrison: Boolean = false,
    @ColumnInfo(name = "is_single_call_mode")
    var isSingleCallMode: Boolean = false,
    @ColumnInfo(name = "outbound_announcement")
    var outboundAnnouncement: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in constructor order, with each boolean as an int, so a true isPrison
     * becomes 1. A new field must go in here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeLong(this.userId)
        parcel.writeLong(this.callTimer)
        parcel.writeInt(if (this.isPrison) 1 else 0)
        parcel.writeInt(if (this.isSingleCallMode) 1 else 0)
        parcel.writeString(this.outboundAnnouncement)
    }

    class Creator : Parcelable.Creator<PrisonInfoEntity> {
        /**
         * Reads the values back by position into the constructor, and any nonzero int becomes
         * true.
         */
        override fun createFromParcel(parcel: Parcel): PrisonInfoEntity =
            PrisonInfoEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PrisonInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrisonInfoEntity> = Creator()
    }
}
