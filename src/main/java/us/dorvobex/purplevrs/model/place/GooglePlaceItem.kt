/*
 * Moves a place record, with its nested geometry, opening hours and reviews, through a Parcel.
 * writeToParcel emits the fields in a fixed sequence, puts a 0/1 marker before each nullable
 * nested object and a count before the reviews. CREATOR must read in exactly that sequence,
 * because a Parcel carries no field names.
 */
package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

class GooglePlaceItem(var formattedAddress: String = "",
                      var geometry: Geometry? = null,
                      var iconUrl: String? = null,
                      var id: String? = null,
                      var name: String = "",
                      var placeId: String? = null,
                      var formattedNumber: String = "",
                      var openingHours: OpeningHours? = null,
                      var rating: Double = 0.0,
                      var webAddress: String? = null,
                      var mapsUrl: String? = null,
                      var reviews: List<Review> = listOf()) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedAddress)
        if (geometry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geometry!!.writeToParcel(dest, flags)
        }
        dest.writeString(iconUrl)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(placeId)
        dest.writeString(formattedNumber)
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openingHours!!.writeToParcel(dest, flags)
        }
        dest.writeDouble(rating)
        dest.writeString(webAddress)
        dest.writeString(mapsUrl)
        // The count lets the reader know how many review bodies follow; an empty list writes only
        // 0.
        dest.writeInt(reviews.size)
        for (review in reviews)
            review.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePlaceItem> = object : Parcelable.Creator<GooglePlaceItem> {
            override fun createFromParcel(source: Parcel): GooglePlaceItem {
                val l: MutableList<Review> = mutableListOf()
                // Arguments are read left to right, in write order. `!!` on formattedAddress, name
                // and formattedNumber holds because those properties are non-null, so their
                // strings were never written as null. Reviews are not passed here; they keep the
                // empty default until the also block runs, after the earlier fields are consumed.
                return GooglePlaceItem(source.readString()!!, if (source.readInt() == 0) null else Geometry.CREATOR.createFromParcel(source), source.readString(), source.readString(), source.readString()!!, source.readString(), source.readString()!!, if (source.readInt() == 0) null else OpeningHours.CREATOR.createFromParcel(source), source.readDouble(), source.readString(), source.readString()).also {
                    // For example, a count of 2 reads two Review bodies in turn, then replaces the
                    // default list.
                    val size = source.readInt()
                    for (i in 0 until size) {
                        l += Review.CREATOR.createFromParcel(source)
                    }
                    it.reviews = l
                }
            }
            override fun newArray(size: Int): Array<GooglePlaceItem?> = arrayOfNulls(size)
        }
    }
}
