/*
 * Holds one user review. Gson maps the snake_case JSON keys, such as author_name, onto these
 * properties. It is copied through a Parcel as four strings and a float in a fixed order.
 */
package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Review(@SerializedName("author_name") var authorName: String = "",
                  @SerializedName("profile_photo_url") var profileUrl: String? = null,
                  @SerializedName("rating") var rating: Float = 0.0f,
                  @SerializedName("relative_time_description") var relativeTime: String = "",
                  @SerializedName("text") var text: String = "") : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorName)
        dest.writeString(profileUrl)
        dest.writeFloat(rating)
        dest.writeString(relativeTime)
        dest.writeString(text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            override fun createFromParcel(source: Parcel): Review {
                // The read order mirrors writeToParcel: author, photo URL, rating, relative time,
                // text. Only profileUrl can come back null; the other strings come from non-null
                // properties, so `!!` holds for data this class wrote.
                return Review(source.readString()!!, source.readString(), source.readFloat(), source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }
}
