package us.dorvobex.core.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * Network codec data class represents the selected and available standard codecs
 *
 * @property codecSelected the codecs which are selected
 * @property codecAvailable the codecs which are available
 */
data class NetCodecInfo(
    @SerializedName("CodecSelected")
    var codecSelected: CodecSelected = CodecSelected(),
    @SerializedName("CodecAvailable")
    var codecAvailable: CodecAvailable = CodecAvailable()
) {
    /**
     * Writes into the shared codecAvailable object in place, so any other holder of that same
     * CodecAvailable instance sees the change.
     */
    fun setAvailableH263(value: String) {
        codecAvailable.h263 = value
    }

    fun setAvailableH264(value: String) {
        codecAvailable.h264 = value
    }

    fun setAvailableH265(value: String) {
        codecAvailable.h265 = value
    }

    fun setAvailableVP9(value: String) {
        codecAvailable.vp9 = value
    }

    fun setAvailableVP8(value: String) {
        codecAvailable.vp8 = value
    }

    /**
     * Writes into the shared codecSelected object in place; an untouched field keeps "None", which
     * Gson serializes as the literal string.
     */
    fun setSelectedH263(value: String) {
        codecSelected.h263 = value
    }

    fun setSelectedH264(value: String) {
        codecSelected.h264 = value
    }

    fun setSelectedH265(value: String) {
        codecSelected.h265 = value
    }

    fun setSelectedVP8(value: String) {
        codecSelected.vp8 = value
    }

    fun setSelectedVP9(value: String) {
        codecSelected.vp9 = value
    }
}
