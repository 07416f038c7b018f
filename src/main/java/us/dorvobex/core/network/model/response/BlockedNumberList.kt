/*
 * Receives the "PhoneNumbers" JSON array as a list of strings, which stays empty if the key is
 * missing.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

class BlockedNumberList(
    @field:SerializedName("PhoneNumbers")
    var phoneNumbers: List<String> = emptyList()
) : BaseNetModel()
