/*
 * Holds one item's ids, url, number, display date and raw Date, sender name, user id, read flag,
 * thumbnail, and a flag for a private sender. It parcels these so they can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must list the fields in the same
 * order.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PurpleMailItem(
        var id: Long = 0, var serverId: Long = 0
        , var url: String? = null, var number: String? = null
        , var date: String? = null, var unformattedDate: Date? = null
        , var senderName: String? = null, var userId: Long = 0
        , var read: Boolean = false, var thumbnail: String? = null
        , var isSenderPrivate: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(serverId)
        out.writeString(url)
        out.writeString(number)
        out.writeString(date)
        // The Date goes through Java serialization, so a null Date is written and read back as
        // null.
        out.writeSerializable(unformattedDate)
        out.writeString(senderName)
        out.writeLong(userId)
        out.writeInt(if (read) 1 else 0)
        out.writeString(thumbnail)
        out.writeInt(if (isSenderPrivate) 1 else 0)
    }


    class Creator : Parcelable.Creator<PurpleMailItem> {
        override fun newArray(size: Int): Array<PurpleMailItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PurpleMailItem {
            // The Date cast accepts null, and the nullable strings are read without !!, so absent
            // values survive the round trip.
            return PurpleMailItem(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readSerializable() as Date?, parcel.readString(), parcel.readLong(), if (parcel.readInt() != 0) true else false, parcel.readString(), if (parcel.readInt() != 0) true else false)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurpleMailItem> = Creator()
    }

}
