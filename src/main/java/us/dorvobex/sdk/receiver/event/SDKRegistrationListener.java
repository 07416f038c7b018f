package us.dorvobex.sdk.receiver.event;

/**
 * Register for SDKRegistration events.
 */
public interface SDKRegistrationListener {
	
	/**
	 * Registration status for this AOR has changed.
	 */
	void onSDKRegistrationEvent(SDKRegistrationEvent e);
}
