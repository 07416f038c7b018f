/*
 * Ties an Android UsbConfiguration to the interface collection inherited from
 * USBInterfaceDescriptorCollection; toString reports the configuration id, its maximum power in
 * milliamps and how many interfaces were gathered.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbConfiguration;

@Deprecated
public class USBConfigurationDescriptor extends USBInterfaceDescriptorCollection {
	private final UsbConfiguration mUsbConfiguration;

	USBConfigurationDescriptor(UsbConfiguration configuration) {
		super();
		mUsbConfiguration = configuration;
	}

	public String toString() {
		return "USBConfigurationDescriptor[" + mUsbConfiguration.getId() + "] = {<= " + mUsbConfiguration.getMaxPower() + "mA}, contains " + getInterfaceCount() + " interfaces";
	}

	public UsbConfiguration getUsbConfiguration() {
		return mUsbConfiguration;
	}
}
