package us.dorvobex.core.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * CodecAvailable data class represents the codecs which are available
 *
 * @property h263 H.263 codec
 * @property h264 H.264 codec
 * @property h265 H.265 codec
 * @property vp8 VP8 codec
 * @property vp9 VP9 codec
 */
data class CodecAvailable(
    @SerializedName("H263")
    var h263: String = "None",
    @SerializedName("H264")
    var h264: String = "None",
    @SerializedName("H265")
    var h265: String = "None",
    @SerializedName("VP8")
    var vp8: String = "None",
    @SerializedName("VP9")
    var vp9: String = "None"
)
