package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.HearingDeviceNumber

/**
 * Hearing registered numbers response - HEARING VIDEO API
 *
 * @property deviceId | DeviceID
 * @property devicePhoneNumbers | HvuDevicePhoneNumber
 */
class HearingRegisteredNumbersResponse(
    @SerializedName(value = "DeviceID") var deviceId: String? = null,
    @SerializedName(value = "HvuDevicePhoneNumber") var devicePhoneNumbers: Array<HearingDeviceNumber> = arrayOf()
) : BaseNetModel()
