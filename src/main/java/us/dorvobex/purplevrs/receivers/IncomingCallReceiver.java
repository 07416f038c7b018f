/*
 * Relays one broadcast action to the incoming call screen by starting IncomingCallActivity with
 * the original extras copied.
 */
package us.dorvobex.purplevrs.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;

public class IncomingCallReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.INSTANCE.i("IncomingCallReceiver", "onReceive()");
    // Logging comes before this check, so null or unrelated intents are still recorded and then
    // ignored.
    if (intent != null) {
      String action = intent.getAction();
      if ("us.dorvobex.core.INCOMING_CALL".equals(action)) {
        Intent incomingCallIntent = new Intent(context, IncomingCallActivity.class);
        incomingCallIntent.putExtras(intent);
        // Starting an activity from a receiver's non-activity context requires this flag.
        incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(incomingCallIntent);
      }
    }
  }
}
