/*
 * Holds references to the views of the activity_cannecting_call layout under a ConstraintLayout
 * root: three text views, a progress bar, a floating action button and a RatioGLSurfaceView.
 * Instances come from inflate, which inflates that layout and passes its root to bind, or from
 * bind on a view that is already inflated. bind checks all six views in a fixed order. It then
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.dorvobex.purplevrs.R;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class ActivityCannectingCallBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectingCallCounterTv;

  @NonNull
  public final TextView connectingCallPhoneNumberTv;

  @NonNull
  public final ProgressBar connectingCallProgressPb;

  @NonNull
  public final TextView connectingCallStatusTv;

  @NonNull
  public final FloatingActionButton endCallFab;

  /**
   * Typed as the SDK's RatioGLSurfaceView, so the view under self_video_preview must be that class
   * or a subclass. Otherwise assigning the generic lookup result throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  private ActivityCannectingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectingCallCounterTv, @NonNull TextView connectingCallPhoneNumberTv,
      @NonNull ProgressBar connectingCallProgressPb, @NonNull TextView connectingCallStatusTv,
      @NonNull FloatingActionButton endCallFab, @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.connectingCallCounterTv = connectingCallCounterTv;
    this.connectingCallPhoneNumberTv = connectingCallPhoneNumberTv;
    this.connectingCallProgressPb = connectingCallProgressPb;
    this.connectingCallStatusTv = connectingCallStatusTv;
    this.endCallFab = endCallFab;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCannectingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCannectingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind, while the parent, if
    // one is given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_cannecting_call, parent, false);
    // A non-null parent is required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCannectingCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written into id before its lookup, so the failure path after this block can
    // report which view was missing.
    missingId: {
      id = R.id.connecting_call_counter_tv;
      TextView connectingCallCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallCounterTv == null) {
        break missingId;
      }

      id = R.id.connecting_call_phone_number_tv;
      TextView connectingCallPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.connecting_call_progress_pb;
      ProgressBar connectingCallProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallProgressPb == null) {
        break missingId;
      }

      id = R.id.connecting_call_status_tv;
      TextView connectingCallStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallStatusTv == null) {
        break missingId;
      }

      id = R.id.end_call_fab;
      FloatingActionButton endCallFab = ViewBindings.findChildViewById(rootView, id);
      if (endCallFab == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every argument for the constructor is non-null.
      id = R.id.self_video_preview;
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityCannectingCallBinding((ConstraintLayout) rootView, connectingCallCounterTv,
          connectingCallPhoneNumberTv, connectingCallProgressPb, connectingCallStatusTv, endCallFab,
          selfVideoPreview);
    }
    // Builds a readable name from the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
