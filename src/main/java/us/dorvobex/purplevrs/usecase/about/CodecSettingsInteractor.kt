/*
 * Gathers the video codec settings: it reads the H.264 and H.265 flags and the preferred codec
 * from the SIP properties repository, and writes changes through the SDK manager. The property
 * getters query the repository on every access. The preferred codec is turned into a list position
 * and back. Hardware rendering is read and written through the settings repository, and hardware
 * encoding combines the SDK's codec capability with the H.264 flag.
 */
package us.dorvobex.purplevrs.usecase.about

import android.content.Context
import android.util.Pair
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.sdk.api.APIValue

class CodecSettingsInteractor(
    val context: Context,
    val sdkManager: ISDKManager,
    val settingsRepository: ISettingsRepository,
    private val sipSIPPropertiesRepository: ISIPPropertiesRepository
) {

    val h264Value: Boolean get() = sipSIPPropertiesRepository.getH264Provider()
    val h265Value: Boolean get() = sipSIPPropertiesRepository.getH265Provider()
    /**
     * Maps the codec to a position: H265 gives 0, H264 gives 1 and H263 gives 2. Any other value
     * falls back to 0.
     */
    val preferredCodecPosition: Int
        get() =
            when (sipSIPPropertiesRepository.getPreferredCodec()) {
                APIValue.VIDEO_MODE.H265 -> 0
                APIValue.VIDEO_MODE.H264 -> 1
                APIValue.VIDEO_MODE.H263 -> 2
                else -> 0
            }

    fun setH264Value(isOn: Boolean) {
        sdkManager.setH264Enabled(isOn)
    }

    fun setH265Value(isOn: Boolean) {
        sdkManager.setH265Enabled(isOn)
    }

    /**
     * Reverses preferredCodecPosition, but an unknown position falls back to H264, not H265. For
     * example, position 5 yields H264.
     */
    fun setPreferredCodec(position: Int): Completable {
        // fromAction delays the SDK call until subscription, so nothing changes unless the
        // Completable is subscribed.
        return Completable.fromAction {
            val codec = when (position) {
                0 -> APIValue.VIDEO_MODE.H265
                1 -> APIValue.VIDEO_MODE.H264
                2 -> APIValue.VIDEO_MODE.H263
                else -> APIValue.VIDEO_MODE.H264
            }
            sdkManager.setPreferredCodec(codec)
        }
    }

    fun setHardwareRendering(state: Boolean): Completable =
        settingsRepository.setHardwareRendering(state)

    /**
     * Reads the H.264 provider flag on subscription, then pairs it with the SDK's codec
     * capability. The capability comes first in the Pair.
     */
    fun getHardwareEncode(): Single<Pair<Int, Boolean>> = Single.fromCallable {
        sipSIPPropertiesRepository.getH264Provider()
    }.map {
        Pair(sdkManager.getCodecCapability(), it)
    }

    /**
     * Sets the same SDK flag as setH264Value, but lazily, inside a Completable.
     */
    fun setHardwareEncode(state: Boolean): Completable =
        Completable.fromAction { sdkManager.setH264Enabled(state) }

    fun getHardwareRendering(): Single<Boolean> = settingsRepository.isHardwareRendering()

}
