/*
 * Bridges the app's video and camera requests to the SDK object that `sdkManager.getSDK()`
 * returns. The methods that register or unregister surfaces, and the encoder orientation and
 * aspect ratio setters, all hold one lock on the class object. Each of them turns an
 * `APIException` into `ISDKManager.SIPException`. The zoom, pan and tilt methods take no lock.
 * They write integer properties in the `CAMERA_1` category only when the SDK reports the property
 * as writable, and a failed write is logged but not rethrown. `localCameraState` reads the camera
 * ranges and levels only so it can log them. `notifyCameraPowerMode` passes the app's foreground
 * or background state on to the SDK.
 */
package us.dorvobex.core.apiImpl

import android.view.SurfaceView
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.AspectRatioMode
import us.dorvobex.core.models.sip.LocalCameraState
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue
import us.dorvobex.sdk.service.RatioGLSurfaceView

/**
 * No SDK reference is stored. Every method asks `sdkManager` for the SDK again at the moment of
 * the call.
 */
class VideoManagerImpl(private val sdkManager: ISDKManager) : IVideoManager
{
    /** Register a remote SurfaceView for the given call.
     * @param view        SurfaceView to render the remote video into
     * @param callHandle      Call Handle represents which call
     * @param color       Background color passed to the surface styles
     */
    override fun registerRemoteView(view: SurfaceView?, callHandle: Int, color: Int) {
        // Locking on `VideoManagerImpl::class.java` means all instances share a single lock. A
        // register, unregister or encoder setting call made by one instance cannot interleave with
        // such a call made by another.
        synchronized(VideoManagerImpl::class.java) {
            Logger.i(TAG, "registerRemoteView() view: $view callHandle: $callHandle color: $color")
            if (view != null) {
                try {
                    // The style call happens before the surface is registered. If the style call
                    // throws, no registration is attempted and the caller receives a
                    // `SIPException`.
                    sdkManager.getSDK().setVideoSurfaceStyles(0, 0, color)
                    // A `RatioGLSurfaceView` is passed to the SDK as the view itself. Any other
                    // `SurfaceView` is passed through its `holder`.
                    if (view is RatioGLSurfaceView) {
                        sdkManager.getSDK().registerRemoteVideoSurface(view, callHandle)
                    } else {
                        sdkManager.getSDK().registerRemoteVideoSurface(view.holder, callHandle)
                    }
                } catch (e: APIException) {
                    Logger.e(TAG, "Error registerRemoteView()", e)
                    // The original `APIException` is only logged and is not attached as a cause. A
                    // null message becomes an empty string.
                    throw ISDKManager.SIPException(e.message ?: "")
                }
            }

            return
        }

    }

    // Delegates with color 0, so `registerRemoteView(v, 5)` behaves the same as
    // `registerRemoteView(v, 5, 0)`.
    override fun registerRemoteView(view: SurfaceView?, callHandle: Int) = registerRemoteView(view, callHandle, 0)

    // Unlike `unregisterLocalView`, this method does not check the SDK state. A null view does
    // nothing.
    override fun unregisterRemoteView(view: SurfaceView?) {
        synchronized(VideoManagerImpl::class.java) {
            Logger.i(TAG, "unregisterRemoteView() view: $view")
            if (view != null) {
                try {
                    // The same split applies as in registration: a `RatioGLSurfaceView` is
                    // unregistered as the view, and any other view through its `holder`.
                    if (view is RatioGLSurfaceView)
                        sdkManager.getSDK().unregisterRemoteVideoSurface(view)
                    else
                        sdkManager.getSDK().unregisterRemoteVideoSurface(view.holder)

                } catch (e: APIException) {
                    Logger.e(TAG, "Error unregisterRemoteView()", e)
                    throw ISDKManager.SIPException(e.message ?: "")
                }
            }

        }
    }

    // Delegates with color 0.
    override fun registerLocalView(view: SurfaceView?) = registerLocalView(view, 0)

    override fun registerLocalView(view: SurfaceView?, color: Int) {
        synchronized(VideoManagerImpl::class.java) {
            Logger.i(TAG, "registerLocalView() view: $view color: $color")
            if (view != null) {
                try {
                    sdkManager.getSDK().setVideoSurfaceStyles(0, 0, color)
                    if (view is RatioGLSurfaceView)
                        sdkManager.getSDK().registerLocalVideoSurface(view)
                    else
                        sdkManager.getSDK().registerLocalVideoSurface(view.holder)

                } catch (e: APIException) {
                    Logger.e(TAG, "Error registerLocalView()", e)
                    throw ISDKManager.SIPException(e.message ?: "")
                }
            }

        }
    }

