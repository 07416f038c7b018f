/*
 * Connects a chat message row to its holder: the constructor stores the row's message text view in
 * the holder's msgTv, and unbind clears it, throwing if called a second time.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class ChatMessagesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMessagesListAdapter.ViewHolder target;

  @UiThread
  public ChatMessagesListAdapter$ViewHolder_ViewBinding(ChatMessagesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'msgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessagesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTv = null;
  }
}
