package us.dorvobex.sdk.receiver.event;

/**
 * Receives connectivity and system proxy changes.
 */
public interface SDKConnectivityListener {
	
	/** 
	 * Device network connectivity changed.
	 * 
	 * Returns: None 
	 */
	void onConnectivityChangedEvent(SDKConnectivityEvent event);	
	

	/** 
	 * SDKService Proxy Has Changed.
	 * 
	 * Returns: None 
	 */		
	void onSystemProxyChangedEvent(SDKProxyChangedEvent e);
}
