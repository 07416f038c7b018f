/*
 * Immutable event carrying the NetworkInfo for a network connectivity change.
 */
package us.dorvobex.sdk.receiver.event;

import android.net.NetworkInfo;

import java.util.EventObject;

public class SDKConnectivityEvent extends EventObject {

	private static final long serialVersionUID = 2394873458734551248L;

	private final NetworkInfo mNetworkInfo;

	public SDKConnectivityEvent(Object source, NetworkInfo info) {
		super(source);

		mNetworkInfo = info;
	}
	
	/**
	 * Reads the type, subtype and detailed state from the NetworkInfo, so the event must have been
	 * built with a non-null one.
	 */
	public String toString() {
		return new StringBuilder("SDKConnectivityEvent(")
				.append(mNetworkInfo.getTypeName()).append(", ").append(mNetworkInfo.getSubtypeName()).append(", ").append(mNetworkInfo.getDetailedState().name()).append(")")
				.toString();
	}

	public NetworkInfo getNetworkInfo() { return mNetworkInfo; }

}
