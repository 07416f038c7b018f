/*
 * Gives typed access to the twenty views of the fragment_qr_code_result_beacon layout. By name
 * prefix they fall into five groups: beacon found, error, no permission, progress and beacon
 * scanning, and each group has a ConstraintLayout field ending in State. The inflate methods
 * create the tree and pass it to bind, and bind can also be called directly on a tree built
 * elsewhere. bind looks up every view by id under the root and throws with the resource name of
 * the first one it cannot find, so a constructed binding holds only non-null views. The root must
 * be a FrameLayout, because bind casts it to one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentQrCodeResultBeaconBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, while the view fields below are public so callers
   * read them directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton beaconFoundCall;

  @NonNull
  public final AppCompatImageView beaconFoundIcon;

  @NonNull
  public final MaterialTextView beaconFoundInstructions;

  @NonNull
  public final ConstraintLayout beaconFoundState;

  @NonNull
  public final MaterialTextView beaconFoundTitle;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final MaterialButton errorTryAgain;

  @NonNull
  public final MaterialButton noPermissionErrorButton;

  @NonNull
  public final AppCompatImageView noPermissionErrorIcon;

  @NonNull
  public final MaterialTextView noPermissionErrorMessage;

  @NonNull
  public final ConstraintLayout noPermissionErrorState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressMessage;

  @NonNull
  public final ConstraintLayout progressState;

  @NonNull
  public final AppCompatImageView scanBeaconsIcon;

  @NonNull
  public final ProgressBar scanBeaconsProgress;

  @NonNull
  public final MaterialTextView scanBeaconsProgressMessage;

  @NonNull
  public final ConstraintLayout scanBeaconsState;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's constructor call: many parameters share a type, such as MaterialTextView, so a swap
   * would still compile but bind the wrong views.
   */
  private FragmentQrCodeResultBeaconBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton beaconFoundCall, @NonNull AppCompatImageView beaconFoundIcon,
      @NonNull MaterialTextView beaconFoundInstructions,
      @NonNull ConstraintLayout beaconFoundState, @NonNull MaterialTextView beaconFoundTitle,
      @NonNull AppCompatImageView errorIcon, @NonNull MaterialTextView errorMessage,
      @NonNull ConstraintLayout errorState, @NonNull MaterialButton errorTryAgain,
      @NonNull MaterialButton noPermissionErrorButton,
      @NonNull AppCompatImageView noPermissionErrorIcon,
      @NonNull MaterialTextView noPermissionErrorMessage,
      @NonNull ConstraintLayout noPermissionErrorState, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressMessage, @NonNull ConstraintLayout progressState,
      @NonNull AppCompatImageView scanBeaconsIcon, @NonNull ProgressBar scanBeaconsProgress,
      @NonNull MaterialTextView scanBeaconsProgressMessage,
      @NonNull ConstraintLayout scanBeaconsState) {
    this.rootView = rootView;
    this.beaconFoundCall = beaconFoundCall;
    this.beaconFoundIcon = beaconFoundIcon;
    this.beaconFoundInstructions = beaconFoundInstructions;
    this.beaconFoundState = beaconFoundState;
    this.beaconFoundTitle = beaconFoundTitle;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.errorTryAgain = errorTryAgain;
    this.noPermissionErrorButton = noPermissionErrorButton;
    this.noPermissionErrorIcon = noPermissionErrorIcon;
    this.noPermissionErrorMessage = noPermissionErrorMessage;
    this.noPermissionErrorState = noPermissionErrorState;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.progressState = progressState;
    this.scanBeaconsIcon = scanBeaconsIcon;
    this.scanBeaconsProgress = scanBeaconsProgress;
    this.scanBeaconsProgressMessage = scanBeaconsProgressMessage;
    this.scanBeaconsState = scanBeaconsState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeResultBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeResultBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent is used only for layout params. The add below
    // is done by hand when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_qr_code_result_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeResultBeaconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.beaconFoundCall;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The checks run in this order, so if several views are absent the exception
      // names the first of them, for example beaconFoundCall ahead of errorIcon.
      MaterialButton beaconFoundCall = ViewBindings.findChildViewById(rootView, id);
      if (beaconFoundCall == null) {
        break missingId;
      }

      id = R.id.beaconFoundIcon;
      AppCompatImageView beaconFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (beaconFoundIcon == null) {
        break missingId;
      }

      id = R.id.beaconFoundInstructions;
      MaterialTextView beaconFoundInstructions = ViewBindings.findChildViewById(rootView, id);
      if (beaconFoundInstructions == null) {
        break missingId;
      }

      id = R.id.beaconFoundState;
      ConstraintLayout beaconFoundState = ViewBindings.findChildViewById(rootView, id);
      if (beaconFoundState == null) {
        break missingId;
      }

      id = R.id.beaconFoundTitle;
      MaterialTextView beaconFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (beaconFoundTitle == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // This is the only id in this class written with an underscore, R.id.error_state, while the
      // field stays errorState. Renaming the id in the layout means changing this lookup, not the
      // field.
      id = R.id.error_state;
      ConstraintLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.errorTryAgain;
      MaterialButton errorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorTryAgain == null) {
        break missingId;
      }

      id = R.id.noPermissionErrorButton;
      MaterialButton noPermissionErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionErrorButton == null) {
        break missingId;
      }

      id = R.id.noPermissionErrorIcon;
      AppCompatImageView noPermissionErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionErrorIcon == null) {
        break missingId;
      }

      id = R.id.noPermissionErrorMessage;
      MaterialTextView noPermissionErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionErrorMessage == null) {
        break missingId;
      }

      id = R.id.noPermissionErrorState;
      ConstraintLayout noPermissionErrorState = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionErrorState == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      MaterialTextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progressState;
      ConstraintLayout progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.scanBeaconsIcon;
      AppCompatImageView scanBeaconsIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanBeaconsIcon == null) {
        break missingId;
      }

      id = R.id.scanBeaconsProgress;
      ProgressBar scanBeaconsProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanBeaconsProgress == null) {
        break missingId;
      }

      id = R.id.scanBeaconsProgressMessage;
      MaterialTextView scanBeaconsProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanBeaconsProgressMessage == null) {
        break missingId;
      }

      id = R.id.scanBeaconsState;
      ConstraintLayout scanBeaconsState = ViewBindings.findChildViewById(rootView, id);
      if (scanBeaconsState == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded. The cast throws ClassCastException if the
      // root has another type, and the arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentQrCodeResultBeaconBinding((FrameLayout) rootView, beaconFoundCall,
          beaconFoundIcon, beaconFoundInstructions, beaconFoundState, beaconFoundTitle, errorIcon,
          errorMessage, errorState, errorTryAgain, noPermissionErrorButton, noPermissionErrorIcon,
          noPermissionErrorMessage, noPermissionErrorState, progress, progressMessage,
          progressState, scanBeaconsIcon, scanBeaconsProgress, scanBeaconsProgressMessage,
          scanBeaconsState);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one that
    // failed. For example, if only scanBeaconsState is absent, the message ends with
    // id/scanBeaconsState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
