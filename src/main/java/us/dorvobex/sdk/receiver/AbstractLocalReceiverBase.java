/*
 * Keeps the same registration contract as the Context-based base, but attaches receivers through
 * LocalBroadcastManager, so only broadcasts sent through that manager within this process reach
 * them. Context and listener are held until Unregister, and subclasses read the listener in
 * onReceive.
 */
package us.dorvobex.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class AbstractLocalReceiverBase<Listener> extends BroadcastReceiver
{
    private Context mContext = null;
    protected Listener mListener = null;
    
    private final String []mIntentFilters;
    
    public AbstractLocalReceiverBase(final String []intentFilters)
    {
        mIntentFilters = intentFilters;
    }
    
    public final void Register(final Context context, Listener listener)
    {
        // A repeat call with the same context returns without replacing the listener; another
        // context is unregistered first, and a null context then ends with nothing registered.
        if(mContext != null)
        {
            if(context == mContext)
                return;
            
            Unregister();
        }
        
        if(context == null)
            return;
        
        mContext = context;
        final IntentFilter intentFilter = new IntentFilter();
        for(final String intentFilterString : mIntentFilters)
            intentFilter.addAction(intentFilterString);
        
        final LocalBroadcastManager bm = LocalBroadcastManager.getInstance(mContext);
        bm.registerReceiver(this, intentFilter);
        
        // The listener is stored after registration; subclasses skip delivery while it is null.
        mListener = listener;
    }
    
    public final void Unregister()
    {
        try
        {
            if(mContext != null)
            {
                final LocalBroadcastManager bm = LocalBroadcastManager.getInstance(mContext);
                bm.unregisterReceiver(this);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Cleared even when the manager throws, so a later Register re-registers.
        mContext = null;
        mListener = null;
    }
    
    @Override
    protected void finalize() throws Throwable
    {
        Unregister();
        super.finalize();
    }
}
