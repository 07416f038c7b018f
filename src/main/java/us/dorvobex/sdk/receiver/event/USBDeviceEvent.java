/*
 * Immutable event wrapping a UsbDevice that was attached or detached.
 */
package us.dorvobex.sdk.receiver.event;

import android.hardware.usb.UsbDevice;

import java.util.EventObject;

@Deprecated
public class USBDeviceEvent extends EventObject {

	private static final long serialVersionUID = 2323487632454876451L;
	
	private final UsbDevice mUsbDevice;

	public USBDeviceEvent(Object source, UsbDevice device) {
		super(source);
		
		mUsbDevice = device;
	}
	
	public String toString() {
		StringBuffer builder = new StringBuffer("USBDevice(");
		
		// Prints the vendor and product IDs as decimal numbers separated by a colon, then the
		// product name in quotes. The device must be non-null.
		builder.append(mUsbDevice.getVendorId()).append(":").append(mUsbDevice.getProductId());
		builder.append(", '").append(mUsbDevice.getProductName()).append("'");
		
		return builder.append(")").toString();
	}	

	public UsbDevice getDevice() {
		return mUsbDevice;
	}
}
