/*
 * Finds the device's usable local IP addresses and proxy routes for a native networking layer
 * reached through JNI, and passes connectivity and proxy-change events on to it. Construction
 * needs both native libraries loaded and the SDK service present, and JNIInitialise must return
 * OK. registerListener then subscribes to a broadcast receiver and a ConnectivityManager callback,
 * and release detaches both before calling JNIDeinitialise. Adapter discovery walks the link
 * properties of each ConnectivityManager network, and falls back to java.net.NetworkInterface only
 * when that manager cannot be obtained; the native layer vets every candidate address.
 * getPreferredIPFrom ranks the candidates by transport type, IP family preference and prefix
 * width.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.os.Build;
import android.system.OsConstants;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.receiver.ConnectivityBroadcastReceiver;
import us.dorvobex.sdk.receiver.event.SDKConnectivityEvent;
import us.dorvobex.sdk.receiver.event.SDKConnectivityListener;
import us.dorvobex.sdk.receiver.event.SDKProxyChangedEvent;
import us.dorvobex.sdk.util.Text;

/**
 * Serves as the SDKConnectivityListener handed to the broadcast receiver in registerListener, so
 * receiver events arrive in onConnectivityChangedEvent and onSystemProxyChangedEvent on this
 * instance.
 */
class NetworkAPI extends ServiceAPI implements SDKConnectivityListener
{
    // ----------------------------------------------------------------------------
    // Private Data
    private static final int tTrace = Debug.registerTraceModule("SDK-NetworkAPI");
    /**
     * Created at the start of the constructor, registered in registerListener, and unregistered by
     * both onDestroy and release.
     */
    private final ConnectivityBroadcastReceiver mConnectivityReceiver;
    /**
     * Starts as PreferIPv4 and is changed only through setIPProtocolPreference, which also
     * notifies the native layer when the value changes.
     */
    private APIValue.IP_PROTOCOL_PREFERENCE mIPPreference = APIValue.IP_PROTOCOL_PREFERENCE.PreferIPv4;
    /**
     * Set in registerListener; release uses it to unregister from ConnectivityManager and then
     * clears it.
     */
    private ConnectivityManager.NetworkCallback mNetworkChangeCallback = null;
    /**
     * Becomes true only after JNIInitialise returns OK. It gates registerListener, and it makes
     * release run JNIDeinitialise once per successful initialisation.
     */
    private boolean mbInitialised;

    /**
     * The libraries load when the class is initialised. The constructor checks the result before
     * its first native call, because calling a native method whose library is not loaded throws
     * UnsatisfiedLinkError.
     */
    private static final LibraryLoader sJNILoader = new LibraryLoader(new String[]{"Xyclops", "SIPMod"}).loadAllLibraries();


    // ----------------------------------------------------------------------------
    // Constructors

