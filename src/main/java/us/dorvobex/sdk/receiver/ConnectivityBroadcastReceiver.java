/*
 * Forwards system connectivity and proxy broadcasts to one SDKConnectivityListener, using the
 * Context-registered base. A connectivity change passes the NetworkInfo extra along; a proxy
 * change queries the current default proxy from ConnectivityManager when the event class reports
 * that information is available, and otherwise sends null. Listener exceptions are printed and
 * dropped.
 */
package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.ProxyInfo;

import us.dorvobex.sdk.receiver.event.SDKConnectivityEvent;
import us.dorvobex.sdk.receiver.event.SDKConnectivityListener;
import us.dorvobex.sdk.receiver.event.SDKProxyChangedEvent;

public class ConnectivityBroadcastReceiver extends AbstractBroadcastReceiverBase<SDKConnectivityListener>
{
    protected static final String LOG_TAG = "Purple SDK Connectivity";
    
    public ConnectivityBroadcastReceiver()
    {
        super(new String[] { ConnectivityManager.CONNECTIVITY_ACTION, Proxy.PROXY_CHANGE_ACTION });
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final String action = intent.getAction();
        if(action == null)
            return;
        
        switch(action)
        {
        case ConnectivityManager.CONNECTIVITY_ACTION:
            if(mListener != null)
            {
                try
                {
                    // If the broadcast has no NetworkInfo extra, the event is built with null.
                    mListener.onConnectivityChangedEvent(new SDKConnectivityEvent(this, (NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)));
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            break;
        case Proxy.PROXY_CHANGE_ACTION:
            final ProxyInfo info;
            
            // info ends null either when proxy information is reported unavailable or when no
            // ConnectivityManager is returned, and the event is still sent in both cases.
            if(SDKProxyChangedEvent.isProxyInformationAvailable())
            {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(cm != null)
                    info = cm.getDefaultProxy();
                else
                    info = null;
            }
            else
            {
                info = null;
            }
            
            // The proxy lookup above runs even with no listener; only delivery depends on it.
            if(mListener != null)
            {
                try
                {
                    mListener.onSystemProxyChangedEvent(new SDKProxyChangedEvent(this, info));
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            break;
        // Any other action is ignored.
        default:
            break;
        }
    }
}
