/*
 * Gson avatar body for a GUID whose image bytes are stored as Base64 text, with the MIME type
 * defaulting to image/jpg.
 */
package us.dorvobex.core.network.model.request

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class SetAvatarRequest (
    @SerializedName("GUID")     var guid: String? = null,
    @SerializedName("MimeType") var mimeType: String = "image/jpg",
    @SerializedName("Image")    var image : String? = null
) {
    fun setImage(image: ByteArray?) {
        // The DEFAULT flag wraps the encoded output with line breaks.
        this.image = Base64.encodeToString(image, Base64.DEFAULT)
    }
}
