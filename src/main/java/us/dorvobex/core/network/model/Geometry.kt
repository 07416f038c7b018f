package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Geometry of a Google place: its location and the viewport that frames it.
 */
data class Geometry(
    @SerializedName("location") var location: Location? = null,
    @SerializedName("viewport") var viewport: Viewport? = null
)
