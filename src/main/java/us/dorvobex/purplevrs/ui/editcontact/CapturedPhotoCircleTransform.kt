/*
 * Turns a captured photo into a circular bitmap, working on an immutable copy of the input instead
 * of the bitmap passed in.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.graphics.Bitmap
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils

object CapturedPhotoCircleTransform : (Bitmap) -> Bitmap {
    override fun invoke(bitmap: Bitmap): Bitmap =
            BitmapProcessingUtils.getCircleBitmap(bitmap.copy(bitmap.config, false))
}
