/*
 * Converts in-process registration broadcasts into SDKRegistrationEvent callbacks on one listener,
 * registered through the local receiver base.
 */
package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;
import us.dorvobex.sdk.receiver.event.SDKRegistrationListener;

public class RegistrationBroadcastReceiver extends AbstractLocalReceiverBase<SDKRegistrationListener>
{
    public RegistrationBroadcastReceiver()
    {
        super(new String[] { "us.dorvobex.sdk.service.registration_event_broadcast" });
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final Bundle extras = intent.getExtras();
        if(extras == null || mListener == null)
            return;
        
        try
        {
            // Missing keys fall back to defaults: Event 0, Index 0 and Result 200, so a broadcast
            // carrying only an Event reports index 0 with result 200.
            mListener.onSDKRegistrationEvent(new SDKRegistrationEvent(this, extras.getInt("Event"), extras.getInt("Index", 0), extras.getInt("Result", 200)));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
