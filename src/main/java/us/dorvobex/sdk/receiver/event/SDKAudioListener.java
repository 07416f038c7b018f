package us.dorvobex.sdk.receiver.event;

/**
 * Audio device state changes.
 */
public interface SDKAudioListener {
	
	/**
	 * Headset device attached or removed
	 */
	public void onHeadsetStateChangedEvent(SDKAudioHeadsetEvent e);
	
	/**
	 * HDMI audio device attached or removed
	 */
	public void onHDMIAudioDeviceEvent(SDKAudioHDMIEvent e);	
	
	/**
	 * Bluetooth adapter state changed
	 */
	public void onBluetoothAdapterStateChangedEvent(int state);
	
	/** 
	 * Bluetooth Audio Device state changed
	 * 
	 * Returns: None
	 */
	public void onBluetoothAudioDeviceEvent(SDKBluetoothAudioDeviceEvent event);
	
	/** 
	 * Bluetooth Audio Channel opened or closed
	 * 
	 * Returns: None
	 */
	public void onBluetoothAudioChannelState(boolean bOpen);

}
