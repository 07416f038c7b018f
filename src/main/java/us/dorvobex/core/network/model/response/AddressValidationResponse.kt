/*
 * Carries an array of AddressSuggestion entries that Gson fills from the "Suggestions" key,
 * defaulting to an empty array when the key is absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.AddressSuggestion
import us.dorvobex.core.network.model.BaseNetModel

class AddressValidationResponse(
    @field:SerializedName("Suggestions")
    var suggestions: Array<AddressSuggestion> = emptyArray()
) : BaseNetModel()
