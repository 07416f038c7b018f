/*
 * Converts in-process problem report broadcasts into SDKProblemReportEvent callbacks on one
 * listener, registered through the local receiver base.
 */
package us.dorvobex.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent;
import us.dorvobex.sdk.receiver.event.SDKProblemReportListener;

public class ProblemReportBroadcastReceiver extends AbstractLocalReceiverBase<SDKProblemReportListener>
{
    public ProblemReportBroadcastReceiver()
    {
        super(new String[] { "us.dorvobex.sdk.service.problemreport_event_broadcast" });
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final Bundle extras = intent.getExtras();
        if(extras == null || mListener == null)
            return;
        
        try
        {
            // Stage is decoded as an enum ordinal, so a missing key yields the first constant and
            // an out-of-range index throws, which the catch below prints and drops; Info defaults
            // to 0.
            mListener.onSDKProblemReportEvent(new SDKProblemReportEvent(extras.getParcelable("Context"), SDKProblemReportEvent.Stage.values()[extras.getInt("Stage")], extras.getLong("Info")));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
