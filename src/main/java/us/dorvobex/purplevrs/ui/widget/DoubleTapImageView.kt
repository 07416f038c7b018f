/*
 * Sends each touch event through a GestureDetector before the normal view handling. A confirmed
 * single tap becomes performClick, and a double tap calls the optional lambda.
 */
package us.dorvobex.purplevrs.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that reports double taps to its listener (the hidden switch on the About logo); single
 * taps still go to the ordinary click listener.
 */
class DoubleTapImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var onDoubleTapListener: (() -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes the detector report it as handled, so this view keeps
        // receiving the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        // Fires only after the double-tap timeout has passed, so a click arrives with that delay.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTapListener?.invoke()
            return onDoubleTapListener != null
        }
    })

    fun setOnDoubleTapListener(listener: (() -> Unit)?) {
        onDoubleTapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events the detector consumes, including every down, never reach super, so clicks come
        // only through performClick above.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
