/*
 * Runs a short-lived mediaProjection foreground service and uses it to grab a single screen frame
 * into a JPEG file. onStartCommand picks a notification provider (a legacy class named in the
 * start intent, otherwise the running SDKService's provider), posts the notification and enters
 * the foreground, or stops itself when it has no notification. The static sInstance lets callers
 * reach the live service and call takeScreenShot. That call blocks its caller until a frame
 * arrives on a private handler thread or the timeout passes, and it releases every capture
 * resource before returning or throwing. onDestroy removes the notification and clears sInstance.
 */
package us.dorvobex.sdk.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI;
import us.dorvobex.sdk.api.NotificationManagerAPI;
import us.dorvobex.sdk.api.SDKResult;

/**
 * A short-lived foreground service (type mediaProjection) that captures one screenshot for a
 * problem report. It is started by SDKProblemReportImpl.AddScreenshot(); its notification comes
 * from the SDK service's notification provider, or from the legacy NotificationManagerAPI class
 * named by the "notificationManagerClass" extra. takeScreenShot() runs on a worker thread with the
 * result of the app's MediaProjection permission request.
 */
public class ScreenCaptureService extends Service {

    private static final int tTrace = Debug.registerTraceModule("SDK-ScreenCapture");

    private static final MultipleNotificationManagerAPI.NotificationID mServiceNotificationID =
            MultipleNotificationManagerAPI.NotificationID.ScreenCaptureService;

    /**
     * Milliseconds takeScreenShot waits for the first frame before failing with TIMEOUT.
     */
    private static final long CAPTURE_TIMEOUT = 5000;

    /**
     * Null until onCreate runs, so a caller must wait for the service to be created before it can
     * call takeScreenShot.
     */
    private static ScreenCaptureService sInstance = null;

    private MultipleNotificationManagerAPI mNotificationAPI = null;
    private NotificationManagerAPI mLegacyNotificationAPI = null;

