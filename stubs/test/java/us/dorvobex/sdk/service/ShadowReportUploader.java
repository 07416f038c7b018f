/*
 * Stand-in for the native callbacks that ReportUploader uses (libUtilZip): upload progress is
 * reported as the Sending stage of the report, uploads go direct (no proxy routes), and the user
 * agent is the one the app set on the engine (SIP_DEFS / SIPDEF_USER_AGENT).
 */
package us.dorvobex.sdk.service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent;

@Implements(ReportUploader.class)
public class ShadowReportUploader {

    @Implementation
    protected void JNINotifyProgress(long contextId, int percentComplete) {
        ShadowSDKProblemReportImpl.dispatch(contextId, SDKProblemReportEvent.Stage.Sending, percentComplete);
    }

    @Implementation
    protected Object JNIGetProxyRoutes(long contextId) {
        return null;
    }

    @Implementation
    protected String JNIGetUserAgent(long cx) {
        final StandInEngine engine = StandInEngine.get();
        try {
            return engine == null ? "" : engine.getString(APICategory.SIP_DEFS.category(), APIProperty.SIPDEF_USER_AGENT.property());
        } catch (APIException e) {
            return "";
        }
    }
}