    public NetworkAPI() throws APIException
    {
        mConnectivityReceiver = new ConnectivityBroadcastReceiver();
        if (!sJNILoader.areAllLibrariesLoaded())
        {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        // The SDK service supplies the Context that every ConnectivityManager lookup in this class
        // depends on, so construction fails without it.
        if (SDKService.getInstance() == null)
        {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        // Options value 0 is passed. Any code other than OK is rethrown as an APIException
        // carrying that code, and mbInitialised stays false, so release will not deinitialise.
        int result = JNIInitialise(0);
        if (result != SDKResult.OK.result())
        {
            throw new APIException(result);
        }
        mbInitialised = true;

    }

    /**
     * Does nothing before a successful construction or while the SDK service is absent. It first
     * hooks the broadcast receiver, then registers the network callback.
     */
    public synchronized void registerListener()
    {
        final SDKService sdk = SDKService.getInstance();
        if ((mbInitialised) && (sdk != null))
        {
            mConnectivityReceiver.Register(sdk, this);
            final ConnectivityManager cm = (ConnectivityManager) (sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (cm != null)
            {
                // The request matches networks that use any one of the three transports and also
                // have the INTERNET capability.
                NetworkRequest.Builder nr = new NetworkRequest.Builder();
                nr.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

                // The FOREGROUND capability constant exists only from API 28. Requiring it keeps
                // background-only networks from triggering callbacks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    // Added with API28
                    nr.addCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND);
                }
                // onAvailable, onLost and onLinkPropertiesChanged log and notify the native layer.
                // onCapabilitiesChanged and onUnavailable only log.
                mNetworkChangeCallback = new ConnectivityManager.NetworkCallback()
                {
                    // Queries link properties and capabilities at the moment of the event. Nothing
                    // is logged if either is null, as can happen for a network that has just gone.
                    private void summariseEvent(final String trigger, final Network network)
                    {
                        final ConnectivityManager cm = (ConnectivityManager) (sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
                        if (cm != null)
                        {
                            final LinkProperties lp = cm.getLinkProperties(network);
                            final NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                            final NetworkAdapter.Type adapterType = NetworkAdapter.getAdapterTypeFor(cm, network);
                            if ((lp != null) && (nc != null))
                            {
                                Debug.trace(tTrace, Debug.Level.ALWAYS, trigger + ": Interface '" + lp.getInterfaceName() + "', (" + adapterType + "), Caps = " +
                                    listNetworkCapabilitiesFor(nc));
                            }
                        }
                    }
                    @Override
                    public void onAvailable(Network network)
                    {
                        summariseEvent("onAvailable()", network);
                        notifyNetworkChange();
                        super.onAvailable(network);
                    }
                    @Override
                    public void onLost(Network network)
                    {
                        summariseEvent("onlost()", network);
                        notifyNetworkChange();
                        super.onLost(network);
                    }
                    @Override
                    public void onUnavailable()
                    {
                        Debug.trace(tTrace, Debug.Level.ALWAYS, "onUnavailable()");
                        super.onUnavailable();
                    }
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
                    {
                        summariseEvent("onCapabilitiesChanged()", network);
                        super.onCapabilitiesChanged(network, networkCapabilities);
                    }
                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties)
                    {
                        summariseEvent("onLinkPropertiesChanged()", network);
                        notifyNetworkChange();
                        super.onLinkPropertiesChanged(network, linkProperties);
                    }
                };
                // A RuntimeException from registration, such as a SecurityException, is logged
                // rather than propagated. The broadcast-receiver registration made above stays in
                // place.
                try
                {
                    cm.registerNetworkCallback(nr.build(), mNetworkChangeCallback);
                }
                catch (RuntimeException ex)
                {
                    Debug.trace(tTrace, Debug.Level.ERROR, "cm.registerNetworkCallback() failed: " + ex);
                }
            }
        }
    }

    /**
     * Detaches only the broadcast receiver. The network callback and the native state remain until
     * release runs.
     */
    @Override
    public synchronized void onDestroy()
    {
        mConnectivityReceiver.Unregister();
    }

    /**
     * The mbInitialised guard makes repeated calls, including the one from finalize, do nothing
     * after the first.
     */
    @Override
    public synchronized void release()
    {
        if (mbInitialised)
        {
            mConnectivityReceiver.Unregister();

            if (mNetworkChangeCallback != null)
            {
                // The service is looked up through getService().get() here. If no service is
                // returned, the callback cannot be unregistered, but the reference to it is still
                // dropped.
                final SDKService sdk = SDKService.getService().get();
                final ConnectivityManager cm = (ConnectivityManager)
                    ((sdk == null) ? null : (sdk.getSystemService(Context.CONNECTIVITY_SERVICE)));
                if (cm != null)
                {
                    cm.unregisterNetworkCallback(mNetworkChangeCallback);
                }
                mNetworkChangeCallback = null;
            }

            // The Java listeners are detached before the native side is torn down, so no later
            // notification reaches a deinitialised native layer.
            JNIDeinitialise();
            mbInitialised = false;
        }
    }

    /**
     * Lets an instance that is collected without an explicit release still unregister and
     * deinitialise. A prior release makes this a no-op.
     */
    @Override
    protected void finalize() throws Throwable
    {
        release();
        super.finalize();
    }

    @Override
    public void onConnectivityChangedEvent(SDKConnectivityEvent event)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "onConnectivityChangedEvent(" + event + ")");
        final SDKService sdk = SDKService.getInstance();
        if (sdk == null)
        {
            return;
        }
        // Only fully connected or disconnected states are of interest; intermediate
        // "connecting" or "disconnecting" states are ignored.
        final NetworkInfo eventNetworkInfo = event.getNetworkInfo();
        if ((eventNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) ||
            (eventNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED))
        {
            final ConnectivityManager cm = (ConnectivityManager) (sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
            // When there is no active network, getActiveNetworkInfo gives null and every CONNECTED
            // or DISCONNECTED event is forwarded. For example, a WIFI event while the active
            // network is MOBILE has a different type and is dropped.
            final NetworkInfo defaultNetworkInfo = (cm == null) ? null : cm.getActiveNetworkInfo();
            // Events for a network other than the active one are ignored
            if ((defaultNetworkInfo != null) && (eventNetworkInfo.getType() != defaultNetworkInfo.getType()))
            {
                Debug.trace(tTrace, Debug.Level.INFO, "NetworkChangeNotify() ignored");
            }
            else
            {
                notifyNetworkChange();
            }
        }
    }

    // ----------------------------------------------------------------------------
    // SystemProxyChangedEvent Interface
    @Override
    public void onSystemProxyChangedEvent(SDKProxyChangedEvent event)
    {
        Debug.trace(tTrace, Debug.Level.EVENT, "onSystemProxyChangedEvent(" + event + ")");
        // The notification carries no data; the event object is only traced.
        JNISystemProxyChangedNotify();
    }

    // ----------------------------------------------------------------------------
    // Comms API methods

    private synchronized int setIPProtocolPreference(int protoPref)
    {
        // protoPref is an index into the enum's declaration order. A negative value or one equal
        // to or greater than the value count returns BAD_PARAMETER and leaves the preference
        // unchanged.
        final APIValue.IP_PROTOCOL_PREFERENCE[] ippList = APIValue.IP_PROTOCOL_PREFERENCE.values();
        if ((protoPref < 0) || (protoPref >= ippList.length))
        {
            return SDKResult.BAD_PARAMETER.result();
        }
        // The native layer is notified only when the stored preference actually changes, so
        // setting the same value again triggers no rescan.
        if (this.mIPPreference != ippList[protoPref])
        {
            this.mIPPreference = ippList[protoPref];
            this.notifyNetworkChange();
        }
        return SDKResult.OK.result();
    }

    /**
     * Reads the stored preference under the same lock that setIPProtocolPreference holds while
     * writing it.
     */
    private synchronized String getPreferredLocalIpAddress()
    {
        return getPreferredLocalIpAddress(this.mIPPreference);
    }

    /**
     * The LinkProperties path returns null only when no ConnectivityManager is reachable. An empty
     * array from it is returned as is and does not trigger the java.net fallback.
     */
    private NetworkAdapter[] getAdapterList()
    {
        NetworkAdapter[] adapters = getAdapterListFromLinkProperties();
        if (adapters == null)
        {
            adapters = getAdapterListFromJavaNetworkInterfaces();
        }
        return adapters;
    }



    // ----------------------------------------------------------------------------
    // Implementation methods.

    private synchronized String getPreferredLocalIpAddress(final APIValue.IP_PROTOCOL_PREFERENCE ippref)
    {
        return null;
    }

