/*
 * Puts an optional location and viewport into a Parcel. Each is preceded by an int marker, 0 for
 * null and 1 for present, so CREATOR knows whether a nested object follows before it reads one.
 */
package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

data class Geometry(var location: Location? = null,
                    var viewport: Viewport? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // `!!` is needed because a mutable property cannot be smart-cast after the null check
            // above.
            location!!.writeToParcel(dest, flags)

        }
        if (viewport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            viewport!!.writeToParcel(dest, flags)

        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Geometry> = object : Parcelable.Creator<Geometry> {
            override fun createFromParcel(source: Parcel): Geometry {
                // Kotlin evaluates arguments left to right, so the location marker and body are
                // read before the viewport marker. This matches the write order; swapping either
                // side would misread the stream.
                return Geometry(if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source), if (source.readInt() == 0) null else Viewport.CREATOR.createFromParcel(source))
            }
            override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)
        }
    }
}
