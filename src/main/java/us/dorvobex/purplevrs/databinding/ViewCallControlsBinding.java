/*
 * Holds typed references to the views of the view_call_controls layout: the ConstraintLayout root
 * and nine children under it, two TextViews and seven AppCompatImageViews. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each child by id and either
 * returns a binding with every field filled or throws an exception naming the first child it could
 * not find. Instances come only from bind, through the private constructor, and their fields are
 * final.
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

public final class ViewCallControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child, so bind gets it by casting rootView instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout callControls;

  @NonNull
  public final AppCompatImageView callTransfer;

  @NonNull
  public final AppCompatImageView dialPad;

  @NonNull
  public final AppCompatImageView endCallFab;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final AppCompatImageView sendSecondNumber;

  @NonNull
  public final AppCompatImageView switchCamera;

  @NonNull
  public final TextView timer;

  @NonNull
  public final AppCompatImageView turnOffOnCamera;

  @NonNull
  public final AppCompatImageView turnOffOnMic;

  private ViewCallControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callControls, @NonNull AppCompatImageView callTransfer,
      @NonNull AppCompatImageView dialPad, @NonNull AppCompatImageView endCallFab,
      @NonNull TextView phoneNumber, @NonNull AppCompatImageView sendSecondNumber,
      @NonNull AppCompatImageView switchCamera, @NonNull TextView timer,
      @NonNull AppCompatImageView turnOffOnCamera, @NonNull AppCompatImageView turnOffOnMic) {
    this.rootView = rootView;
    this.callControls = callControls;
    this.callTransfer = callTransfer;
    this.dialPad = dialPad;
    this.endCallFab = endCallFab;
    this.phoneNumber = phoneNumber;
    this.sendSecondNumber = sendSecondNumber;
    this.switchCamera = switchCamera;
    this.timer = timer;
    this.turnOffOnCamera = turnOffOnCamera;
    this.turnOffOnMic = turnOffOnMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewCallControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent only supplies layout params here, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.view_call_controls, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a required child is missing; a
   * root that is not a ConstraintLayout fails earlier, with ClassCastException at the first line
   * of the block.
   */
  @NonNull
  public static ViewCallControlsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, so only a
    // run in which every lookup succeeds reaches the return.
    missingId: {
      ConstraintLayout callControls = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if call_transfer is found and dial_pad is not, the second break leaves id
      // equal to R.id.dial_pad.
      id = R.id.call_transfer;
      AppCompatImageView callTransfer = ViewBindings.findChildViewById(rootView, id);
      if (callTransfer == null) {
        break missingId;
      }

      id = R.id.dial_pad;
      AppCompatImageView dialPad = ViewBindings.findChildViewById(rootView, id);
      if (dialPad == null) {
        break missingId;
      }

      id = R.id.end_call_fab;
      AppCompatImageView endCallFab = ViewBindings.findChildViewById(rootView, id);
      if (endCallFab == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_second_number;
      AppCompatImageView sendSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendSecondNumber == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      AppCompatImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.turn_off_on_camera;
      AppCompatImageView turnOffOnCamera = ViewBindings.findChildViewById(rootView, id);
      if (turnOffOnCamera == null) {
        break missingId;
      }

      id = R.id.turn_off_on_mic;
      AppCompatImageView turnOffOnMic = ViewBindings.findChildViewById(rootView, id);
      if (turnOffOnMic == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as callControls, so getRoot and
      // callControls give the same view.
      return new ViewCallControlsBinding((ConstraintLayout) rootView, callControls, callTransfer,
          dialPad, endCallFab, phoneNumber, sendSecondNumber, switchCamera, timer, turnOffOnCamera,
          turnOffOnMic);
    }
    // getResourceName turns the int id into its resource name, for example one ending in
    // id/dial_pad, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
