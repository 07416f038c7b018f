/*
 * Holds references to the activity_incoming_call layout's views under a ConstraintLayout root:
 * three image views, an AccountAvatarView, three text views, a plain View and a
 * RatioGLSurfaceView. Callers get an instance through inflate, which inflates the layout and
 * passes its root to bind, or through bind on a view that is already inflated. bind finds the nine
 * views in a fixed order. The private constructor runs only when all nine were found, and each
 * public field is final, so it is set once and never reassigned.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * Private and final, and getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallIv;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Typed as the app's AccountAvatarView, so the view under destination_acc_avatar must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AccountAvatarView destinationAccAvatar;

  @NonNull
  public final TextView destinationAccName;

  /**
   * Typed as a plain View, so a view of any class under dim_mask satisfies the lookup.
   */
  @NonNull
  public final View dimMask;

  @NonNull
  public final TextView incomingCallLabelTv;

  @NonNull
  public final TextView incomingCallNameTv;

  @NonNull
  public final AppCompatImageView rejectCallIv;

  /**
   * The RatioGLSurfaceView lookup has the same type requirement as the other views: the wrong
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acceptCallIv, @NonNull AppCompatImageView avatar,
      @NonNull AccountAvatarView destinationAccAvatar, @NonNull TextView destinationAccName,
      @NonNull View dimMask, @NonNull TextView incomingCallLabelTv,
      @NonNull TextView incomingCallNameTv, @NonNull AppCompatImageView rejectCallIv,
      @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.acceptCallIv = acceptCallIv;
    this.avatar = avatar;
    this.destinationAccAvatar = destinationAccAvatar;
    this.destinationAccName = destinationAccName;
    this.dimMask = dimMask;
    this.incomingCallLabelTv = incomingCallLabelTv;
    this.incomingCallNameTv = incomingCallNameTv;
    this.rejectCallIv = rejectCallIv;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of the parent, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null from any lookup jumps past the return, leaving id set to the ID that
    // failed.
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

      // The connecting-call binding uses this same ID too. The search is limited to this
      // rootView's descendants, so only this layout's view is found.
      id = R.id.self_video_preview;
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast requires the root to be
      // a ConstraintLayout.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, acceptCallIv, avatar,
          destinationAccAvatar, destinationAccName, dimMask, incomingCallLabelTv,
          incomingCallNameTv, rejectCallIv, selfVideoPreview);
    }
    // Resolves the failing ID to its resource name so the thrown message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
