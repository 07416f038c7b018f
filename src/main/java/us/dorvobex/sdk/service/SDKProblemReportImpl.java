/*
 * Wraps a native problem-report context held as a long and forwards its operations to JNI methods:
 * adding files and screenshots, sending, and closing. A static map from context to instance lets
 * dispatchReportEvent find the Java object for a context and broadcast an SDKProblemReportEvent
 * through the running SDKService. Every constructor call, including parcel unmarshalling,
 * registers the instance in that map, and Close removes it unless option bit 4 is set. Screenshot
 * capture starts ScreenCaptureService, pauses, passes the captured file to AddFile, and then stops
 * the service.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.NotificationManagerAPI;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent;

class SDKProblemReportImpl implements API.SDKProblemReport {

    private static final int tTrace = Debug.registerTraceModule("SDK-ProblemReport");
    /**
     * The native handle that identifies this report in every JNI call. It is also the key into
     * sReportMap.
     */
    private final long mContext;
    /**
     * HashMap is not synchronized, so every access is guarded by locking on the map itself.
     */
    private static final HashMap<Long, SDKProblemReportImpl> sReportMap = new HashMap<>();

    /**
     * stage is used as an index into Stage.values(), so 0 selects the first stage and an
     * out-of-range value throws. The map lookup runs under the map lock, but the broadcast runs
     * outside it. If the service is gone or the context was removed by Close, only an error is
     * logged.
     */
    private static void dispatchReportEvent(final long context, final int stage, final long value) {
        final SDKService service = SDKService.getService().get();
        final SDKProblemReportImpl report;
        synchronized (sReportMap) {
            report = sReportMap.get(context);
        }
        if ((service != null) && (report != null)) {
            service.broadcastProblemReportEvent(
                    new SDKProblemReportEvent(
                            report,
                            SDKProblemReportEvent.Stage.values()[stage],
                            value));
        } else {
            Debug.trace(
                    tTrace,
                    Debug.Level.ERROR,
                    "dispatchEvent(" + context + ", " + stage + ", " + value + ") - mContext not found!");
        }
    }

    native void JNIReportAddFile(long context, String filePath) throws APIException;

    native void JNIReportAddScreenshot(long context) throws APIException;

    native void JNIReportClose(long context, int flags) throws APIException;

    native void JNIReportSendReport(
            long context,
            String email,
            int flags,
            String subject,
            String body)
            throws APIException;

    /**
     * Registers this instance under its context. A later instance with the same context, such as
     * one created from a parcel, replaces the earlier map entry.
     */
    SDKProblemReportImpl(final long context) {
        synchronized (sReportMap) {
            sReportMap.put(context, this);
        }
        this.mContext = context;
    }

    long getContext() {
        return mContext;
    }

    @Override
    public void AddFile(final File file) throws APIException {
        // A null file is rejected here with BAD_PARAMETER before any native call.
        if (file == null) {
            throw new APIException(SDKResult.BAD_PARAMETER);
        }
        JNIReportAddFile(this.mContext, file.getAbsolutePath());
    }

    @Deprecated
    @Override
    public void AddScreenshot() throws APIException {
        JNIReportAddScreenshot(this.mContext);
    }

    /**
     * Runs on the calling thread and blocks for at least 500 ms. The semaphore is released from a
     * message posted to the main looper, so calling from the main thread would block the very
     * thread that must release it. That case is rejected up front with NOTSUPPORTED.
     */
    @Override
    public synchronized void AddScreenshot(
            final Class<? extends NotificationManagerAPI> notificationAPIClass,
            final int resultCode,
            final Intent data)
            throws APIException {
        final SDKService sdkService = SDKService.getInstance();
        if (sdkService == null) {
            throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Debug.trace(
                    tTrace,
                    Debug.Level.ERROR,
                    "AddScreenshot() cannot be started from the MainLooper()");
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        final Context context = sdkService;

        final Bundle extras = new Bundle();
        // The notification manager class is passed to the capture service by name. A null class
        // throws at getName before the service starts.
        extras.putString("notificationManagerClass", notificationAPIClass.getName());

        context.startService(new Intent(context, ScreenCaptureService.class).putExtras(extras));
        final Semaphore semaphore = new Semaphore(0);
        // The release is posted with a fixed 500 ms delay, and tryAcquire allows up to 5000 ms.
        // The wait therefore normally ends after about half a second and times out only if the
        // main looper is stalled. Nothing here signals when the service is actually ready.
        new Handler(Looper.getMainLooper()).postDelayed(semaphore::release, 500);
        try {
            if (!semaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                context.stopService(new Intent(context, ScreenCaptureService.class));
                // On timeout or interrupt the service is stopped before the exception is thrown,
                // so it is not left running.
                throw new APIException(SDKResult.TIMEOUT);
            }
        } catch (final InterruptedException e) {
            e.printStackTrace();
            context.stopService(new Intent(context, ScreenCaptureService.class));
            throw new APIException(SDKResult.INTERRUPTED);
        }
        Debug.trace(tTrace, Debug.Level.ACTION, "Ready to try capturing screenshot..");
        final ScreenCaptureService captureService = ScreenCaptureService.getInstance();
        try {
            // If the service instance is not available yet, no screenshot is added and no error is
            // raised. The finally block still stops the service.
            if (captureService != null) {
                // Any exception from the capture or from AddFile propagates, but only after the
                // finally block has stopped the service.
                AddFile(captureService.takeScreenShot(resultCode, data));
            }
        } finally {
            Debug.trace(tTrace, Debug.Level.RESULT, "stopService(ScreenCaptureService)");
            if (!context.stopService(new Intent(context, ScreenCaptureService.class))) {
                Debug.trace(tTrace,
                        Debug.Level.ERROR,
                        "stopService(ScreenCaptureService) - failed");
            }
        }
    }

    /**
     * Same flow as the overload above, but the service is started without extras. This overload
     * also requires the SDK service to have a notification API, and fails with
     * HAPIRET_NOT_SUPPORTED and a stack dump when it has none.
     */
    @Override
    public synchronized void AddScreenshot(
            final int resultCode,
            final Intent intent)
            throws APIException {
        final SDKService sdkService = SDKService.getInstance();
        if (sdkService == null) {
            throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Debug.trace(
                    tTrace,
                    Debug.Level.ERROR,
                    "AddScreenshot() cannot be started from the MainLooper()");
            throw new APIException(SDKResult.NOTSUPPORTED);
        }

        if (sdkService.getNotificationAPI() == null) {
            Debug.trace(
                    tTrace,
                    Debug.Level.ERROR,
                    "AddScreenshot() called without a notification provider and "
                    + "SDK was started with the legacy notification Provider");
            Thread.dumpStack();
            throw new APIException(SDKResult.HAPIRET_NOT_SUPPORTED);
        }
        final Context context = sdkService;

        context.startService(new Intent(context, ScreenCaptureService.class));
        final Semaphore semaphore = new Semaphore(0);
        new Handler(Looper.getMainLooper()).postDelayed(semaphore::release, 500);
        try {
            if (!semaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                context.stopService(new Intent(context, ScreenCaptureService.class));
                throw new APIException(SDKResult.TIMEOUT);
            }
        } catch (final InterruptedException e) {
            e.printStackTrace();
            context.stopService(new Intent(context, ScreenCaptureService.class));
            throw new APIException(SDKResult.INTERRUPTED);
        }
        Debug.trace(tTrace, Debug.Level.ACTION, "Ready to try capturing screenshot..");
        final ScreenCaptureService captureService = ScreenCaptureService.getInstance();
        try {
            if (captureService != null) {
                AddFile(captureService.takeScreenShot(resultCode, intent));
            }
        } finally {
            Debug.trace(tTrace, Debug.Level.RESULT, "stopService(ScreenCaptureService)");
            if (!context.stopService(new Intent(context, ScreenCaptureService.class))) {
                Debug.trace(tTrace,
                        Debug.Level.ERROR,
                        "stopService(ScreenCaptureService) - failed");
            }
        }

    }

    @Override
    public void SendReport(
            final URL email,
            final int sendFlags,
            final String subjectLine,
            final String messageBody) throws APIException {
        // The email URL is passed to native code as its string form. A null URL throws before the
        // native call.
        JNIReportSendReport(
                mContext,
                email.toString(),
                sendFlags,
                subjectLine,
                messageBody);
    }

    @Override
    public void Close(final int optionsFlags) throws APIException {
        // The native close runs first. The map entry is then removed unless the context is 0 or
        // option bit 4 is set. For example, flags 5 keep the report registered and flags 1 remove
        // it. Once removed, events for this context are only logged.
        JNIReportClose(this.mContext, optionsFlags);
        if ((mContext != 0) && ((optionsFlags & 4) == 0)) {
            synchronized (sReportMap) {
                sReportMap.remove(mContext);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only the context is written. createFromParcel builds a new instance from it, which
        // re-registers and takes over that context's map entry.
        dest.writeLong(this.mContext);
    }

    @Override
    public boolean equals(final Object other) {
        // A report equals a Long holding its context as well as another report with the same
        // context. For example, equals(Long.valueOf(ctx)) is true.
        if (other instanceof Long) {
            return ((Long) other).longValue() == mContext;
        } else if (other instanceof SDKProblemReportImpl) {
            return ((SDKProblemReportImpl) other).mContext == mContext;
        } else {
            return false;
        }
    }

    public static final Parcelable.Creator<SDKProblemReportImpl> CREATOR = new Parcelable.Creator<SDKProblemReportImpl>() {
        @Override
        public SDKProblemReportImpl createFromParcel(Parcel in) {
            return new SDKProblemReportImpl(in.readLong());
        }

        @Override
        public SDKProblemReportImpl[] newArray(int size) {
            return new SDKProblemReportImpl[size];
        }
    };
}
