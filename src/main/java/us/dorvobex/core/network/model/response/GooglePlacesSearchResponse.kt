package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.GooglePlace

/**
 * Google places search response object - GOOGLEMAPS API
 *
 * @property result - list of Google places - post address
 */
class GooglePlacesSearchResponse(
    @SerializedName(value = "results") val result: List<GooglePlace> = emptyList()
)
