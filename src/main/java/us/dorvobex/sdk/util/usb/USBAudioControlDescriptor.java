/*
 * Holds one audio-control descriptor: its subtype is fixed at construction, while package code may
 * set a terminal type later, which toString adds only once it is non-null.
 */
package us.dorvobex.sdk.util.usb;

@Deprecated
public class USBAudioControlDescriptor {
	private final USBDescriptorConstants.AudioFunctionCategory mSubType;
	private USBDescriptorConstants.AudioTerminalType mTerminalType;

	USBAudioControlDescriptor(USBDescriptorConstants.AudioFunctionCategory subtype) {
		mSubType = subtype;
	}

	@Override
	public String toString() {
		return "USBAudioControlDescriptor{" + mSubType + (mTerminalType == null ? "" : ", " + mTerminalType) + "}";
	}

	public USBDescriptorConstants.AudioTerminalType getTerminalType() {
		return mTerminalType;
	}

	void setAudioTerminalType(USBDescriptorConstants.AudioTerminalType audioTerminalType) {
		mTerminalType = audioTerminalType;
	}
}
