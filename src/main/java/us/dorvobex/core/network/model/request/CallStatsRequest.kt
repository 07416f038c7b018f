/*
 * Gathers statistics for one call into a single Gson request body. It holds source and destination
 * identifiers, the software version, a free-form data string, and nested CPU, codec and device
 * objects.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.statistics.NetCodecInfo
import us.dorvobex.core.network.model.statistics.NetCpuInfo
import us.dorvobex.core.network.model.statistics.NetDevices

data class CallStatsRequest(
        @SerializedName("GUID") var guid: String? = null,
        @SerializedName("DeviceID") var deviceId: String? = null,
        @SerializedName("SourceTDN") var sourceTDN: String? = null,
        @SerializedName("DestinationTDN") var destinationTDN: String? = null,
        @SerializedName("SoftwareVersion") var softwareVersion: String? = null,
        @SerializedName("Data") var data: String = "none",
        @SerializedName("CPUInfo") var cpuInfo: NetCpuInfo = NetCpuInfo(),
        @SerializedName("CodecInfo") var codecInfo: NetCodecInfo = NetCodecInfo(),
        @SerializedName("Devices") var devices: NetDevices = NetDevices(),
        @SerializedName("SipCallID") var sipCallID: String? = null

)
