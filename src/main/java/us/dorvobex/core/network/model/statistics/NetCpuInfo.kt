package us.dorvobex.core.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * Cpu information of your devices
 *
 * @property count number of Cpu cores
 * @property frequency frequency
 * @property cache cache size
 * @property features supported cpu features
 */
data class NetCpuInfo(
    @SerializedName("Count")
    var count: Int = -1,
    @SerializedName("Frequency")
    var frequency: Int = -1,
    @SerializedName("Cache")
    var cache: Int = -1,
    @SerializedName("Features")
    var features: String = ""
)
