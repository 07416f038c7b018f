/*
 * Relays in-process SDK state broadcasts to one SDKStateListener as an old and new state pair, via
 * the local receiver base.
 */
package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.dorvobex.sdk.receiver.event.SDKStateListener;
import us.dorvobex.sdk.service.SDKService;

public class SDKStateBroadcastReceiver extends AbstractLocalReceiverBase<SDKStateListener>
{
    public SDKStateBroadcastReceiver()
    {
        super(new String[] { "us.dorvobex.sdk.service.sdkstate_event_broadcast" });
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final Bundle extras = intent.getExtras();
        if(extras == null || mListener == null)
            return;
        
        try
        {
            // Both states are read as ints defaulting to 0 and mapped through SDKState.find; any
            // exception from the lookup or the listener is printed and dropped.
            mListener.onSDKStateEvent(SDKService.SDKState.find(extras.getInt("oldState", 0)), SDKService.SDKState.find(extras.getInt("newState", 0)));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
