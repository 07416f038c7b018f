/*
 * Connects a PurpleMailVideoFragment to its player layout. It fills five view fields: the
 * VideoView, the up ImageView, the title and time TextViews, and the call Button. It also attaches
 * debounced click listeners to the up icon, call button and remove button, which call onUp, onCall
 * and onRemove. The three clicked views are held in fields so unbind can detach each listener
 * after nulling the fragment fields.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PurpleMailVideoFragment_ViewBinding implements Unbinder {
  private PurpleMailVideoFragment target;

  private View view7f0901b0;

  private View view7f0901b2;

  private View view7f0901b3;

  public PurpleMailVideoFragment_ViewBinding(final PurpleMailVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_view, "field 'mVideoView'", VideoView.class);
    // The up icon is both a field and a click target, so it is found once as a plain View. It is
    // then cast to ImageView for mUpIv, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.purple_mail_video_up_button_iv, "field 'mUpIv' and method 'onUp'");
    target.mUpIv = Utils.castView(view, R.id.purple_mail_video_up_button_iv, "field 'mUpIv'", ImageView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_title_tv, "field 'mTitleTv'", TextView.class);
    // Same pattern as the up icon: one lookup feeds both mCallBn, cast to Button, and the onCall
    // listener.
    view = Utils.findRequiredView(source, R.id.purple_mail_video_call_bn, "field 'mCallBn' and method 'onCall'");
    target.mCallBn = Utils.castView(view, R.id.purple_mail_video_call_bn, "field 'mCallBn'", Button.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall();
      }
    });
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_time_tv, "field 'mTimeTv'", TextView.class);
    // The remove button has a click handler but no fragment field, so view7f0901b3 is its only
    // stored reference and is needed to detach the listener later.
    view = Utils.findRequiredView(source, R.id.purple_mail_video_remove_bn, "method 'onRemove'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemove();
      }
    });
  }

  @Override
  public void unbind() {
    PurpleMailVideoFragment target = this.target;
    // After one unbind target is null, so a second call throws rather than touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mUpIv = null;
    target.mTitleTv = null;
    target.mCallBn = null;
    target.mTimeTv = null;

    // Each listener captures the fragment, so removing it stops the still-live views from keeping
    // the fragment reachable after unbinding.
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
