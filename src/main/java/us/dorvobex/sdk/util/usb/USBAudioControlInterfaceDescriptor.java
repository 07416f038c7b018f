/*
 * Wraps an Android UsbInterface of the audio-control kind and gathers, in insertion order, the
 * audio-control descriptors that package code adds. Function category and protocol are not stored
 * but decoded on each call from the interface's subclass and protocol numbers.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbInterface;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@Deprecated
public class USBAudioControlInterfaceDescriptor extends USBInterfaceDescriptor {
	/**
	 * A Vector, so adds and size are synchronized; iterateControls hands out its fail-fast
	 * iterator, so adding while a caller iterates can throw ConcurrentModificationException.
	 */
	List<USBAudioControlDescriptor> mControls;

	USBAudioControlInterfaceDescriptor(UsbInterface iface) {
		super(iface);
		mControls = new Vector<>();
	}

	void addControl(USBAudioControlDescriptor control) {
		mControls.add(control);
	}

	/**
	 * Subclass numbers outside the enum's ordinal range decode as Undefined.
	 */
	public USBDescriptorConstants.AudioFunctionCategory getAudioFunctionCategory() {
		return USBDescriptorConstants.AudioFunctionCategory.from(getUsbInterface().getInterfaceSubclass());
	}

	public USBDescriptorConstants.AudioInterfaceProtocol getAudioInterfaceProtocol() {
		return USBDescriptorConstants.AudioInterfaceProtocol.from(getUsbInterface().getInterfaceProtocol());
	}

	public Iterator<USBAudioControlDescriptor> iterateControls() {
		return mControls.iterator();
	}

	public String toString() {
		UsbInterface iface = getUsbInterface();
		return "USBAudioControlInterfaceDescriptor[" + iface.getId() + "] = {Alt:" + iface.getAlternateSetting() + ", " + getAudioFunctionCategory() + ", " + getAudioInterfaceProtocol() + "} contains " + mControls.size() + " controls";
	}
}
