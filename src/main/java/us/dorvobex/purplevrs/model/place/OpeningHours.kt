/*
 * Writes whether a place is open now and its weekday text lines to a Parcel: the flag as int 1 or
 * 0, then the string list, read back in that order.
 */
package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

data class OpeningHours(var isOpenNow: Boolean = false,
                        var weekdayText: List<String> = emptyList()) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOpenNow) 1 else 0)
        dest.writeStringList(weekdayText)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpeningHours> = object : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(source: Parcel): OpeningHours {
                // The `!!` holds because weekdayText is non-null, so writeStringList was given a
                // real list rather than null.
                return OpeningHours(source.readInt() != 0, source.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<OpeningHours?> = arrayOfNulls(size)
        }
    }
}
