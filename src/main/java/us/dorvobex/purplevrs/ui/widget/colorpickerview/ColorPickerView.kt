package us.dorvobex.purplevrs.ui.widget.colorpickerview

import android.content.Context
import android.util.AttributeSet

/**
 * The PopLight colour picker: a palette the user picks a colour from. The served
 * com.github.skydoves:colorpickerview does the work (palette, selector, colour envelope and
 * listeners); this class gives it the app's name used in the layouts.
 */
open class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.skydoves.colorpickerview.ColorPickerView(context, attrs, defStyleAttr)
