/*
 * Wraps Context-level receiver registration for the action names given at construction, holding
 * one context and one listener that subclasses read in onReceive; Register must precede delivery
 * and Unregister clears both.
 */
package us.dorvobex.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class AbstractBroadcastReceiverBase<Listener> extends BroadcastReceiver
{
    private Context mContext = null;
    protected Listener mListener = null;
    
    private final String []mIntentFilters;
    
    public AbstractBroadcastReceiverBase(final String []intentFilters)
    {
        mIntentFilters = intentFilters;
    }
    
    public final void Register(final Context context, Listener listener)
    {
        // Registering again with the same context returns early, so a different listener passed
        // here is ignored; a different context first drops the old registration.
        if(mContext != null)
        {
            if(context == mContext)
                return;
            
            Unregister();
        }
        
        // A null context leaves the receiver unregistered.
        if(context == null)
            return;
        
        mContext = context;
        final IntentFilter intentFilter = new IntentFilter();
        for(final String intentFilterString : mIntentFilters)
            intentFilter.addAction(intentFilterString);
        
        mContext.registerReceiver(this, intentFilter);
        
        mListener = listener;
    }
    
    public final void Unregister()
    {
        try
        {
            if(mContext != null)
                mContext.unregisterReceiver(this);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Fields are cleared even when unregistering throws, so the next Register starts fresh.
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
