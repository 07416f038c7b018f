package us.dorvobex.core.api

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SDKStateEvent
import us.dorvobex.core.models.statistics.DeviceDescription
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APIValue

/**
 * Interface for managing the SDK
 */
interface ISDKManager {

    // Identifiers
    fun getSDKVersion():String
    fun getUserAgent(): String
    /**
     * Gets a Single that emits the SDK instance once it is ready
     * @return A Single that emits the SDK instance
     */
    fun getSDKAsync(): Single<API>

    /**
     * Gets the current SDK instance
     * @return The current SDK instance
     */
    fun getSDK(): API

    /**
     * Starts the SDK
     */
    fun startSdk()

    /**
     * Stops the SDK
     */
    fun stopSdk()

    /**
     * Enables or disables a single line by its id, leaving the others unchanged.
     */
    fun setLineEnabled(lineId: Int, enable: Boolean)

    // Advanced Codec Configuration
    fun setH264Enabled(isEnabled: Boolean)
    fun setH265Enabled(isEnabled: Boolean)
    fun setPreferredCodec(codec: APIValue.VIDEO_MODE) // Set preferred codec

    // Video Mode
    fun setCallBandwidth(bandwidth: Int)

    // Device Info
    fun getDeviceDescription(): DeviceDescription

    // SDK State
    fun getSDKState(): Flowable<SDKStateEvent>
    fun getCurrentSDKState(): SDKState
    /**
     * Prefer setH264Enabled, setH265Enabled and setPreferredCodec over this call.
     */
    @Deprecated("use specific methods for each codec")
    fun setHardwareCodec(codecCode: Int)
    fun getSelectedHardwareCodec(): Int
    fun getCodecCapability(): Int
    fun getAPIEvents(): Observable<APIEvent>
    /**
     * A RuntimeException, so callers are not required to catch it.
     */
    class SIPException(message: String): RuntimeException(message)
}