    private synchronized int getProxySupportFlags()
    {
        // Direct and Manual are always reported. System is added only when SDKProxyChangedEvent
        // says proxy information is available, and the combined mask is traced in readable form.
        int supportFlags = APIValue.IP_WEBPROXY_SUPPORT.Direct | APIValue.IP_WEBPROXY_SUPPORT.Manual;
        if (SDKProxyChangedEvent.isProxyInformationAvailable())
        {
            supportFlags |= APIValue.IP_WEBPROXY_SUPPORT.System;
        }
        Debug.trace(tTrace, Debug.Level.ALWAYS, "Proxy Support = " + APIValue.IP_WEBPROXY_SUPPORT.toString(supportFlags));
        return supportFlags;
    }

    /**
     * Returns null below API 23 or when no ConnectivityManager is reachable; otherwise it returns
     * a config. A PAC script takes precedence over a host proxy, and a host proxy over DIRECT.
     */
    private synchronized SystemNetworkProxyConfig identifySystemProxyConfig()
    {
        SystemNetworkProxyConfig snpc = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final SDKService sdk = SDKService.getInstance();
            final ConnectivityManager cm = (ConnectivityManager) ((sdk == null) ? null : sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (cm != null)
            {
                ProxyInfo pi = cm.getDefaultProxy();
                if (pi != null)
                {
                    // getPacFileUrl returns a Uri. A null Uri, or one whose string form is empty,
                    // counts as no script.
                    String pacUrl = (pi.getPacFileUrl() == null) ? "" : pi.getPacFileUrl().toString();
                    if (!pacUrl.isEmpty())
                    {
                        snpc = new SystemNetworkProxyConfig(SystemNetworkProxyConfig.TYPE_SCRIPT, pi.getPacFileUrl().toString(), null);
                    }
                    // Host and port are joined into the address, so host h with port 8080 gives
                    // "h:8080". A null exclusion list becomes an empty array in the constructor.
                    if ((snpc == null) && (pi.getHost() != null))
                    {
                        snpc = new SystemNetworkProxyConfig(SystemNetworkProxyConfig.TYPE_MANUAL, pi.getHost() + ":" + pi.getPort(), pi.getExclusionList());
                    }
                }
                // Covers both a missing default proxy and a ProxyInfo with neither a PAC URL nor a
                // host; both result in TYPE_DIRECT.
                if (snpc == null)
                {
                    snpc = new SystemNetworkProxyConfig();
                }
                Debug.trace(tTrace, Debug.Level.ALWAYS, "System Proxy Setting = " + snpc);
            }
        }
        return snpc;
    }

