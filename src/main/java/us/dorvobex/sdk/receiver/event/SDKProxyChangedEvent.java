package us.dorvobex.sdk.receiver.event;

import android.net.ProxyInfo;
import android.os.Build;

import java.util.EventObject;

/**
 * Reports a change to the system proxy.
 */
public class SDKProxyChangedEvent extends EventObject {

	private static final long serialVersionUID = 2334587345934551248L;

	private final Object mProxyInfo;

	/**
	 * @param source
	 *            The object on which the Event initially occurred.
	 * @param proxyInfo
	 *            For checking compatibility, this is used as a generic
	 *            Object, but contains an android.net.ProxyInfo instance
	 */
	public SDKProxyChangedEvent(Object source, Object proxyInfo) {
		super(source);
		
		// Anything that is not a ProxyInfo, or any value below API 23, is stored as null so the
		// cast in getProxyInfo cannot fail.
		if (isProxyInformationAvailable()) {
			mProxyInfo = proxyInfo instanceof ProxyInfo ? proxyInfo : null;
		} else {
			// Proxy Information is only available from API 23 on
			mProxyInfo = null;
		}
	}

	public ProxyInfo getProxyInfo() { return (ProxyInfo)mProxyInfo; }
	
	public String toString() {
		StringBuilder builder = new StringBuilder("SDKProxyChangedEvent(");
		
		// Null here means there is no proxy, as distinct from details being unavailable.
		if (isProxyInformationAvailable()) { // Proxy Information is only available from API 23 on
			builder.append(mProxyInfo == null ? "<No Proxy>" : mProxyInfo);
		} else {
			builder.append("<Details Unavailable>");
		}
		
		return builder.append(")").toString();
	}
	
	public static boolean isProxyInformationAvailable() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

}
