package us.dorvobex.core.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * Network device data class represents camera, audio input, audio output and flash light
 *
 * @property camera camera
 * @property audioIn audio input
 * @property audioOut audio out
 * @property flasher flashlight
 */
data class NetDevices(
    @SerializedName("Camera")
    var camera: Camera = Camera(),
    @SerializedName("AudioIn")
    var audioIn: String = "",
    @SerializedName("AudioOut")
    var audioOut: String = "",
    @SerializedName("Flasher")
    var flasher: String = ""
)
