package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.sdk.api.APIValue

/**
 * Declares getters and setters for SIP settings: preferred video codec, H264 and H265 provider
 * flags, forced encryption, bandwidth, mode and resolution as Ints, a privacy image path loaded as
 * a Single, and camera zoom, pan and tilt levels.
 */
interface ISIPPropertiesRepository {

    fun getPreferredCodec(): APIValue.VIDEO_MODE
    fun getH264Provider(): Boolean
    fun getH265Provider(): Boolean
    fun isForceEncryption(): Boolean
    fun setPreferredCodec(codec: APIValue.VIDEO_MODE)
    fun setForceEncryption(value: Boolean)
    fun setH264Provider(enabled: Boolean)
    fun setH265Provider(enabled: Boolean)
    fun getPrivacyImagePath(): Single<String>
    fun getBandwidth(): Int
    fun setBandwidth(bandwith: Int)
    fun getMode(): Int
    fun setMode(number: Int)
    fun getResolution(): Int
    fun setResolution(number: Int)

    /**
     * This overload takes a fallback value. The no-argument form below leaves the default to the
     * implementation, and the same holds for pan and tilt.
     */
    fun getCameraZoom(default: Int): Int
    fun setCameraZoom(level: Int)
    fun getCameraPan(default: Int): Int
    fun setCameraPan(level: Int)
    fun getCameraTilt(default: Int): Int
    fun setCameraTilt(level: Int)
    fun getCameraZoom(): Int
    fun getCameraPan(): Int
    fun getCameraTilt(): Int
}
