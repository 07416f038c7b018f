/*
 * Stand-in for the native problem-report builder of libUtilZip behind SDKProblemReportImpl's JNI
 * methods (and JAPI.JNICreateProblemReport). Keeps each report's files in a table; sending zips
 * them with the subject and message into the SDK service's cache folder and uploads the zip with
 * the project's own ReportUploader, reporting the Collecting, Building, Sending and Error stages
 * through SDKProblemReportImpl.dispatchReportEvent as the native builder does.
 */
package us.dorvobex.sdk.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.GenericResult;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent;

@Implements(SDKProblemReportImpl.class)
public class ShadowSDKProblemReportImpl {

    /** Close flag that keeps the report (and its context) alive. */
    private static final int KEEP_OPEN = 4;

    private static final Map<Long, List<File>> sReports = new HashMap<>();
    private static long sNextContext = 1;

    static synchronized long createReport() {
        final long context = sNextContext++;
        sReports.put(context, new ArrayList<>());
        return context;
    }

    private static List<File> report(long context) throws APIException {
        final List<File> files = sReports.get(context);
        if (files == null) throw new APIException(SDKResult.HAPIRET_BADPARAM);
        return files;
    }

    @Implementation
    protected void JNIReportAddFile(long context, String filePath) throws APIException {
        final File file = new File(filePath);
        if (!file.isFile() || !file.canRead()) throw new APIException(SDKResult.HAPIRET_FILE);
        synchronized (ShadowSDKProblemReportImpl.class) {
            report(context).add(file);
        }
    }

    /** The screen can only be captured on the Java side (AddScreenshot with a projection). */
    @Implementation
    protected void JNIReportAddScreenshot(long context) throws APIException {
        synchronized (ShadowSDKProblemReportImpl.class) {
            report(context);
        }
        throw new APIException(SDKResult.HAPIRET_NOT_SUPPORTED);
    }

    @Implementation
    protected void JNIReportClose(long context, int flags) throws APIException {
        synchronized (ShadowSDKProblemReportImpl.class) {
            report(context);
            if ((flags & KEEP_OPEN) == 0) sReports.remove(context);
        }
    }

    @Implementation
    protected void JNIReportSendReport(long context, String email, int flags, String subject, String body) throws APIException {
        final List<File> files;
        synchronized (ShadowSDKProblemReportImpl.class) {
            files = new ArrayList<>(report(context));
        }
        final SDKService service = SDKService.getInstance();
        if (service == null) throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);
        final File folder = service.getCacheDir();
        final Thread sender = new Thread(() -> send(context, files, folder, email, flags, subject, body), "ProblemReport-" + context);
        sender.setDaemon(true);
        sender.start();
    }

    private static void send(long context, List<File> files, File folder, String url, int flags, String subject, String body) {
        dispatch(context, SDKProblemReportEvent.Stage.Collecting, files.size());
        final File zip = new File(folder, "report_" + context + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("report.txt"));
            out.write(((subject == null ? "" : subject) + "\n\n" + (body == null ? "" : body)).getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            for (File file : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                try (FileInputStream in = new FileInputStream(file)) {
                    final byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            dispatch(context, SDKProblemReportEvent.Stage.Error, GenericResult.makeGenericResult(SDKResult.HAPIRET_FILE));
            return;
        }
        dispatch(context, SDKProblemReportEvent.Stage.Building, zip.length());

        String account = "";
        String password = "";
        try {
            final String userInfo = new URL(url).getUserInfo();
            if (userInfo != null) {
                final int colon = userInfo.indexOf(':');
                account = colon < 0 ? userInfo : userInfo.substring(0, colon);
                password = colon < 0 ? "" : userInfo.substring(colon + 1);
            }
        } catch (IOException ignored) {
            // ReportUploader reports the malformed URL
        }
        int result;
        try {
            final Constructor<ReportUploader> create = ReportUploader.class.getDeclaredConstructor(long.class);
            create.setAccessible(true);
            final Method upload = ReportUploader.class.getDeclaredMethod("upload", String.class, String.class, int.class, String.class, String.class);
            upload.setAccessible(true);
            result = (Integer) upload.invoke(create.newInstance(context), zip.getAbsolutePath(), url, flags, account, password);
        } catch (ReflectiveOperationException e) {
            result = GenericResult.makeGenericResult(SDKResult.NOTOK);
        }
        if (new GenericResult(result).isSuccess()) {
            dispatch(context, SDKProblemReportEvent.Stage.Sending, 100);
        } else {
            dispatch(context, SDKProblemReportEvent.Stage.Error, result);
        }
    }

    static void dispatch(long context, SDKProblemReportEvent.Stage stage, long value) {
        try {
            final Method dispatch = SDKProblemReportImpl.class.getDeclaredMethod("dispatchReportEvent", long.class, int.class, long.class);
            dispatch.setAccessible(true);
            dispatch.invoke(null, context, stage.ordinal(), value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
