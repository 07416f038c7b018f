/*
 * Maps four optional JSON string keys, "Image", "GUID", "LastUpdated" and "MimeType", onto
 * nullable properties; any key the response lacks leaves its property null.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

class AvatarResponse(
    @field:SerializedName("Image")
    var image: String? = null,
    @field:SerializedName("GUID")
    var guid: String? = null,
    @field:SerializedName("LastUpdated")
    var lastUpdated: String? = null,
    @field:SerializedName("MimeType")
    var mimeType: String? = null
) : BaseNetModel()
