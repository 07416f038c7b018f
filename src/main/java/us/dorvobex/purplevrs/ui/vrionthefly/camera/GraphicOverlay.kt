package us.dorvobex.purplevrs.ui.vrionthefly.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws the scanner's reticle and, once a code is found, the code's outline scaled from the camera
 * frame to this view.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val reticlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 4 dp, converted to pixels for this screen's density.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.WHITE
    }

    private val barcodePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        color = Color.GREEN
    }

    private var barcodeBox: Rect? = null
    private var frameWidth = 0
    private var frameHeight = 0

    /**
     * Outlines a found code; box is in the coordinates of an upright frame of the given size.
     */
    fun showBarcode(box: Rect?, frameWidth: Int, frameHeight: Int) {
        this.barcodeBox = box
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight
        // postInvalidate rather than invalidate, so showBarcode and clear may be called off the UI
        // thread.
        postInvalidate()
    }

    fun clear() {
        barcodeBox = null
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A centred square of 60% of the shorter side marks where the code should be held
        val side = minOf(width, height) * 0.6f
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRoundRect(RectF(left, top, left + side, top + side), 16f, 16f, reticlePaint)

        val box = barcodeBox ?: return
        // Without a frame size there is nothing to scale from, and a zero size would divide by
        // zero. Both stay 0 until showBarcode is first called.
        if (frameWidth <= 0 || frameHeight <= 0) return
        // X and Y are scaled separately, so the view is filled even when its aspect ratio differs
        // from the frame's. For example, a 480x640 frame in a 1080x1440 view gives 2.25 on both
        // axes.
        val scaleX = width.toFloat() / frameWidth
        val scaleY = height.toFloat() / frameHeight
        canvas.drawRect(
            box.left * scaleX,
            box.top * scaleY,
            box.right * scaleX,
            box.bottom * scaleY,
            barcodePaint
        )
    }
}
