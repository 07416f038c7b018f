/*
 * Encodes a Corner as an integer from 0 to 5, so a chosen corner can be saved and later restored.
 */
package us.dorvobex.purplevrs.ui.call

/**
 * Maps a corner to its stored position index; TopLeft and any other corner become 0.
 */
internal object CallViewModelCornerToPosition : kotlin.jvm.functions.Function1<CallViewModel.Corner, Int> {
    /**
     * Must stay the inverse of CallViewModelPositionToCorner, or a saved position reloads
     * as another corner.
     */
    override fun invoke(corner: CallViewModel.Corner) = when (corner) {
        // Example: BottomLeft gives 3, and CallViewModelPositionToCorner turns 3 back into
        // BottomLeft.
        CallViewModel.Corner.TopRight -> 1
        CallViewModel.Corner.BottomRight -> 2
        CallViewModel.Corner.BottomLeft -> 3
        CallViewModel.Corner.TopMiddle -> 4
        CallViewModel.Corner.BottomMiddle -> 5
        else -> 0
    }
}
