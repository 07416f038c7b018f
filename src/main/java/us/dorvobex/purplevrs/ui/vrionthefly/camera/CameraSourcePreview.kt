/*
 * Manages one Camera1 back camera for a scanner: start() records the listener and a start request,
 * and the camera opens only when that request meets an existing surface. startIfReady is the
 * single opening path, called from start() and from surfaceCreated; stop() and surfaceDestroyed
 * close the camera again. Preview frames reach the listener through a pool of two NV21 buffers
 * that either the listener or the callback must hand back, otherwise the camera has no buffer to
 * fill and frames stop arriving.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import java.io.IOException
import kotlin.math.abs
import us.dorvobex.core.util.Logger

/**
 * Shows the back camera's preview and hands its frames (NV21) to a listener, for the QR code
 * scanner. The camera is opened once both start() was called and the preview surface exists, and
 * released again by stop().
 */
@Suppress("DEPRECATION")
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    companion object {
        const val TAG = "CameraSourcePreview"
        private const val REQUESTED_PREVIEW_WIDTH = 1280
        private const val REQUESTED_PREVIEW_HEIGHT = 720
    }

    /**
     * Receives each preview frame. Returning true keeps the frame's buffer until releaseFrame is
     * called with it; returning false gives it straight back to the camera.
     */
    fun interface FrameListener {
        fun onFrame(data: ByteArray, width: Int, height: Int, rotationDegrees: Int): Boolean
    }

    private val surfaceView = SurfaceView(context)
    /**
     * The camera opens only when this and startRequested are both true and no camera is open yet;
     * each flag is set by one side of the start and surface race.
     */
    private var surfaceAvailable = false
    private var startRequested = false
    private var camera: Camera? = null
    private var frameListener: FrameListener? = null
    /**
     * Computed when the camera opens and passed with every frame; the on-screen preview is turned
     * by the same amount.
     */
    private var rotationDegrees = 0

    var previewWidth = 0
        private set
    var previewHeight = 0
        private set

    var isFlashOn = false
        private set

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun start(listener: FrameListener) {
        frameListener = listener
        startRequested = true
        startIfReady()
    }

    /**
     * Also clears startRequested, so when called from surfaceDestroyed a later surfaceCreated does
     * not reopen the camera until start() is called again. With no camera open only the flags
     * change.
     */
    fun stop() {
        startRequested = false
        camera?.let {
            // The callback is removed before release so no frame is delivered for a released
            // camera.
            it.setPreviewCallbackWithBuffer(null)
            it.stopPreview()
            it.release()
        }
        camera = null
        isFlashOn = false
    }

    /**
     * Gives a buffer kept by the listener back to the camera for the next frame.
     */
    fun releaseFrame(data: ByteArray) {
        // After stop() there is no camera, so the buffer is simply dropped.
        camera?.addCallbackBuffer(data)
    }

    /**
     * Turns the torch on or off; returns false when no camera is open or it has no torch.
     */
    fun setFlashOn(on: Boolean): Boolean {
        val camera = camera ?: return false
        val parameters = camera.parameters
        val mode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        // A null list of supported modes counts as unsupported.
        if (parameters.supportedFlashModes?.contains(mode) != true) {
            return false
        }
        parameters.flashMode = mode
        camera.parameters = parameters
        // isFlashOn changes only when the mode was applied; stop() resets it together with the
        // camera.
        isFlashOn = on
        return true
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        startIfReady()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
        stop()
    }

    private fun startIfReady() {
        // Returns silently when either precondition is missing or a camera is already open, which
        // keeps a second trigger from opening the camera twice.
        if (!startRequested || !surfaceAvailable || camera != null) {
            return
        }
        val cameraId = findBackCamera()
        if (cameraId < 0) {
            Logger.e(TAG, "No back camera")
            return
        }
        // Held outside the try so both catch blocks can release a camera that opened before a
        // later step threw; this.camera is set only after startPreview succeeds.
        var opened: Camera? = null
        try {
            val camera = Camera.open(cameraId)
            opened = camera
            val parameters = camera.parameters
            choosePreviewSize(parameters)?.let {
                parameters.setPreviewSize(it.width, it.height)
            }
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            parameters.previewFormat = ImageFormat.NV21
            camera.parameters = parameters

            // Read back from the camera, which keeps its default size when choosePreviewSize
            // returns null; frames are delivered in this size.
            val size = camera.parameters.previewSize
            previewWidth = size.width
            previewHeight = size.height

            rotationDegrees = frameRotation(cameraId)
            camera.setDisplayOrientation(rotationDegrees)
            camera.setPreviewDisplay(surfaceView.holder)

            // Two buffers: the camera fills one while the scanner reads the other
            val bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
            // NV21 has 12 bits per pixel, so 1280x720 needs 1280*720*12/8 = 1,382,400 bytes per
            // buffer.
            camera.addCallbackBuffer(ByteArray(bufferSize))
            camera.addCallbackBuffer(ByteArray(bufferSize))
            camera.setPreviewCallbackWithBuffer { data, cam ->
                val kept = frameListener?.onFrame(data, previewWidth, previewHeight, rotationDegrees) ?: false
                if (!kept) {
                    cam.addCallbackBuffer(data)
                }
            }
            camera.startPreview()
            this.camera = camera
        } catch (e: IOException) {
            opened?.release()
            Logger.e(TAG, "Can't start camera preview", e)
        } catch (e: RuntimeException) {
            opened?.release()
            Logger.e(TAG, "Can't open camera", e)
        }
    }

    /**
     * Returns the lowest id facing back, or -1 when there is none.
     */
    private fun findBackCamera(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id
            }
        }
        return -1
    }

    /**
     * The preview size closest to 1280x720.
     */
    private fun choosePreviewSize(parameters: Camera.Parameters): Camera.Size? =
        parameters.supportedPreviewSizes?.minByOrNull {
            // Sum of the width and height differences: 1920x1080 scores 640+360 = 1000 and 960x720
            // scores 320, so 960x720 wins; on a tie the first listed size is kept. Null when the
            // camera lists no sizes.
            abs(it.width - REQUESTED_PREVIEW_WIDTH) + abs(it.height - REQUESTED_PREVIEW_HEIGHT)
        }

    /**
     * Degrees the frames must be turned to stand upright on the display.
     */
    private fun frameRotation(cameraId: Int): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayDegrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        // Sensor orientation 90 with the display at 0 gives 90; with the display at 270 it gives
        // (90-270+360)%360 = 180. Adding 360 keeps the value non-negative before the modulo.
        return (info.orientation - displayDegrees + 360) % 360
    }
}