    /**
     * Invalid input returns without a trace. A null string, or a port outside 0..65535, ends the
     * call early.
     */
    private synchronized void notifyProxyConnectionFailure(final String targetURI, final String proxyHostIP, final int proxyPort, final String description)
    {
        if ((targetURI == null) || (proxyHostIP == null) || (proxyPort < 0) || (proxyPort > 65535) || (description == null))
        {
            return;
        }
        try
        {
            InetSocketAddress sa = null;
            try
            {
                if (
                    (proxyHostIP.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) ||
                    (proxyHostIP.matches("\\[[0-9a-fA-F:]+\\]|[0-9a-fA-F:]+")))
                {
                    sa = new InetSocketAddress(InetAddress.getByName(proxyHostIP), proxyPort);
                }
            }
            catch (UnknownHostException uhe)
            {
                uhe.printStackTrace();
            }

            // Non-literal hosts, and literals that failed to parse, are handed to the
            // InetSocketAddress host constructor. It tries to resolve the name and marks the
            // address unresolved if it cannot.
            if (sa == null)
            {
                sa = new InetSocketAddress(proxyHostIP, proxyPort);
            }
            Debug.trace(tTrace, Debug.Level.WARN, "notifyProxyConnectionFailure('" + targetURI + "', '" + proxyHostIP + "':" + proxyPort + ", because '" + description + "'");
            // Reports the failed proxy for the target URI to the default ProxySelector, wrapping
            // the description in an IOException. A target that is not a valid URI raises
            // URISyntaxException, which is printed, and nothing is reported.
            ProxySelector.getDefault().connectFailed(new URI(targetURI), sa, new IOException(description));
        }
        catch (URISyntaxException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Turns the default ProxySelector's choices for the URL into NetworkProxyInfo entries, keeping
     * their order. For example, [HTTP h:3128, DIRECT] becomes [ROUTE_HTTPS h:3128, ROUTE_DIRECT].
     * An invalid URL yields an empty array, not null.
     */
    private synchronized NetworkProxyInfo[] getScriptProxyListFor(final String targetUrl)
    {
        final ProxySelector ps = ProxySelector.getDefault();
        Vector<NetworkProxyInfo> ns = new Vector<>();
        Debug.trace(tTrace, Debug.Level.ACTION, "getScriptProxyListFor('" + targetUrl + "')..");
        try
        {
            List<Proxy> proxyList = ps.select(new URI(targetUrl));
            if (proxyList != null)
            {
                for (Proxy proxy : proxyList)
                {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "  Proxy: " + proxy);
                    switch (proxy.type())
                    {
                        case HTTP :
                            // A proxy whose address is not an InetSocketAddress is traced and left
                            // out, as are proxy types other than the three handled here.
                            if (proxy.address() instanceof InetSocketAddress)
                            {
                                InetSocketAddress sa = (InetSocketAddress) proxy.address();
                                ns.add(new NetworkProxyInfo(NetworkProxyInfo.ROUTE_HTTPS, sa.getHostString(), sa.getPort()));
                            }
                            else
                            {
                                Debug.trace(tTrace, Debug.Level.WARN, "Unsupported HTTP Proxy address: " + proxy);
                            }
                            break;
                        case SOCKS :
                            if (proxy.address() instanceof InetSocketAddress)
                            {
                                InetSocketAddress sa = (InetSocketAddress) proxy.address();
                                ns.add(new NetworkProxyInfo(NetworkProxyInfo.ROUTE_SOCKS, sa.getHostString(), sa.getPort()));
                            }
                            else
                            {
                                Debug.trace(tTrace, Debug.Level.WARN, "Unsupported SOCKS Proxy address: " + proxy);
                            }
                            break;
                        case DIRECT :
                            ns.add(new NetworkProxyInfo());
                            break;
                        default:
                            Debug.trace(tTrace, Debug.Level.WARN, "Unsupported Proxy type: " + proxy);
                            break;
                    }
                }
            }
        }
        catch (URISyntaxException e)
        {
            e.printStackTrace();
        }

        for (NetworkProxyInfo proxy : ns)
        {
            Debug.trace(tTrace, Debug.Level.ALWAYS, "Route: " + proxy);
        }
        return ns.toArray(new NetworkProxyInfo[0]);
    }

    /**
     * Builds a string such as " Caps:INTERNET,NOT_METERED, Transports:WIFI" from the public static
     * int constants of NetworkCapabilities, so it names only constants visible through reflection.
     * An exception while checking one field is printed and skips only that name.
     */
    private static String listNetworkCapabilitiesFor (final NetworkCapabilities nc)
    {
        // Capability and transport names are discovered by reflection on the static constants
        final Class<?> ncc = NetworkCapabilities.class;
        final Field[] fields = ncc.getFields();
        StringBuilder sb = new StringBuilder(" Caps:");
        boolean firstCap = true;
        for (Field f : fields)
        {
            if (((f.getModifiers() & Modifier.STATIC) != 0) && (int.class.isAssignableFrom(f.getType())))
            {
                String name = f.getName();
                if (name.startsWith("NET_CAPABILITY_"))
                {
                    try
                    {
                        // 15 is the length of "NET_CAPABILITY_". Field.getInt ignores its object
                        // argument for a static field, so only the field's value is tested.
                        name = name.substring(15);
                        if (nc.hasCapability(f.getInt(name)))
                        {
                            sb.append(firstCap ? "" : ",").append(name);
                            firstCap = false;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        sb.append(", Transports:");
        boolean firstTransport = true;
        for (Field f : fields)
        {
            if (((f.getModifiers() & Modifier.STATIC) != 0) && (int.class.isAssignableFrom(f.getType())))
            {
                String name = f.getName();
                if (name.startsWith("TRANSPORT_"))
                {
                    try
                    {
                        // 10 is the length of "TRANSPORT_". The same static-field rule applies to
                        // getInt here.
                        name = name.substring(10);
                        if (nc.hasTransport(f.getInt(name)))
                        {
                            sb.append(firstTransport ? "" : ",").append(name);
                            firstTransport = false;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Makes one NetworkAdapter for each link address the native layer accepts. The list is empty
     * when the network has no link properties, or when its capabilities are known but lack
     * INTERNET, or lack FOREGROUND on API 28 and above. If the capabilities are null, these checks
     * are skipped.
     */
    List<NetworkAdapter> getAdaptersForNetwork(final ConnectivityManager cm, final Network network)
    {
        List<NetworkAdapter> results = new Vector<>();
        final LinkProperties lp = cm.getLinkProperties(network);
        if (lp == null)
        {
            // This is abnormal
            return results;
        }
        final NetworkAdapter.Type adapterType = NetworkAdapter.getAdapterTypeFor(cm, network);
        final NetworkCapabilities nc = cm.getNetworkCapabilities(network);
        List<LinkAddress> addresses = lp.getLinkAddresses();
        List<RouteInfo> routes = lp.getRoutes();
        Debug.trace(tTrace, Debug.Level.ALWAYS, "Interface '" + lp.getInterfaceName() + "' '" + adapterType + "', has "
            + addresses.size() + " addresses, " + routes.size() + " routes");
        if (nc != null)
        {
            Debug.trace(tTrace, Debug.Level.INFO, "  Capabilities: " + listNetworkCapabilitiesFor(nc));
            Debug.trace(tTrace, Debug.Level.INFO, "     Bandwidth: " + nc.getLinkUpstreamBandwidthKbps() + " Kbps up, " + nc.getLinkDownstreamBandwidthKbps() + " Kbps");
            if (!nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            {
                Debug.trace(tTrace, Debug.Level.WARN, "  .. '" + lp.getInterfaceName() + "' Not available for Internet use. Skipping..");
                return results;
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND))
            {
                Debug.trace(tTrace, Debug.Level.WARN, "  .. '" + lp.getInterfaceName() + "' Not available for Foreground use. Skipping..");
                return results;
            }
        }
        for (LinkAddress la : addresses)
        {
            Debug.trace(tTrace, Debug.Level.ALWAYS, "       Address: "
                + NetworkAdapter.inetAddressToString(la.getAddress()) + "/" + la.getPrefixLength()
                + ", Flags: " + Text.interpretFlags(la.getFlags(), OsConstants.class, "IFA_F_")
                + ", Scope: " + Text.interpretFlags(la.getScope(), OsConstants.class, "RT_SCOPE_"));
            NetworkAdapter na = new NetworkAdapter();
            // Resolved by interface name through java.net; this stays -1 when no interface with
            // that name is found.
            na.adapterIndex = findAdapterIndexFor(lp.getInterfaceName());
            na.adapterName = lp.getInterfaceName();
            na.address = la.getAddress();
            na.prefixLength = la.getPrefixLength();
            // getNat64Prefix exists only from API 30. The value is logged and not stored on the
            // adapter.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (la.getAddress() instanceof Inet6Address))
            {
                Debug.trace(tTrace, Debug.Level.ALWAYS, "   IPv6-Prefix: " + lp.getNat64Prefix());
            }
            na.adapterType = adapterType;
            // The first default route of the same address family becomes the gateway
            for (RouteInfo ri: routes)
            {
                // Routes are kept only when the gateway's class matches the address's class, that
                // is, the same IP family. For an IPv6 address with routes [IPv4 default, IPv6
                // default via g1, IPv6 default via g2], the gateway becomes g1. Non-default routes
                // are only logged.
                InetAddress gw = ri.getGateway();
                if (gw != null)
                {
                    if (gw.getClass() == na.address.getClass())
                    {
                        Debug.trace(tTrace, Debug.Level.INFO, "         Route: " + NetworkAdapter.inetAddressToString(gw) + (ri.isDefaultRoute() ? "  (Default)" : ""));
                        if (ri.isDefaultRoute())
                        {
                            if (na.gateway == null)
                            {
                                na.gateway = gw;
                            }
                        }
                    }
                }
            }

            // The native check is the final filter. It receives the string form from
            // inetAddressToString, which puts IPv6 addresses in brackets.
            if (JNIIsValidInterfaceForIPAddress(NetworkAdapter.inetAddressToString(na.address)))
            {
                Debug.trace(tTrace, Debug.Level.ALWAYS, "Adding: " + na);
                results.add(na);
            }
            else
            {
                Debug.trace(tTrace, Debug.Level.WARN, "Skipping unsuitable interface: " + na);
            }
        }
        return results;
    }

    /**
     * Obtains a list of the most suitable local network adapters that may be used to obtain IP
     * connectivity.
     * This method uses the LinkProperties of all networks known to the ConnectivityManager.
     * @return null if the ConnectivityManager is not available,
     *          a non-null array of Network Adapter:s otherwise.
     */
    private NetworkAdapter[] getAdapterListFromLinkProperties()
    {
        Vector<NetworkAdapter> adapterList = new Vector<>();
        final SDKService sdk = SDKService.getInstance();
        final ConnectivityManager cm = (ConnectivityManager) ((sdk == null) ? null : sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (cm == null)
        {
            // This is rather abnormal
            return null;
        }
        Debug.trace(tTrace, Debug.Level.ACTION, "getAdapterListFromLinkProperties()..");

        Network nw[];
        // Results are concatenated in the order of getAllNetworks. An address reported by more
        // than one network is not de-duplicated.
        nw = cm.getAllNetworks();
        for (Network network : nw)
        {
            List<NetworkAdapter> na = getAdaptersForNetwork(cm, network);
            adapterList.addAll(na);
        }


        Debug.trace(tTrace, Debug.Level.RESULT, "getAdapterListFromLinkProperties(): Found " + adapterList.size() + " adapters");
        return adapterList.toArray(new NetworkAdapter[0]);
    }

    /**
     * Method to resolve the actual adapter index given the name when the index is not readily
     * provided.
     * @param adapterName name of the network interface
     * @return the interface index, or -1 if it cannot be found
     */
    private int findAdapterIndexFor(final String adapterName)
    {
        if ((adapterName == null) || (adapterName.isEmpty()))
        {
            // Cannot find an index without a name
            return -1;
        }
        try
        {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            if (nis != null)
            {
                while (nis.hasMoreElements())
                {
                    NetworkInterface ni = nis.nextElement();
                    // Names are compared case-insensitively and the first match wins. A
                    // SocketException or any other exception during the walk is printed, and -1 is
                    // returned.
                    if ((ni != null) && (ni.getName().compareToIgnoreCase(adapterName) == 0))
                    {
                        return ni.getIndex();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Obtains a list of the most suitable local network adapters that may be used to obtain IP
     * connectivity.
     * This method makes use of the java.net.NetworkInterface class and is used when the
     * LinkProperties based list is not available.
     * @return a non-null array of Network Adapter:s
     */
    @Deprecated
    private NetworkAdapter[] getAdapterListFromJavaNetworkInterfaces()
    {
        Vector<NetworkAdapter> adapterList = new Vector<>();
        final SDKService sdk = SDKService.getInstance();
        final ConnectivityManager cm = (ConnectivityManager) ((sdk == null) ? null : sdk.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo defaultNetworkInfo = (cm == null) ? null : cm.getActiveNetworkInfo();
        // With no active network the type is NotSet, and then every interface that is up and not
        // loopback is accepted whatever its inferred type.
        final NetworkAdapter.Type activeNetworkType = NetworkAdapter.getAdapterTypeFromNetworkInfo(defaultNetworkInfo);
        Debug.trace(tTrace, Debug.Level.ACTION, "getAdapterListFromJavaNetworkInterfaces()..");
        if (defaultNetworkInfo != null)
        {
            Debug.trace(tTrace, Debug.Level.INFO, "  Active Network Type = [" + defaultNetworkInfo.getType() + "] " + defaultNetworkInfo.getTypeName() + " -> " + activeNetworkType.name());
        }
        try
        {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while(nis.hasMoreElements())
            {
                NetworkInterface ni = nis.nextElement();
                Debug.trace(tTrace, Debug.Level.INFO,
                    new StringBuilder(" Interface[").append(ni.getIndex()).append("]: '").append(ni.getDisplayName()).append("' as '").append(ni.getName()).append("' [")
                        .append(ni.isUp() ? " Up" : "").append(ni.isLoopback() ? " Loopback" : "").append(ni.isPointToPoint() ? " P2P" : "")
                        .append(ni.isVirtual() ? " Virtual" : "").append(']').toString());
                if (!ni.isLoopback() && ni.isUp())
                {
                    final NetworkAdapter.Type adapterType = NetworkAdapter.inferTypeFromNetworkInterface(ni);
                    // The type comes from the interface name. For example, if the active network
                    // is WiFi and the name contains "rmnet", the type is PPP, so the interface is
                    // skipped.
                    if ((activeNetworkType == NetworkAdapter.Type.NotSet) || (adapterType == activeNetworkType))
                    {
                        // Each InterfaceAddress becomes its own adapter. The display name is used
                        // as adapterName here, and no gateway is set.
                        List<InterfaceAddress> la = ni.getInterfaceAddresses();
                        for (InterfaceAddress ia : la)
                        {
                            NetworkAdapter na = new NetworkAdapter();
                            na.adapterName = ni.getDisplayName();
                            na.adapterType = adapterType;
                            na.adapterIndex = ni.getIndex();
                            na.address = ia.getAddress();
                            na.prefixLength = ia.getNetworkPrefixLength();

                            if (JNIIsValidInterfaceForIPAddress(NetworkAdapter.inetAddressToString(na.address)))
                            {
                                adapterList.add(na);
                            }
                            else
                            {
                                Debug.trace(tTrace, Debug.Level.INFO, "Skipping unsuitable interface: " + na);
                            }
                        }
                    }
                    else
                    {
                        Debug.trace(tTrace, Debug.Level.INFO, "   Interface is " + adapterType + ", but active connection is " + activeNetworkType + ", skipping..");
                    }
                }
            }
        }
        catch (SocketException e)
        {
            // A SocketException stops the walk, but the adapters collected so far are still
            // returned.
            e.printStackTrace();
        }
        Debug.trace(tTrace, Debug.Level.RESULT, "getAdapterListFromJavaNetworkInterfaces(): Found " + adapterList.size() + " adapters");
        return adapterList.toArray(new NetworkAdapter[0]);
    }

    /**
     * Returns null when no adapter qualifies. The order of checks matters: native validity, then
     * the family limits for the Only modes, then a better transport type. Next come the family
     * preference rules, and last a wider prefix within the same family.
     */
    private NetworkAdapter getPreferredIPFrom(NetworkAdapter[] adapters, APIValue.IP_PROTOCOL_PREFERENCE preference)
    {
        Debug.trace(tTrace, Debug.Level.ACTION, "getPreferredIPFrom(" + adapters.length + " adapters, " + preference.name() + ")..");
        NetworkAdapter bestAdapter = null;
        for (NetworkAdapter na : adapters)
        {
            String sAddress = NetworkAdapter.inetAddressToString(na.address);
            Debug.trace(tTrace, Debug.Level.VERBOSE, " Checking " + na + "..");
            if (!JNIIsValidInterfaceForIPAddress(sAddress))
            {
                Debug.trace(tTrace, Debug.Level.WARN, "  .. is invalid IP for our intended use");
                continue;
            }
            if ((preference == APIValue.IP_PROTOCOL_PREFERENCE.IPv6Only) && !(na.address instanceof Inet6Address))
            {
                Debug.trace(tTrace, Debug.Level.WARN, "  .. IPv4 ignored by IPv6 only");
                continue;
            }
            if ((preference == APIValue.IP_PROTOCOL_PREFERENCE.IPv4Only) && !(na.address instanceof Inet4Address))
            {
                Debug.trace(tTrace, Debug.Level.WARN, "  .. IPv6 ignored by IPv4 only");
                continue;
            }
            // A set type beats a null best, and a lower ordinal beats a higher one. Against a best
            // of type NotSet this returns false, because that ordinal is the lowest.
            if (na.adapterTypeIsBetterThan(bestAdapter))
            {
                Debug.trace(tTrace, Debug.Level.INFO, "  .. Pref Better Net: => " + sAddress);
                bestAdapter = na;
                continue;
            }
            // Example with PreferIPv6 and [WiFi IPv4 /24, WiFi IPv6 /64 with scope id
            // RT_SCOPE_UNIVERSE]. The IPv4 adapter becomes best through the type rule. The IPv6
            // one has an equal type but replaces it here, because the preference asks for IPv6 and
            // the best is not IPv6.
            if ((na.address instanceof Inet6Address) && (na.prefixLength != -1) &&
                ((bestAdapter == null) || ((preference == APIValue.IP_PROTOCOL_PREFERENCE.PreferIPv6) &&
                !(bestAdapter.address instanceof Inet6Address))))
            {
                // check address scope
                if (((Inet6Address) na.address).getScopeId() != OsConstants.RT_SCOPE_UNIVERSE)
                {
                    Debug.trace(tTrace, Debug.Level.INFO, "  .. Skipping Pref IPv6 address due to limited scope: "
                        + (((Inet6Address) na.address).getScopeId()));
                    continue;
                }
                Debug.trace(tTrace, Debug.Level.INFO, "  .. Pref v6: => " + sAddress);
                bestAdapter = na;
                continue;
            }
            // Mirrors the IPv6 rule for PreferIPv4, without a scope check. An adapter with prefix
            // -1 can win only through the type rule.
            if ((na.address instanceof Inet4Address) && (na.prefixLength != -1) &&
                ((bestAdapter == null) || ((preference == APIValue.IP_PROTOCOL_PREFERENCE.PreferIPv4) &&
                !(bestAdapter.address instanceof Inet4Address))))
            {
                Debug.trace(tTrace, Debug.Level.INFO, "  .. Pref v4: => " + sAddress);
                bestAdapter = na;
            }
            else if ((bestAdapter != null) && (bestAdapter.address.getClass() == na.address.getClass()) &&
                (na.prefixLength != -1) && (na.prefixLength < bestAdapter.prefixLength))
            {
                Debug.trace(tTrace, Debug.Level.INFO, "  .. Pref Wider: " + NetworkAdapter.inetAddressToString(bestAdapter.address) + " => " + sAddress);
                bestAdapter = na;
            }
            else
            {
                Debug.trace(tTrace, Debug.Level.INFO, "  Pref is better");
            }
        }
        Debug.trace(tTrace, Debug.Level.RESULT, "getPreferredIPFrom(" + adapters.length + " adapters, " + preference.name() + ") = " + bestAdapter);
        return bestAdapter;
    }



    // ----------------------------------------------------------------------------
    // JNI Methods

    /**
     * Method to inform the networking sub-system about a network change event.
     */
    private void notifyNetworkChange()
    {
        // The description is a null constant, so the native side always receives null and the
        // trace reads "NetworkChangeNotify(null)".
        final String description = null;
        Debug.trace(tTrace, Debug.Level.ALWAYS, "NetworkChangeNotify(" + description + ")");
        JNINetworkChangeNotify(description);
    }

    /**
     * Returns an SDKResult code that the constructor compares with OK.
     */
    private native int JNIInitialise(int options);
    private native void JNIDeinitialise();
    private native void JNINetworkChangeNotify(String description);
    private native void JNISystemProxyChangedNotify();
    /**
     * Used as the suitability filter in both discovery paths and again in getPreferredIPFrom.
     */
    private native boolean JNIIsValidInterfaceForIPAddress(String address);




    // ============================================================================================
    // Private Classes
    // ============================================================================================
    private static class SystemNetworkProxyConfig
    {
        /**
         * The TYPE_ prefix is what toString passes to Text.interpretItem to render mType.
         */
        public static final int TYPE_DIRECT = 0;
        public static final int TYPE_MANUAL = 1;
        public static final int TYPE_SCRIPT = 2;
        int mType;
        String mAddress;
        String[] mExceptions;

        /**
         * The DIRECT default has an empty address and no exceptions.
         */
        private SystemNetworkProxyConfig()
        {
            this.mType = TYPE_DIRECT;
            this.mAddress = "";
            this.mExceptions = new String[0];
        }
        /**
         * Null address and exception arguments are normalised, so toString can join mExceptions
         * without a null check.
         */
        private SystemNetworkProxyConfig(final int type, final String address, final String[] exceptions)
        {
            this.mType = type;
            this.mAddress = (address == null) ? "" : address;
            this.mExceptions = (exceptions == null) ? new String[0] : exceptions;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder(SystemNetworkProxyConfig.class.getSimpleName());
            sb.append('(').append(Text.interpretItem(mType, SystemNetworkProxyConfig.class, "TYPE_"));
            sb.append(" using '").append(mAddress).append('\'');
            sb.append(", except{");
            if (mExceptions.length > 0)
            {
                sb.append('\'').append(String.join("';'", mExceptions)).append('\'');
            }
            sb.append("})");
            return sb.toString();
        }
    }

    private static class NetworkProxyInfo
    {
        /**
         * getScriptProxyListFor produces only ROUTE_DIRECT, ROUTE_HTTPS and ROUTE_SOCKS. toString
         * renders the route by matching the ROUTE_ prefix.
         */
        public static final int ROUTE_DIRECT = 0;
        public static final int ROUTE_HTTP = 1;
        public static final int ROUTE_HTTPS = 2;
        public static final int ROUTE_FTP = 3;
        public static final int ROUTE_SOCKS = 4;
        public static final int ROUTE_DETECT = 5;
        int mRoute;
        String mAddress;
        int mPort;

        /**
         * The direct route has no address, and its port is 0.
         */
        private NetworkProxyInfo()
        {
            this.mRoute = ROUTE_DIRECT;
            this.mAddress = "";
            this.mPort = 0;
        }

        private NetworkProxyInfo(final int route, final String address, final int port)
        {
            this.mRoute = route;
            this.mAddress = (address == null) ? "" : address;
            this.mPort = port;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder(NetworkProxyInfo.class.getSimpleName());
            sb.append('(').append(Text.interpretItem(mRoute, NetworkProxyInfo.class, "ROUTE_"));
            // Address and port are shown only for non-direct routes.
            if (mRoute != ROUTE_DIRECT)
            {
                sb.append(" via '").append(mAddress).append("':").append(mPort);
            }
            sb.append(')');
            return sb.toString();
        }
    }

    private static class NetworkAdapter
    {
        /**
         * The declaration order is relied on. adapterTypeIsBetterThan treats a lower ordinal as
         * better (Ethernet, then WiFi, then PPP) and NotSet as worst, and getAdapterType exposes
         * the ordinal itself.
         */
        enum Type {NotSet, Ethernet, WiFi, PPP};
        InetAddress address;
        InetAddress gateway;
        String adapterName;
        /**
         * -1 means the index is unknown. It stays so when findAdapterIndexFor finds no match.
         */
        int adapterIndex = -1;
        Type adapterType = Type.NotSet;
        /**
         * -1 means the prefix is unknown. getPreferredIPFrom excludes such adapters from its
         * family and width rules, and toString omits the suffix.
         */
        int prefixLength = -1;

        /**
         * A null type is reported as NotSet's ordinal, 0.
         */
        int getAdapterType()
        {
            return ((adapterType == null) ? NetworkAdapter.Type.NotSet : adapterType).ordinal();
        }

        String getAddress()
        {
            return NetworkAdapter.inetAddressToString(this.address);
        }

        String getGateway()
        {
            return NetworkAdapter.inetAddressToString(this.gateway);
        }

        /**
         * Returns an empty string for null or for any address that is neither IPv4 nor IPv6. IPv6
         * addresses come back in brackets.
         */
        static String inetAddressToString(final InetAddress ia)
        {
            String address = (ia instanceof Inet4Address) ? NetworkAdapter.createIPv4Address((Inet4Address) ia) :
                ((ia instanceof Inet6Address) ? NetworkAdapter.createCanonicalIPv6Address((Inet6Address) ia) : "");
            Debug.trace(tTrace, Debug.Level.STREAM1, (ia == null ? "(null)" : ia.getHostAddress()) + " --> " + address);
            return address;
        }

        /**
         * NotSet never beats anything. A set type beats a missing best, and otherwise it must have
         * a strictly lower ordinal, so equal types do not replace each other.
         */
        boolean adapterTypeIsBetterThan(final NetworkAdapter bestKnownAdapter)
        {
            if (bestKnownAdapter == null)
            {
                return (adapterType != NetworkAdapter.Type.NotSet);
            }
            if (adapterType == NetworkAdapter.Type.NotSet)
            {
                // Adapter type is inferior to a set type.
                return false;
            }
            if (bestKnownAdapter.adapterType.ordinal() <= adapterType.ordinal())
            {
                // Adapter type is inferior (see enumeration of types above).
                return false;
            }
            return true;
        }

        /**
         * Any name containing "wlan", in any case, gives WiFi, and one containing "rmnet" gives
         * PPP. Any other non-null name defaults to Ethernet.
         */
        @Deprecated
        static Type inferTypeFromInterfaceName(final String interfaceName)
        {
            if (interfaceName == null)
            {
                return NetworkAdapter.Type.NotSet;
            }
            if (interfaceName.matches("(?i).*wlan.*"))
            {
                return NetworkAdapter.Type.WiFi;
            }
            if (interfaceName.matches("(?i).*rmnet.*"))
            {
                return NetworkAdapter.Type.PPP;
            }

            return NetworkAdapter.Type.Ethernet;
        }

        @Deprecated
        static Type inferTypeFromNetworkInterface(final NetworkInterface networkInterface)
        {
            return inferTypeFromInterfaceName((networkInterface == null) ? null : networkInterface.getName());
        }

        /**
         * The MOBILE variants all map to PPP and WIFI maps to WiFi. Every other legacy type, such
         * as ETHERNET or VPN, falls to Ethernet.
         */
        @Deprecated
        static Type getAdapterTypeFromNetworkInfo(final NetworkInfo defaultNetworkInfo)
        {
            if (defaultNetworkInfo == null)
            {
                return NetworkAdapter.Type.NotSet;
            }
            switch (defaultNetworkInfo.getType())
            {
                case ConnectivityManager.TYPE_WIFI:       return Type.WiFi;
                case ConnectivityManager.TYPE_MOBILE:     return Type.PPP;
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI: return Type.PPP;
                default:                                  return NetworkAdapter.Type.Ethernet;
            }
        }

        /**
         * Each byte is masked with 0xFF so it prints unsigned; a stored byte of -1 prints as 255.
         * An address that is not 4 bytes long yields an empty string.
         */
        static String createIPv4Address(final Inet4Address ia)
        {
            StringBuilder ip = new StringBuilder();
            if (ia != null)
            {
                byte[] bytes = ia.getAddress();
                if ((bytes != null) && (bytes.length == 4))
                {
                    for (byte b : bytes)
                    {
                        if (ip.length() != 0)
                        {
                            ip.append(".");
                        }
                        ip.append(b & 0xFF);
                    }
                }
            }
            return ip.toString();
        }

        /**
         * nShift toggles on each byte, so every second byte flushes a 16-bit group. Bytes 0x0A,
         * 0xBC give the group "ABC": uppercase, no leading zeros and no "::" compression. The
         * scope id is not included.
         */
        static String createCanonicalIPv6Address(final Inet6Address ia)
        {
            StringBuilder ip = new StringBuilder();
            if (ia != null)
            {
                byte[] bytes = ia.getAddress();
                if ((bytes != null) && (bytes.length == 16))
                {
                    int nValue = 0, nShift = 0;
                    for (int nIndex = 0, nSize = bytes.length; nIndex < nSize; ++nIndex)
                    {
                        nValue <<= 8;
                        nValue |= (bytes[nIndex] & 0xFF);
                        nShift ^= 1;
                        if (nShift == 0)
                        {
                            if (ip.length() != 0)
                            {
                                ip.append(":");
                            }
                            ip.append(Integer.toHexString(nValue).toUpperCase());
                            nValue = 0;
                        }
                    }
                }
            }
            // Wrapped in brackets to match URI host syntax. An input that is null or not 16 bytes
            // gives an empty string.
            return (ip.length() > 0) ? ("[" + ip + "]") : "";
        }

        @Override
        public String toString()
        {

            StringBuilder sb = new StringBuilder(NetworkAdapter.class.getSimpleName());
            sb.append("[").append(this.adapterIndex);
            sb.append("]('").append(this.adapterName).append("', ");
            sb.append(this.adapterType).append(", ");
            sb.append(NetworkAdapter.inetAddressToString(this.address));
            if (this.prefixLength >= 0)
            {
                sb.append("/").append(this.prefixLength);
            }
            if (this.gateway != null)
            {
                sb.append(" -> ").append(NetworkAdapter.inetAddressToString(this.gateway));
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Checks capabilities first, in the order Ethernet, WiFi, Cellular. A network whose
         * capabilities have none of these transports, or are null, falls back to legacy
         * NetworkInfo, then to the interface name. Ethernet is returned when none of these is
         * available.
         */
        static Type getAdapterTypeFor(final ConnectivityManager cm, final Network network)
        {
            final NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            if (nc != null)
            {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                {
                    return Type.Ethernet;
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                {
                    return Type.WiFi;
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                {
                    return Type.PPP;
                }
            }

            final NetworkInfo ni = cm.getNetworkInfo(network);
            if (ni != null)
            {
                return getAdapterTypeFromNetworkInfo(ni);
            }

            final LinkProperties lp = cm.getLinkProperties(network);
            if (lp != null)
            {
                return inferTypeFromInterfaceName(lp.getInterfaceName());
            }

            return Type.Ethernet;
        }

    }
}