    override fun unregisterLocalView(view: SurfaceView?) {
        synchronized(VideoManagerImpl::class.java) {
            Logger.i(TAG, "unregisterLocalView() view: $view")
            if (view != null) {
                try {
                    // When the SDK state is anything other than `Running`, the call does nothing
                    // and raises no exception. The surface is then never handed back to the SDK.
                    if (sdkManager.getCurrentSDKState() == SDKState.Running) {
                        if (view is RatioGLSurfaceView)
                            sdkManager.getSDK().unregisterLocalVideoSurface(view)
                        else
                            sdkManager.getSDK().unregisterLocalVideoSurface(view.holder)
                    }

                } catch (e: APIException) {
                    Logger.e(TAG, "Error unregisterLocalView()", e)
                    throw ISDKManager.SIPException(e.message ?: "")
                }
            }

        }
    }

    override fun requestLocalVideoOrientation(mode: VideoEncoderOrientationMode) {
        synchronized(VideoManagerImpl::class.java) {
            Logger.i(TAG, " requestLocalVideoOrientation() mode: $mode")
            try {
                // Each enum value maps to one `APIValue` constant, and all three write the same
                // `VIDEO` property. The empty `else` branch makes any other value a silent no-op.
                when (mode) {
                    VideoEncoderOrientationMode.Landscape -> sdkManager.getSDK()
                        .setPropertyInt(APICategory.VIDEO.category(),
                            APIProperty.VIDEO_ENCODER_ORIENTATION_MODE.property(),
                            APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientLandscape.value())
                    VideoEncoderOrientationMode.Portrait -> sdkManager.getSDK()
                        .setPropertyInt(APICategory.VIDEO.category(),
                            APIProperty.VIDEO_ENCODER_ORIENTATION_MODE.property(),
                            APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientPortrait.value())
                    VideoEncoderOrientationMode.Automatic -> sdkManager.getSDK()
                        .setPropertyInt(APICategory.VIDEO.category(),
                            APIProperty.VIDEO_ENCODER_ORIENTATION_MODE.property(),
                            APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientAutomatic.value())
                    else -> {}
                }
            } catch (e: APIException) {
                Logger.e(TAG, "Error requestLocalVideoOrientation()", e)
                throw ISDKManager.SIPException(e.message ?: "")
            }

        }
    }

    override fun requestLocalVideoRatio(mode: AspectRatioMode) {
        synchronized(VideoManagerImpl::class.java) {
            Logger.e(TAG, " requestLocalVideoRatio() mode: $mode")
            try {
                // Only 16:9 and 4:3 are mapped to the HD aspect ratio property. Any other
                // `AspectRatioMode` changes nothing and raises no error.
                when (mode) {
                    AspectRatioMode.AspectRation16_9 -> sdkManager.getSDK()
                        .setPropertyInt(APICategory.VIDEO.category(),
                            APIProperty.VIDEO_HD_SPECT_RATIO.property(),
                            APIValue.VIDEO_HD_ASPECT_RATIO.HDAspect_16_9.value())
                    AspectRatioMode.AspectRation4_3 -> sdkManager.getSDK()
                        .setPropertyInt(APICategory.VIDEO.category(),
                            APIProperty.VIDEO_HD_SPECT_RATIO.property(),
                            APIValue.VIDEO_HD_ASPECT_RATIO.HDAspect_4_3.value())
                    else -> {}
                }
            } catch (e: APIException) {
                Logger.e(TAG, "Error requestLocalVideoRatio()", e)
                throw ISDKManager.SIPException(e.message ?: "")
            }

        }
    }

