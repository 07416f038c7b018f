/*
 * Carries address suggestions under the "AddressSuggestions" key; the element type matches
 * AddressValidationResponse, but the JSON key differs from that class's "Suggestions".
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.AddressSuggestion
import us.dorvobex.core.network.model.BaseNetModel

class ConvertVRSUserEmergencyLocationSendingResponse(
    @field:SerializedName("AddressSuggestions")
    var addressSuggestions: Array<AddressSuggestion> = emptyArray()
) : BaseNetModel()
