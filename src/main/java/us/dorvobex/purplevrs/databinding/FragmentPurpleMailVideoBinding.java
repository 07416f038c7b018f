/*
 * Wraps the six views of the fragment_purple_mail_video layout in typed fields so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which pass the new tree on to bind, or hand an already inflated tree straight to bind.
 * bind finds every child by id and throws with the resource name of the first one it cannot find.
 * Only after all six are found does it call the private constructor, so an instance never holds a
 * null view. The root must be a ConstraintLayout, because bind casts it to one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentPurpleMailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button purpleMailVideoCallBn;

  @NonNull
  public final Button purpleMailVideoRemoveBn;

  @NonNull
  public final TextView purpleMailVideoTimeTv;

  @NonNull
  public final AppCompatTextView purpleMailVideoTitleTv;

  @NonNull
  public final AppCompatImageView purpleMailVideoUpButtonIv;

  @NonNull
  public final VideoView purpleMailVideoView;

  /**
   * Private, so bind is the only place an instance is made, and it calls this only after every
   * view has passed its null check.
   */
  private FragmentPurpleMailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button purpleMailVideoCallBn, @NonNull Button purpleMailVideoRemoveBn,
      @NonNull TextView purpleMailVideoTimeTv, @NonNull AppCompatTextView purpleMailVideoTitleTv,
      @NonNull AppCompatImageView purpleMailVideoUpButtonIv,
      @NonNull VideoView purpleMailVideoView) {
    this.rootView = rootView;
    this.purpleMailVideoCallBn = purpleMailVideoCallBn;
    this.purpleMailVideoRemoveBn = purpleMailVideoRemoveBn;
    this.purpleMailVideoTimeTv = purpleMailVideoTimeTv;
    this.purpleMailVideoTitleTv = purpleMailVideoTitleTv;
    this.purpleMailVideoUpButtonIv = purpleMailVideoUpButtonIv;
    this.purpleMailVideoView = purpleMailVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurpleMailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurpleMailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // optional add happens by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purple_mail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurpleMailVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.purple_mail_video_call_bn;
      // Lookups run in field order, so when several views are absent the exception names the first
      // one in this sequence. For example, if the call button is found and the remove button is
      // absent, id still holds R.id.purple_mail_video_remove_bn at the break.
      Button purpleMailVideoCallBn = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoCallBn == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_remove_bn;
      Button purpleMailVideoRemoveBn = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoRemoveBn == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_time_tv;
      TextView purpleMailVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_title_tv;
      AppCompatTextView purpleMailVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoTitleTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_up_button_iv;
      AppCompatImageView purpleMailVideoUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoUpButtonIv == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_view;
      VideoView purpleMailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new FragmentPurpleMailVideoBinding((ConstraintLayout) rootView, purpleMailVideoCallBn,
          purpleMailVideoRemoveBn, purpleMailVideoTimeTv, purpleMailVideoTitleTv,
          purpleMailVideoUpButtonIv, purpleMailVideoView);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/purple_mail_video_remove_bn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