    static ScreenCaptureService getInstance() {
        return sInstance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.trace(tTrace, Debug.Level.EVENT, "onCreate()");
        sInstance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Debug.trace(tTrace, Debug.Level.ACTION, "onStartCommand()");
        final Bundle extras = (intent == null) ? null : intent.getExtras();
        // A named class is always taken as a legacy NotificationManagerAPI; a class of any other
        // type fails the cast, which is logged and leaves no provider.
        final String className = (extras == null) ? null : extras.getString(SDKService.EXTRA_NOTIFICATION_MANAGER_CLASS);
        if (className != null) {
            try {
                mLegacyNotificationAPI = (NotificationManagerAPI) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Cannot create notification provider '" + className + "': " + e);
            }
        } else {
            // With no named class, the SDK service's MultipleNotificationManagerAPI is reused;
            // there is none if that service is not running or holds only a legacy provider.
            final SDKService service = SDKService.getInstance();
            mNotificationAPI = (service == null) ? null : service.getNotificationAPI();
        }

        final Notification notification;
        if (mNotificationAPI != null) {
            notification = mNotificationAPI.createNotification(this, mServiceNotificationID);
        } else if (mLegacyNotificationAPI != null) {
            notification = mLegacyNotificationAPI.createNotification(this, mServiceNotificationID.ordinal());
        } else {
            notification = null;
        }
        // Without a notification the service cannot enter the foreground, so it stops at once
        // instead of running in the background.
        if (notification == null) {
            Debug.trace(tTrace, Debug.Level.ERROR, "No notification for the screen capture, stopping");
            stopSelf();
            return START_NOT_STICKY;
        }
        // A media projection may only be obtained while a mediaProjection foreground service runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(mServiceNotificationID.ordinal(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(mServiceNotificationID.ordinal(), notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Debug.trace(tTrace, Debug.Level.EVENT, "onDestroy()");
        // Removes the notification the same way it was created: through the multi-notification
        // provider if one was used, otherwise the legacy one.
        stopForeground(true);
        if (mNotificationAPI != null) {
            mNotificationAPI.removeNotification(this, mServiceNotificationID);
        } else if (mLegacyNotificationAPI != null) {
            mLegacyNotificationAPI.removeNotification(this, mServiceNotificationID.ordinal());
        }
        // Cleared only if it still points here, so the teardown of an older instance cannot clear
        // a newer one.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Captures the screen once through the media projection granted to the app.
     *
     * @param resultCode the result code of the MediaProjection permission activity
     * @param data       the result data of the MediaProjection permission activity
     * @return a JPEG file in the app's cache directory
     * @throws APIException when the projection is refused, nothing is captured in time or the file
     *                      cannot be written
     */
    File takeScreenShot(int resultCode, Intent data) throws APIException {
        final MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // ACCESS_DENIED covers three cases: no MediaProjectionManager, no result data, or no
        // projection returned by the system for this result code and data.
        final MediaProjection projection = (manager == null || data == null) ? null : manager.getMediaProjection(resultCode, data);
        if (projection == null) {
            throw new APIException(SDKResult.ACCESS_DENIED);
        }

        // The virtual display and the reader use the full display size in pixels and the display
        // density, so each frame matches the screen pixel for pixel.
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;

        // Frames are delivered on this separate thread so the listener can still run while the
        // calling thread blocks on the latch below.
        final HandlerThread thread = new HandlerThread("ScreenCapture");
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        // Up to two images can be buffered; acquireLatestImage below skips older ones and hands
        // over only the newest.
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        final CountDownLatch captured = new CountDownLatch(1);
        // A one-element array lets the listener hand the bitmap back to this method. Only the
        // first usable frame is kept; later callbacks return at once.
        final Bitmap[] bitmap = new Bitmap[1];
        reader.setOnImageAvailableListener(imageReader -> {
            if (bitmap[0] != null) {
                return;
            }
            try (Image image = imageReader.acquireLatestImage()) {
                if (image == null) {
                    return;
                }
                final Image.Plane plane = image.getPlanes()[0];
                final ByteBuffer buffer = plane.getBuffer();
                // Each row may hold extra bytes past the visible pixels. For example, width 1080
                // with pixel stride 4 and row stride 4352 gives 4352 - 4320 = 32 bytes of padding,
                // so the intermediate bitmap is 1080 + 8 = 1088 pixels wide, matching the buffer
                // layout that copyPixelsFromBuffer expects.
                final int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
                final Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
                padded.copyPixelsFromBuffer(buffer);
                // Crops the padding columns off, leaving exactly width by height pixels.
                bitmap[0] = Bitmap.createBitmap(padded, 0, 0, width, height);
                // Counted down only after bitmap[0] is set, so the waiting thread never sees the
                // latch open with no bitmap.
                captured.countDown();
            }
        }, handler);

        VirtualDisplay display = null;
        try {
            // An empty callback is registered before the virtual display is created, because newer
            // Android versions refuse to create a virtual display from a projection without one.
            projection.registerCallback(new MediaProjection.Callback() {}, handler);
            // AUTO_MIRROR makes the virtual display show the device screen, and its frames go
            // straight into the reader's surface, which triggers the listener above.
            display = projection.createVirtualDisplay("ScreenCapture", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
            // await returns false when the timeout passes without a frame.
            if (!captured.await(CAPTURE_TIMEOUT, TimeUnit.MILLISECONDS)) {
                throw new APIException(SDKResult.TIMEOUT);
            }
            // The name carries the current time in milliseconds, so repeated captures do not
            // overwrite each other in the cache directory.
            final File file = new File(getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 95; the file is closed by try-with-resources even if compression
                // fails.
                bitmap[0].compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            Debug.trace(tTrace, Debug.Level.ACTION, "takeScreenShot() = " + file);
            return file;
        } catch (InterruptedException e) {
            throw new APIException(SDKResult.INTERRUPTED);
        } catch (IOException e) {
            throw new APIException(SDKResult.HAPIRET_FILE);
        } finally {
            // Runs on every path, including the exceptions above: the display is released before
            // the projection stops, and the thread finishes any queued messages before it quits.
            if (display != null) {
                display.release();
            }
            projection.stop();
            reader.close();
            thread.quitSafely();
        }
    }
}
