package us.dorvobex.purplevrs.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

/**
 * Dims everything it covers except a round hole around the rect given to setCircle; used by the
 * tutorial overlay to point at one view.
 */
class OverlayWithHoleImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Black at alpha 0xB0 (176 of 255, about 69 % opaque).
        color = Color.argb(0xB0, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val path = Path()
    private var circle: Rect? = null

    /**
     * The hole is the circle around the rect's centre whose diameter is the rect's larger side.
     */
    fun setCircle(rect: Rect) {
        // Copied, so later changes to the caller's rect do not move the hole.
        circle = Rect(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cleared on each draw so shapes from earlier frames do not pile up.
        path.reset()
        // Even-odd fill leaves the circle, which lies inside the rectangle, unpainted: that is the
        // hole.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // With no circle set, the whole view is dimmed.
        circle?.let {
            // For example, a 100 × 60 rect gives radius 50 around its centre.
            val radius = max(it.width(), it.height()) / 2f
            path.addCircle(it.exactCenterX(), it.exactCenterY(), radius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }
}
