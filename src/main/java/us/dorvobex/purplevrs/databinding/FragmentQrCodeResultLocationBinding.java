/*
 * Inflates or wraps the fragment_qr_code_result_location layout, whose root is a FrameLayout, and
 * holds typed references to sixteen of its views. Both inflate overloads end in bind. bind looks
 * up each view by ID under the root and throws on the first one it cannot find, so a returned
 * binding never has a null field. Four ConstraintLayout containers cover the checking, error,
 * valid-location and missing-permission states. The binding only exposes them and never changes
 * what is shown. Fields are final and set once by the private constructor.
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

public final class FragmentQrCodeResultLocationBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first of four state containers; errorState, locationValidState and
   * noPermissionErrorState are the others, and nothing in this class switches between them.
   */
  @NonNull
  public final ConstraintLayout checkingUserLocationState;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final MaterialButton errorTryAgain;

  @NonNull
  public final ConstraintLayout locationValidState;

  @NonNull
  public final MaterialButton noPermissionErrorButton;

  @NonNull
  public final AppCompatImageView noPermissionErrorIcon;

  @NonNull
  public final MaterialTextView noPermissionErrorMessage;

  @NonNull
  public final ConstraintLayout noPermissionErrorState;

  /**
   * Like every field, this view is found anywhere in the tree under the root, not only as a direct
   * child.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressMessage;

  @NonNull
  public final MaterialButton validLocationCall;

  @NonNull
  public final AppCompatImageView validLocationIcon;

  @NonNull
  public final MaterialTextView validLocationInstructions;

  @NonNull
  public final MaterialTextView validLocationTitle;

  /**
   * Only bind calls this, so each argument has already passed its null check when it arrives here.
   */
  private FragmentQrCodeResultLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout checkingUserLocationState, @NonNull AppCompatImageView errorIcon,
      @NonNull MaterialTextView errorMessage, @NonNull ConstraintLayout errorState,
      @NonNull MaterialButton errorTryAgain, @NonNull ConstraintLayout locationValidState,
      @NonNull MaterialButton noPermissionErrorButton,
      @NonNull AppCompatImageView noPermissionErrorIcon,
      @NonNull MaterialTextView noPermissionErrorMessage,
      @NonNull ConstraintLayout noPermissionErrorState, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressMessage, @NonNull MaterialButton validLocationCall,
      @NonNull AppCompatImageView validLocationIcon,
      @NonNull MaterialTextView validLocationInstructions,
      @NonNull MaterialTextView validLocationTitle) {
    this.rootView = rootView;
    this.checkingUserLocationState = checkingUserLocationState;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.errorTryAgain = errorTryAgain;
    this.locationValidState = locationValidState;
    this.noPermissionErrorButton = noPermissionErrorButton;
    this.noPermissionErrorIcon = noPermissionErrorIcon;
    this.noPermissionErrorMessage = noPermissionErrorMessage;
    this.noPermissionErrorState = noPermissionErrorState;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.validLocationCall = validLocationCall;
    this.validLocationIcon = validLocationIcon;
    this.validLocationInstructions = validLocationInstructions;
    this.validLocationTitle = validLocationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflater has nothing to build layout params from, so the
   * root gets no layout params until a container adds it.
   */
  @NonNull
  public static FragmentQrCodeResultLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater turn the root's layout attributes into params for that
   * parent type, even when attachToParent is false.
   */
  @NonNull
  public static FragmentQrCodeResultLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_qr_code_result_location, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root must be a FrameLayout because of
   * the cast at the end.
   */
  @NonNull
  public static FragmentQrCodeResultLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID being looked up is still in scope after a
    // break.
    int id;
    missingId: {
      // Each step writes id before its lookup. For example, if errorIcon is missing, the first
      // lookup passes, id becomes errorIcon's ID, the null check breaks out, and the remaining
      // fourteen lookups are skipped.
      id = R.id.checking_user_location_state;
      ConstraintLayout checkingUserLocationState = ViewBindings.findChildViewById(rootView, id);
      if (checkingUserLocationState == null) {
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

      id = R.id.location_valid_state;
      ConstraintLayout locationValidState = ViewBindings.findChildViewById(rootView, id);
      if (locationValidState == null) {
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

      id = R.id.validLocationCall;
      MaterialButton validLocationCall = ViewBindings.findChildViewById(rootView, id);
      if (validLocationCall == null) {
        break missingId;
      }

      id = R.id.validLocationIcon;
      AppCompatImageView validLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (validLocationIcon == null) {
        break missingId;
      }

      id = R.id.validLocationInstructions;
      MaterialTextView validLocationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (validLocationInstructions == null) {
        break missingId;
      }

      id = R.id.validLocationTitle;
      MaterialTextView validLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (validLocationTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new FragmentQrCodeResultLocationBinding((FrameLayout) rootView,
          checkingUserLocationState, errorIcon, errorMessage, errorState, errorTryAgain,
          locationValidState, noPermissionErrorButton, noPermissionErrorIcon,
          noPermissionErrorMessage, noPermissionErrorState, progress, progressMessage,
          validLocationCall, validLocationIcon, validLocationInstructions, validLocationTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // package:id/errorIcon, and the local missingId does not clash with the label because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, never as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
