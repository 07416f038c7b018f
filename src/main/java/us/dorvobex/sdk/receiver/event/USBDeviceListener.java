package us.dorvobex.sdk.receiver.event;

/**
 * Receives USB device attach and detach events.
 */
@Deprecated
public interface USBDeviceListener {
	
	/**
	 * A USB device has been removed
	 */
	void onUSBDeviceDetached(USBDeviceEvent e);
	
	/**
	 * A USB device has been attached
	 */
	void onUSBDeviceAttached(USBDeviceEvent e);

}
