package us.dorvobex.sdk.receiver.event;

/**
 * Receives feedback for send problem report process.
 */
public interface SDKProblemReportListener {

	/**
	 * SDK Feedback on Problem Report generation status
	 */
	public void onSDKProblemReportEvent(SDKProblemReportEvent event);
}
