/*
 * Immutable event describing a wired headset being connected or unplugged, with its name and
 * whether it has a microphone.
 */
package us.dorvobex.sdk.receiver.event;

import android.text.TextUtils;

import java.util.EventObject;

public class SDKAudioHeadsetEvent extends EventObject {

	private static final long serialVersionUID = 2319873487654876451L;
	
	private final boolean mbState;
	private final String mHeadsetName;
	private final boolean mbHasMicrophone;

	public SDKAudioHeadsetEvent(Object source, boolean bState, String name, boolean bMicrophone) {
		super(source);
		
		mbState = bState;
		// Null names become empty, so getHeadsetName never returns null, and toString omits an
		// empty name.
		mHeadsetName = name != null ? name : "";
		mbHasMicrophone = bMicrophone;
	}
	
	public String toString() {
		StringBuffer builder = new StringBuffer("SDKAudioHeadsetEvent(");

		if (mHeadsetName != null && !TextUtils.isEmpty(mHeadsetName)) {
			builder.append(mHeadsetName).append(", ");
		}
		
		builder.append(mbState ? "Connected" : "Unplugged");
		
		if (mbState) {
			builder.append(", ").append(mbHasMicrophone ? "Has Microphone" : "No Mic");
		}
		
		return builder.append(")").toString();
	}	

	public String getHeadsetName() { return mHeadsetName; }
	/**
	 * Reports no microphone whenever the headset is unplugged, whatever flag was passed in.
	 */
	public boolean hasMicrophone() { return mbState && mbHasMicrophone; }
	public boolean isConnected() { return mbState; }
	

}
