package us.dorvobex.core.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * Camera data class represents information of camera
 *
 * @property name name of camera
 * @property maxResolution the max resolution camera support
 */
data class Camera(
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("MaxResolution")
    var maxResolution: String = ""
)
