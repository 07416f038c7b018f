/*
 * Gson body that identifies a device by DeviceID and DeviceTypeID, where the type defaults to 0.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class DeviceInventoryInput(
    @SerializedName("DeviceID") var deviceID:String? = null,
    @SerializedName("DeviceTypeID") var deviceTypeID:Int =0
)
