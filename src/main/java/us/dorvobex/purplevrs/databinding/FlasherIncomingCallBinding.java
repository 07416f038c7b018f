/*
 * Binds the flasher_incoming_call layout to typed fields. The view is either inflated or supplied,
 * then each of ten required children is looked up by id under the root and stored in a final field
 * next to the FrameLayout root. Both inflate overloads end in bind, so every binding passes the
 * same presence checks however it was created. A missing child stops construction with a
 * NullPointerException naming the first absent id, rather than yielding a partly filled binding.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class FlasherIncomingCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallIv;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AccountAvatarView destinationAccAvatar;

  @NonNull
  public final TextView destinationAccName;

  @NonNull
  public final View dimMask;

  @NonNull
  public final View flasherInfoBg;

  @NonNull
  public final TextView incomingCallLabelTv;

  @NonNull
  public final TextView incomingCallNameTv;

  @NonNull
  public final AppCompatImageView rejectCallIv;

  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  /**
   * Passes a null parent and no attaching, so the root is inflated without layout params from any
   * container and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FlasherIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlasherIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root instead of the
    // parent. The parent still supplies layout params, and the manual addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flasher_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlasherIncomingCallBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so when a break leaves the block below it still names
    // the view that was not found.
    int id;
    // Each break jumps past the return to the error path. Lookups run in field order, so if
    // accept_call_iv is found but avatar is not, id is R.id.avatar and the remaining eight ids are
    // never checked.
    missingId: {
      id = R.id.accept_call_iv;
      AppCompatImageView acceptCallIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallIv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.destination_acc_avatar;
      AccountAvatarView destinationAccAvatar = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccAvatar == null) {
        break missingId;
      }

      id = R.id.destination_acc_name;
      TextView destinationAccName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccName == null) {
        break missingId;
      }

      id = R.id.dim_mask;
      View dimMask = ViewBindings.findChildViewById(rootView, id);
      if (dimMask == null) {
        break missingId;
      }

      id = R.id.flasher_info_bg;
      View flasherInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (flasherInfoBg == null) {
        break missingId;
      }

      id = R.id.incoming_call_label_tv;
      TextView incomingCallLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallLabelTv == null) {
        break missingId;
      }

      id = R.id.incoming_call_name_tv;
      TextView incomingCallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallNameTv == null) {
        break missingId;
      }

      id = R.id.reject_call_iv;
      AppCompatImageView rejectCallIv = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallIv == null) {
        break missingId;
      }

      id = R.id.self_video_preview;
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a FrameLayout.
      return new FlasherIncomingCallBinding((FrameLayout) rootView, acceptCallIv, avatar,
          destinationAccAvatar, destinationAccName, dimMask, flasherInfoBg, incomingCallLabelTv,
          incomingCallNameTv, rejectCallIv, selfVideoPreview);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/avatar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FlasherIncomingCallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView acceptCallIv, @NonNull AppCompatImageView avatar,
      @NonNull AccountAvatarView destinationAccAvatar, @NonNull TextView destinationAccName,
      @NonNull View dimMask, @NonNull View flasherInfoBg, @NonNull TextView incomingCallLabelTv,
      @NonNull TextView incomingCallNameTv, @NonNull AppCompatImageView rejectCallIv,
      @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.acceptCallIv = acceptCallIv;
    this.avatar = avatar;
    this.destinationAccAvatar = destinationAccAvatar;
    this.destinationAccName = destinationAccName;
    this.dimMask = dimMask;
    this.flasherInfoBg = flasherInfoBg;
    this.incomingCallLabelTv = incomingCallLabelTv;
    this.incomingCallNameTv = incomingCallNameTv;
    this.rejectCallIv = rejectCallIv;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
