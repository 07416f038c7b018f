package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.Geometry

/**
 * Result - Google places search
 *
 * @property geometry - place geometry
 * @constructor Create empty Result - Google places search
 */
data class Result(
    @SerializedName(value = "geometry")
    val geometry: Geometry? = null
)
