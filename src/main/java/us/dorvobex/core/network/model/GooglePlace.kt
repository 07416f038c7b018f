/*
 * Gson fills these classes from Places JSON by the @SerializedName keys, which differ from the
 * Kotlin names in places. For example, formatted_phone_number goes into formattedNumber, icon into
 * iconUrl and url into mapsUrl. A key missing from a response leaves the default: null, or 0.0 for
 * rating.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * A place of the Google Places web API (search results and place details).
 */
data class GooglePlace(
    @SerializedName("place_id") var placeId: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("formatted_address") var formattedAddress: String? = null,
    @SerializedName("formatted_phone_number") var formattedNumber: String? = null,
    @SerializedName("icon") var iconUrl: String? = null,
    @SerializedName("website") var webSite: String? = null,
    @SerializedName("url") var mapsUrl: String? = null,
    @SerializedName("rating") var rating: Double = 0.0,
    @SerializedName("geometry") var geometry: Geometry? = null,
    @SerializedName("opening_hours") var openingHours: OpeningHours? = null,
    @SerializedName("reviews") var reviews: List<Review>? = null
) {
    /**
     * This is the nested opening_hours object; when open_now is absent, isOpenNow stays false.
     */
    data class OpeningHours(
        @SerializedName("open_now") var isOpenNow: Boolean = false,
        @SerializedName("weekday_text") var weekdayText: List<String>? = null
    )

    /**
     * One entry of reviews; its rating is a Float, unlike the Double rating of the place.
     */
    data class Review(
        @SerializedName("author_name") var authorName: String? = null,
        @SerializedName("profile_photo_url") var profileUrl: String? = null,
        @SerializedName("rating") var rating: Float = 0.0f,
        @SerializedName("relative_time_description") var relativeTime: String? = null,
        @SerializedName("text") var text: String? = null
    )
}
