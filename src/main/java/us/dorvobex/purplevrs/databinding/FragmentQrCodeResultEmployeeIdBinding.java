/*
 * Gives typed access to the thirteen views of the fragment_qr_code_result_employee_id layout.
 * These are an EditText for the employee id with its label, title, instructions, call button and
 * ConstraintLayout container, plus an error group and a progress group, each with its own
 * container. The inflate methods build the tree and hand it to bind. bind looks up each view by id
 * under the root and throws with the resource name of the first absent one before the private
 * constructor runs. The root must be a FrameLayout, since bind casts it to one.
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

public final class FragmentQrCodeResultEmployeeIdBinding implements ViewBinding {
  /**
   * Private and handed back by getRoot. Each public field below is non-null once an instance
   * exists, because bind rejects any absent view before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText employeeIdInput;

  @NonNull
  public final MaterialButton enterEmployeeIdCall;

  @NonNull
  public final MaterialTextView enterEmployeeIdInputLabel;

  @NonNull
  public final MaterialTextView enterEmployeeIdInstructions;

  @NonNull
  public final ConstraintLayout enterEmployeeIdState;

  @NonNull
  public final MaterialTextView enterEmployeeIdTitle;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final MaterialButton errorTryAgain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressMessage;

  @NonNull
  public final ConstraintLayout progressState;

  /**
   * Private, so bind is the only caller. Arguments are passed by position and several share
   * MaterialTextView, so reordering either side still compiles but binds the wrong views.
   */
  private FragmentQrCodeResultEmployeeIdBinding(@NonNull FrameLayout rootView,
      @NonNull EditText employeeIdInput, @NonNull MaterialButton enterEmployeeIdCall,
      @NonNull MaterialTextView enterEmployeeIdInputLabel,
      @NonNull MaterialTextView enterEmployeeIdInstructions,
      @NonNull ConstraintLayout enterEmployeeIdState,
      @NonNull MaterialTextView enterEmployeeIdTitle, @NonNull AppCompatImageView errorIcon,
      @NonNull MaterialTextView errorMessage, @NonNull ConstraintLayout errorState,
      @NonNull MaterialButton errorTryAgain, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressMessage, @NonNull ConstraintLayout progressState) {
    this.rootView = rootView;
    this.employeeIdInput = employeeIdInput;
    this.enterEmployeeIdCall = enterEmployeeIdCall;
    this.enterEmployeeIdInputLabel = enterEmployeeIdInputLabel;
    this.enterEmployeeIdInstructions = enterEmployeeIdInstructions;
    this.enterEmployeeIdState = enterEmployeeIdState;
    this.enterEmployeeIdTitle = enterEmployeeIdTitle;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.errorTryAgain = errorTryAgain;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.progressState = progressState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeResultEmployeeIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeResultEmployeeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching happens on the next lines. Only there
    // is parent dereferenced, so a null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_qr_code_result_employee_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, even after the root was already added to parent above.
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeResultEmployeeIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.employeeIdInput;
      // Lookups follow field order. For example, if both employeeIdInput and errorIcon are absent,
      // id stops at R.id.employeeIdInput and that name is the one reported.
      EditText employeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdInput == null) {
        break missingId;
      }

      id = R.id.enterEmployeeIdCall;
      MaterialButton enterEmployeeIdCall = ViewBindings.findChildViewById(rootView, id);
      if (enterEmployeeIdCall == null) {
        break missingId;
      }

      id = R.id.enterEmployeeIdInputLabel;
      MaterialTextView enterEmployeeIdInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterEmployeeIdInputLabel == null) {
        break missingId;
      }

      id = R.id.enterEmployeeIdInstructions;
      MaterialTextView enterEmployeeIdInstructions = ViewBindings.findChildViewById(rootView, id);
      if (enterEmployeeIdInstructions == null) {
        break missingId;
      }

      id = R.id.enterEmployeeIdState;
      ConstraintLayout enterEmployeeIdState = ViewBindings.findChildViewById(rootView, id);
      if (enterEmployeeIdState == null) {
        break missingId;
      }

      id = R.id.enterEmployeeIdTitle;
      MaterialTextView enterEmployeeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterEmployeeIdTitle == null) {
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

      // Two ids in this method are snake_case, R.id.error_state and R.id.progress_state, while
      // their fields are camelCase. The beacon result binding reads its progressState through
      // R.id.progressState, so the two layouts do not share one id for that container.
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

      // Only reached after all thirteen checks pass. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentQrCodeResultEmployeeIdBinding((FrameLayout) rootView, employeeIdInput,
          enterEmployeeIdCall, enterEmployeeIdInputLabel, enterEmployeeIdInstructions,
          enterEmployeeIdState, enterEmployeeIdTitle, errorIcon, errorMessage, errorState,
          errorTryAgain, progress, progressMessage, progressState);
    }
    // id still holds the id of the failing lookup, which getResourceName turns into a
    // package:id/name string for the message, such as one ending in id/progress_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
