/*
 * Relays in-process SDK API event broadcasts to a single listener as SDKAPIEvent objects, using
 * the local receiver base for registration and listener storage.
 */
package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.dorvobex.sdk.receiver.event.SDKAPIEvent;
import us.dorvobex.sdk.receiver.event.SDKAPIListener;

public class APIEventBroadcastReceiver extends AbstractLocalReceiverBase<SDKAPIListener>
{
    public APIEventBroadcastReceiver()
    {
        super(new String[] { "us.dorvobex.sdk.service.api_event_broadcast" });
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final Bundle extras = intent.getExtras();
        // Missing extras or no registered listener drops the broadcast; absent Event, Param1 or
        // Param2 keys read as 0.
        if(extras == null || mListener == null)
            return;
        
        try
        {
            mListener.onSDKAPIEvent(new SDKAPIEvent(this, extras.getInt("Event"), extras.getInt("Param1"), extras.getInt("Param2")));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