    // No lock is taken here. An `APIException` from any getter escapes unwrapped and skips the
    // remaining reads; for example, a failure while reading tilt means pan is never queried. Every
    // access makes twelve SDK calls.
    override val localCameraState: LocalCameraState
        @Throws(APIException::class)
        get() {
        // The camera values are only logged; the returned state keeps its defaults
        sdkManager.getSDK().apply {

            // Zoom
            val zoomStep =
                this.getPropertySteps(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property())
            Logger.i(TAG, "zoomStep: $zoomStep")
            val zoomMax =
                this.getPropertyMaximum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property())
            Logger.i(TAG, "zoomMax: $zoomMax")
            val zoomMin =
                this.getPropertyMinimum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property())
            Logger.i(TAG, "zoomMin: $zoomMin")
            val zoomLevel = this.getPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property())
            Logger.i(TAG, "zoomLevel: $zoomLevel")

            // Tilt
            val tiltStep = this.getPropertySteps(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property())
            Logger.i(TAG, "TiltStep: $tiltStep")
            val tiltMax = this.getPropertyMaximum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property())
            Logger.i(TAG, "TiltMax: $tiltMax")
            val tiltMin = this.getPropertyMinimum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property())
            Logger.i(TAG, "TiltMin: $tiltMin")
            val tiltLevel = this.getPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property())
            Logger.i(TAG, "TiltLevel: $tiltLevel")

            // Pan
            val panStep = this.getPropertySteps(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property())
            Logger.i(TAG, "PanStep: $panStep")
            val panMax = this.getPropertyMaximum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property())
            Logger.i(TAG, "PanMax: $panMax")
            val panMin = this.getPropertyMinimum(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property())
            Logger.i(TAG, "PanMin: $panMin")
            val panLevel = this.getPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property())
            Logger.i(TAG, "PanLevel: $panLevel")
        }

        return LocalCameraState()
    }

    @Throws(APIException::class)
    override fun updateZoomLevel(level: Int) {
        sdkManager.getSDK().apply {
            // The read-only check sits outside the `try`, so an exception from it reaches the
            // caller. A failure in `setPropertyInt` is only logged, so the caller cannot tell
            // whether the level was applied.
            if (!this.isPropertyReadOnly(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property())) {
                try {
                    this.setPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_ZOOM.property(), level)
                } catch (e: APIException) {
                    Logger.e(TAG, "updateZoomLevel: ", e)
                }

            }
        }
    }

    @Throws(APIException::class)
    override fun updatePanLevel(level: Int) {
        sdkManager.getSDK().apply {

            // Follows the same rule as zoom: a read-only pan property is skipped silently, and
            // only an exception from the check itself propagates.
            if (!this.isPropertyReadOnly(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property())) {
                try {
                    this.setPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_PAN.property(), level)
                } catch (e: APIException) {
                    Logger.e(TAG, "updatePanLevel: ", e)
                }

            }
        }
    }

    @Throws(APIException::class)
    override fun updateTiltLevel(level: Int) {
        sdkManager.getSDK().apply {

            // Follows the same rule as zoom: a read-only tilt property is skipped silently, and
            // only an exception from the check itself propagates.
            if (!this.isPropertyReadOnly(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property())) {
                try {
                    this.setPropertyInt(APICategory.CAMERA_1.category(), APIProperty.CAMERA_TILT.property(), level)
                } catch (e: APIException) {
                    Logger.e(TAG, "updatePanLevel: ", e)
                }

            }
        }
    }

    @Throws(APIException::class)
    override fun resetCamera() {
        // Writes pan 50, then zoom 0, then tilt 50, each through the writable check. If pan is
        // read-only, pan is skipped while zoom is still set to 0 and tilt to 50. An exception from
        // a read-only check stops the remaining steps.
        updatePanLevel(50)
        updateZoomLevel(0)
        updateTiltLevel(50)
    }

    // `true` maps to `API.POWERMODE_FOREGROUND` and `false` to `API.POWERMODE_BACKGROUND`. Unlike
    // the view methods, an SDK error here is logged and swallowed instead of being rethrown.
    override fun notifyCameraPowerMode(mode: Boolean) {
        Logger.i(TAG, "notifyCameraPowerMode: $mode")
        try {
            sdkManager.getSDK().apply {
                if (mode)
                    this.powerModeNotify(API.POWERMODE_FOREGROUND)
                else
                    this.powerModeNotify(API.POWERMODE_BACKGROUND)
            }
        } catch (e: APIException) {
            Logger.e(TAG, "notifyPowerMode error", e)
        }

    }

    companion object
    {
        // This is the log tag used for every `Logger` call in this class.
        const val TAG = "VideoManagerImpl"
    }
}
