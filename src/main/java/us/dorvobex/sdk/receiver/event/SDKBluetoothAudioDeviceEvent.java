/*
 * Immutable event pairing a Bluetooth audio device with a connection or pairing state change.
 * toString shows the device name and address when a device is present.
 */
package us.dorvobex.sdk.receiver.event;

import android.bluetooth.BluetoothDevice;

import java.util.EventObject;

public class SDKBluetoothAudioDeviceEvent extends EventObject {
	/**
	 * Lifecycle steps reported for the device, covering both connection and pairing transitions.
	 */
	public enum Event { DeviceConnected, DeviceDisconnecting, DeviceDisconnected, DeviceUnpaired, DevicePairing, DevicePaired };
	
	private static final long serialVersionUID = 2319873487654876451L;
	
	private final Event mEvent;
	private final BluetoothDevice mDevice;

	public SDKBluetoothAudioDeviceEvent(Object source, Event event, BluetoothDevice device) {
		super(source);
		
		mEvent = event;
		mDevice = device;
	}
	
	public String toString() {
		StringBuffer builder = new StringBuffer("SDKBluetoothAudioDeviceEvent('");
	
		// A null device is allowed; then only the event name is printed after the prefix.
		if (mDevice != null) {
			builder.append(mDevice.getName()).append("', ").append(mDevice.getAddress()).append(", ");
		}
		
		builder.append(mEvent).append(")");
		
		return builder.toString();
	}
	
	public BluetoothDevice getDevice() { return mDevice; }
	public Event getEvent() { return mEvent; }
}
