/*
 * Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which is not served from
 * Maven Central. Only the members the app calls, written from the app's callers.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop flow for a picked or captured image. This stand-in has no crop screen: it accepts the
 * whole image as the crop (the cropper's starting window), writes it to the output Uri and hands
 * the fragment the result under CROP_IMAGE_ACTIVITY_REQUEST_CODE, as the crop screen would on
 * "done". A failed copy is returned as RESULT_CANCELED.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private Uri output;
        /**
         * These are never read here; the library's crop screen applies them.
         */
        private boolean allowRotation;
        private boolean allowCounterRotation;
        private boolean allowFlipping;
        private CharSequence cropMenuCropButtonTitle;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            this.allowRotation = allowRotation;
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            this.allowCounterRotation = allowCounterRotation;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            this.allowFlipping = allowFlipping;
            return this;
        }

        public ActivityBuilder setOutputUri(Uri output) {
            this.output = output;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.cropMenuCropButtonTitle = title;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            Uri target = output != null ? output : source;
            int resultCode = Activity.RESULT_OK;
            if (!target.equals(source)) {
                try (InputStream in = context.getContentResolver().openInputStream(source);
                     OutputStream out = context.getContentResolver().openOutputStream(target)) {
                    if (in == null || out == null) {
                        throw new IOException("Can't open " + source + " or " + target);
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    resultCode = Activity.RESULT_CANCELED;
                }
            }
            Intent data = new Intent().setData(target);
            // The result arrives before start returns; the library starts its crop activity and
            // the result comes later.
            fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, data);
        }
    }
}
