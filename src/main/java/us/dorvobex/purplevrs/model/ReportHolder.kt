/*
 * Carries a report id, an optional comment and a screenshot flag between Android components
 * through a Parcel, written in a fixed order that CREATOR reads back in the same order.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable

data class ReportHolder(val reportId: Long = -1,
                        val comment: String? = null,
                        val attachScreenshot: Boolean = false): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reportId)
        dest.writeString(comment)
        // The flag is written as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt((if (attachScreenshot) 1 else 0))
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReportHolder> = object : Parcelable.Creator<ReportHolder> {
            override fun createFromParcel(source: Parcel): ReportHolder {
                return ReportHolder(source.readLong(), source.readString(), source.readInt() != 0)
            }
            override fun newArray(size: Int): Array<ReportHolder?> = arrayOfNulls(size)
        }
    }
}
