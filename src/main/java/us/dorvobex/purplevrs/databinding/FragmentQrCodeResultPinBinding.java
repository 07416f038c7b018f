/*
 * Inflates or wraps the fragment_qr_code_result_pin layout, whose root is a FrameLayout, and keeps
 * typed references to thirteen of its views, including the EditText for the PIN. bind is the
 * single route to an instance: both inflate overloads call it. It looks up each view by ID in a
 * fixed order, throws on the first missing one, then passes all views to the private constructor.
 * Fields are final and set once, and the class holds no other state.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Class representing the QR code PIN result screen.
 */
public final class FragmentQrCodeResultPinBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Button starting the call.
   */
  @NonNull
  public final MaterialButton enterPinCall;

  /**
   * TextView giving detailed instructions to the user.
   */
  @NonNull
  public final MaterialTextView enterPinInstructions;

  /**
   * Container ConstraintLayout representing the state where the user can enter the pin to make a call.
   */
  @NonNull
  public final ConstraintLayout enterPinState;

  /**
   * Textview displaying the screen title.
   */
  @NonNull
  public final MaterialTextView enterPinTitle;

  /**
   * ImageView displaying an error icon.
   */
  @NonNull
  public final AppCompatImageView errorIcon;

  /**
   * MaterialTextView setting the error messages.
   */
  @NonNull
  public final MaterialTextView errorMessage;

  /**
   * Container ConstraintLayout representing the state where an error message is shown to the user.
   */
  @NonNull
  public final ConstraintLayout errorState;

  /**
   * View giving the user the possibility to try again.
   */
  @NonNull
  public final MaterialButton errorTryAgain;

  /**
   * The field takes its name from the materialTextView ID and is checked in bind like every other
   * view.
   */
  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * EditText where the user will enter their pin.
   */
  @NonNull
  public final EditText pin;

  /**
   * ProgressBar of the loading state.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * TextView setting a progress message.
   */
  @NonNull
  public final MaterialTextView progressMessage;

  /**
   * ConstraintLayout container representing the loading state.
   */
  @NonNull
  public final ConstraintLayout progressState;

  /**
   * Private, so bind has already checked every argument for null.
   */
  private FragmentQrCodeResultPinBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton enterPinCall, @NonNull MaterialTextView enterPinInstructions,
      @NonNull ConstraintLayout enterPinState, @NonNull MaterialTextView enterPinTitle,
      @NonNull AppCompatImageView errorIcon, @NonNull MaterialTextView errorMessage,
      @NonNull ConstraintLayout errorState, @NonNull MaterialButton errorTryAgain,
      @NonNull MaterialTextView materialTextView, @NonNull EditText pin,
      @NonNull ProgressBar progress, @NonNull MaterialTextView progressMessage,
      @NonNull ConstraintLayout progressState) {
    this.rootView = rootView;
    this.enterPinCall = enterPinCall;
    this.enterPinInstructions = enterPinInstructions;
    this.enterPinState = enterPinState;
    this.enterPinTitle = enterPinTitle;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.errorTryAgain = errorTryAgain;
    this.materialTextView = materialTextView;
    this.pin = pin;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.progressState = progressState;
  }

  /**
   * Returns the FrameLayout root, the type that bind casts to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no layout params until a container adds
   * it.
   */
  @NonNull
  public static FragmentQrCodeResultPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the future container as parent so the root's layout attributes are resolved against it,
   * even when attachToParent is false.
   */
  @NonNull
  public static FragmentQrCodeResultPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; attaching here would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_qr_code_result_pin, parent, false);
    // When this is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout and searches its descendants for each ID.
   */
  @NonNull
  public static FragmentQrCodeResultPinBinding bind(@NonNull View rootView) {
    int id;
    // A break missingId leaves this block with id still set to the lookup that failed, which skips
    // the return.
    missingId: {
      id = R.id.enterPinCall;
      MaterialButton enterPinCall = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCall == null) {
        break missingId;
      }

      id = R.id.enterPinInstructions;
      MaterialTextView enterPinInstructions = ViewBindings.findChildViewById(rootView, id);
      if (enterPinInstructions == null) {
        break missingId;
      }

      // The ID enter_pin_state is bound to enterPinState, one of three ConstraintLayout state
      // containers along with errorState and progressState.
      id = R.id.enter_pin_state;
      ConstraintLayout enterPinState = ViewBindings.findChildViewById(rootView, id);
      if (enterPinState == null) {
        break missingId;
      }

      id = R.id.enterPinTitle;
      MaterialTextView enterPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPinTitle == null) {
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

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      // If the view under this ID is not an EditText or a subclass, the assignment fails with a
      // ClassCastException instead of the missing-view message.
      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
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

      id = R.id.progress_state;
      ConstraintLayout progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new FragmentQrCodeResultPinBinding((FrameLayout) rootView, enterPinCall,
          enterPinInstructions, enterPinState, enterPinTitle, errorIcon, errorMessage, errorState,
          errorTryAgain, materialTextView, pin, progress, progressMessage, progressState);
    }
    // Runs only after a break. The resource name, for example package:id/pin when the pin view is
    // absent, makes the failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
