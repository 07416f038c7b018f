package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.GooglePlace

/**
 * Google place detail response class
 *
 * @property result - Google Place - post address
 * @constructor Create empty Google place detail response - GOOGLEMAPS API
 */
data class GooglePlaceDetailResponse(
    @SerializedName(value = "result")
    var result: GooglePlace? = null
)
