/*
 * Connects an IncomingCallActivity to its views. The constructor looks up five views by ID and
 * stores them in the activity's fields. It then attaches debounced click listeners that forward
 * taps on the accept and reject controls to onAcceptCallClicked and onRejectCallClicked. Both
 * clickable views are also kept in this object's fields so unbind can later detach their
 * listeners, and unbind may run only once.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class IncomingCallActivity_ViewBinding implements Unbinder {
  private IncomingCallActivity target;

  private View view7f0b0028;

  private View view7f0b0350;

  /**
   * This searches the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups throw.
   */
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomingCallActivity_ViewBinding(final IncomingCallActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.incoming_call_name_tv, "field 'name'", TextView.class);
    target.selfPreview = Utils.findRequiredViewAsType(source, R.id.self_video_preview, "field 'selfPreview'", RatioGLSurfaceView.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.destination_acc_avatar, "field 'accountAvatar'", AccountAvatarView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.destination_acc_name, "field 'accountName'", TextView.class);
    // The quoted text only labels the exception thrown when no view with this ID exists under
    // source.
    view = Utils.findRequiredView(source, R.id.accept_call_iv, "method 'onAcceptCallClicked'");
    view7f0b0028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_call_iv, "method 'onRejectCallClicked'");
    view7f0b0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncomingCallActivity target = this.target;
    // A second call throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.selfPreview = null;
    target.accountAvatar = null;
    target.accountName = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // button no longer keeps it alive.
    view7f0b0028.setOnClickListener(null);
    view7f0b0028 = null;
    view7f0b0350.setOnClickListener(null);
    view7f0b0350 = null;
  }
}
