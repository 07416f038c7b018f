package us.dorvobex.purplevrs.ui.widget.colorpickerview

import android.content.Context
import android.util.AttributeSet

/**
 * Brightness slider for the colour picker, attached to a ColorPickerView with
 * attachColorPickerView. The served com.github.skydoves:colorpickerview does the work.
 */
open class BrightnessSlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.skydoves.colorpickerview.sliders.BrightnessSlideBar(context, attrs, defStyleAttr)
