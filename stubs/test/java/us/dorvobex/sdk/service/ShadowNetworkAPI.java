/*
 * Stand-in for the native network layer of libSIPMod behind NetworkAPI's JNI methods. Keeps the
 * initialisation state and the last network and proxy change NetworkAPI reported, and answers
 * whether an address belongs to an interface of this machine.
 */
package us.dorvobex.sdk.service;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.SDKResult;

@Implements(NetworkAPI.class)
public class ShadowNetworkAPI {

    private boolean mInitialised = false;
    private int mOptions = 0;
    private String mNetwork = null;
    private int mProxyChanges = 0;

    @Implementation
    protected synchronized int JNIInitialise(int options) {
        if (mInitialised) return SDKResult.APIMOD_ALREADY_INITIALISED.result();
        mInitialised = true;
        mOptions = options;
        return SDKResult.OK.result();
    }

    @Implementation
    protected synchronized void JNIDeinitialise() {
        mInitialised = false;
        mNetwork = null;
    }

    @Implementation
    protected synchronized void JNINetworkChangeNotify(String description) {
        mNetwork = description;
    }

    @Implementation
    protected synchronized void JNISystemProxyChangedNotify() {
        mProxyChanges++;
    }

    /** Only literal addresses are accepted; no name is looked up. */
    @Implementation
    protected boolean JNIIsValidInterfaceForIPAddress(String address) {
        if (address == null || !address.matches("[0-9a-fA-F:.%]+")) return false;
        try {
            return NetworkInterface.getByInetAddress(InetAddress.getByName(address)) != null;
        } catch (UnknownHostException | SocketException e) {
            return false;
        }
    }
}
