package us.dorvobex.purplevrs.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that shows an image as a circle (avatars).
 */
public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        return BitmapProcessingUtils.getCircleBitmap(source);
    }

    @Override
    public String key() {
        // Picasso caches transformed images under this key. It must change whenever the output of
        // transform() changes.
        return "circle";
    }
}
