/*
 * Decodes a stored integer into a Corner; it is the counterpart of CallViewModelCornerToPosition.
 */
package us.dorvobex.purplevrs.ui.call

/**
 * Turns a stored index back into a corner; 0 and any unknown or out-of-range value fall back to
 * TopLeft.
 */
internal object CallViewModelPositionToCorner : kotlin.jvm.functions.Function1<Int, CallViewModel.Corner> {
    /**
     * Example: 3 gives BottomLeft, and 7 or -1 give TopLeft.
     */
    override fun invoke(position: Int) = when (position) {
        // Every Int maps to some corner, so a corrupt or unexpected stored value never throws
        // here.
        0 -> CallViewModel.Corner.TopLeft
        1 -> CallViewModel.Corner.TopRight
        2 -> CallViewModel.Corner.BottomRight
        3 -> CallViewModel.Corner.BottomLeft
        4 -> CallViewModel.Corner.TopMiddle
        5 -> CallViewModel.Corner.BottomMiddle
        else -> CallViewModel.Corner.TopLeft
    }
}
