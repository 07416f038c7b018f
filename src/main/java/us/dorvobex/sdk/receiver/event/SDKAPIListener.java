package us.dorvobex.sdk.receiver.event;

/**
 * Receives SDKService API events.
 */
public interface SDKAPIListener {
	
	/**
	 * Listen for SDKService API events.
	 */
	void onSDKAPIEvent(SDKAPIEvent e);

}
