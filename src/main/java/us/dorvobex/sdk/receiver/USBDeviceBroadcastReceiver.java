package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;

import us.dorvobex.sdk.receiver.event.USBDeviceListener;

/**
 * USB device BroadcastReceiver
 * 
 * Registers no actions and ignores every intent it receives.
 */
@Deprecated
public class USBDeviceBroadcastReceiver extends AbstractBroadcastReceiverBase<USBDeviceListener> {
	
	/**
	 * Passes an empty action array to the base class, so no intent action is registered for this
	 * receiver.
	 */
	public USBDeviceBroadcastReceiver() {
		super(new String[]{});
	}
	
	/**
	 * Empty by design; any intent delivered anyway is dropped without notifying listeners.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {	}
}
