package us.dorvobex.sdk.receiver.event;

import us.dorvobex.sdk.service.SDKService;

/**
 * Receives SDKService state transitions with the old and new state.
 */
public interface SDKStateListener {
	
	/**
	 * Listen for SDKService State events.
	 */
	void onSDKStateEvent(SDKService.SDKState oldState, SDKService.SDKState newState);

}
