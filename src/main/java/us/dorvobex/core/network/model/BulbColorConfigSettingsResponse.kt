package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a bulb color config settings response received from the API.
 */
class BulbColorConfigSettingsResponse(
    @SerializedName("BulbColorList") val colorList: List<BulbColor> = ArrayList(),
) : BaseNetModel()
