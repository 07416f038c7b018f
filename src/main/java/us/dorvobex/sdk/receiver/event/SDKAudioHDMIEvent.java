/*
 * Immutable event describing HDMI audio being plugged in or removed, carrying the sink's channel
 * limit and its supported encoding codes.
 */
package us.dorvobex.sdk.receiver.event;

import android.media.AudioFormat;

import java.util.EventObject;

import us.dorvobex.sdk.util.Text;

public class SDKAudioHDMIEvent extends EventObject {

	private static final long serialVersionUID = 2345934845687456451L;
	
	private final boolean mbState;
	private final int mMaxChannels;
	private final int[] mEncodings;

	public SDKAudioHDMIEvent(Object source, boolean bState, int channelCount, int[] encodings) {
		super(source);
		
		mbState = bState;
		mMaxChannels = channelCount;
		mEncodings = encodings;
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder("SDKAudioHDMIEvent(");
		
		builder.append(isConnected() ? "Connected" : "Unplugged");

		// Channel and encoding details are printed only while connected. Encodings are named
		// through Text.interpretList using AudioFormat's ENCODING_ constants, and a null array is
		// skipped.
		if (mbState) {
			builder.append(", Channels <= ").append(maxChannels());
			
			if (encodings() != null) {
				builder.append(", Encodings = ").append(Text.interpretList(encodings(), AudioFormat.class, "ENCODING_"));
			}
		}
		
		return builder.append(")").toString();
	}	

	public int[] encodings() { return mEncodings; }
	public boolean isConnected() { return mbState; }
	public int maxChannels() { return mMaxChannels; }	
}
