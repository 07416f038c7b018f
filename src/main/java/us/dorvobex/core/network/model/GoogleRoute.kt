package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * One route of a Google Directions response: its summary and its legs' distance and duration.
 */
data class GoogleRoute(
    @SerializedName("summary") var summary: String? = null,
    @SerializedName("legs") var legs: List<Leg> = emptyList()
) {
    /**
     * Distance and duration are null when the leg lacks them.
     */
    data class Leg(
        @SerializedName("distance") var distance: Value? = null,
        @SerializedName("duration") var duration: Value? = null
    )

    /**
     * The Directions API gives value in metres or seconds; text is the same amount formatted for
     * display.
     */
    data class Value(
        @SerializedName("text") var text: String? = null,
        @SerializedName("value") var value: Long = 0
    )
}
