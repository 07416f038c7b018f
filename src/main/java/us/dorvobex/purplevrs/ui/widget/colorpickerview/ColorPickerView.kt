package us.dorvobex.purplevrs.ui.widget.colorpickerview

import android.content.Context
import android.util.AttributeSet
import com.skydoves.colorpickerview.ColorEnvelope

/**
 * The PopLight colour picker: a palette the user picks a colour from. The served
 * com.github.skydoves:colorpickerview does the work (palette, selector, colour envelope and
 * listeners); this class gives it the app's name used in the layouts, and gives the picked colour's
 * hex code as "#RRGGBB", the form the colour slots and the bulb take.
 */
open class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.skydoves.colorpickerview.ColorPickerView(context, attrs, defStyleAttr) {

    override fun getColorEnvelope(): ColorEnvelope = object : ColorEnvelope(color) {
        // The mask drops alpha and %06X keeps leading zeros: 0xFF3366CC gives "#3366CC", and
        // 0xFF0000FF gives "#0000FF".
        override fun getHexCode(): String = String.format("#%06X", 0xFFFFFF and color)
    }
}
