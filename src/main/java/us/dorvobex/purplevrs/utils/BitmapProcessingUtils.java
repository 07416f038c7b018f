package us.dorvobex.purplevrs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Avatar image helpers: decoding with a scale factor, saving as JPEG, Base64 for the contacts
 * API, and the circular crop shown in the avatar views.
 */
public final class BitmapProcessingUtils {

    /**
     * 100 is the highest JPEG quality. Both saving and Base64 encoding use it.
     */
    private static final int JPEG_QUALITY = 100;

    private BitmapProcessingUtils() {
    }

    /**
     * Decodes the image behind the content Uri and scales both sides by scaleFactor (1.0 keeps
     * the size).
     */
    public static Bitmap getImage(Context context, Uri uri, double scaleFactor) throws IOException {
        if (uri == null) {
            throw new IOException("No image Uri");
        }
        Bitmap bitmap;
        // openInputStream may return null, and decodeStream returns null for undecodable data.
        // Both become IOException, so callers handle a single failure type.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Can't open " + uri);
            }
            bitmap = BitmapFactory.decodeStream(input);
        }
        if (bitmap == null) {
            throw new IOException("Can't decode " + uri);
        }
        return scale(bitmap, scaleFactor);
    }

    public static Bitmap getImage(File file, double scaleFactor) throws IOException {
        if (file == null) {
            throw new IOException("No image file");
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("Can't decode " + file.getPath());
        }
        return scale(bitmap, scaleFactor);
    }

    private static Bitmap scale(Bitmap bitmap, double scaleFactor) {
        // Exactly 1.0 returns the decoded bitmap itself: no copy, nothing recycled.
        if (scaleFactor == 1.0) {
            return bitmap;
        }
        // Rounded and kept at least 1 pixel. A 1000x10 image at 0.04 gives 40x1 instead of 40x0,
        // which createScaledBitmap rejects.
        int width = Math.max(1, (int) Math.round(bitmap.getWidth() * scaleFactor));
        int height = Math.max(1, (int) Math.round(bitmap.getHeight() * scaleFactor));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap may return the same object. Recycling it then would recycle the
        // result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static void saveBitmapToFile(String path, Bitmap bitmap) throws IOException {
        // The file at path is created, or truncated if it exists.
        try (FileOutputStream output = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
            output.flush();
        }
    }

    /**
     * JPEG bytes of the bitmap in Base64 without line breaks; null for a null bitmap.
     */
    public static String encodeToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Crops the centre square of the bitmap into a circle on a transparent background. The source
     * is recycled (as Picasso transformations expect), so callers that keep it pass a copy.
     */
    public static Bitmap getCircleBitmap(Bitmap source) {
        // Example: 300x200 gives size 200, left 50 and top 0, so the middle 200x200 is kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps source pixels only where the circle was already drawn, so the circle must
        // be drawn first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);

        source.recycle();
        return output;
    }
}
