/*
 * Declares control of video surfaces and the camera: local and remote SurfaceViews are registered
 * and unregistered, remote ones bound to a call handle, with overloads that add an Int color.
 * Camera state reads, camera reset and pan, zoom and tilt updates are declared to throw
 * APIException.
 */
package us.dorvobex.core.api

import android.view.SurfaceView
import us.dorvobex.core.models.sip.AspectRatioMode
import us.dorvobex.core.models.sip.LocalCameraState
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.sdk.api.APIException

interface IVideoManager {

    fun registerLocalView(view: SurfaceView?)

    fun registerLocalView(view: SurfaceView?, color: Int)

    fun registerRemoteView(view: SurfaceView?, callHandle: Int)

    fun registerRemoteView(view: SurfaceView?, callHandle: Int, color: Int)

    fun unregisterRemoteView(view: SurfaceView?)

    fun unregisterLocalView(view: SurfaceView?)

    /**
     * The getter itself is declared to throw APIException, so even reading this property can fail.
     */
    @get:Throws(APIException::class)
    val localCameraState: LocalCameraState

    fun requestLocalVideoRatio(mode: AspectRatioMode)

    fun requestLocalVideoOrientation(mode: VideoEncoderOrientationMode)

    fun notifyCameraPowerMode(mode: Boolean)

    @Throws(APIException::class)
    fun resetCamera()

    /**
     * Manual pan level updating
     */
    @Throws(APIException::class)
    fun updatePanLevel(level: Int)

    /**
     * Manual zoom level updating
     */
    @Throws(APIException::class)
    fun updateZoomLevel(level: Int)

    @Throws(APIException::class)
    fun updateTiltLevel(level : Int)
}
