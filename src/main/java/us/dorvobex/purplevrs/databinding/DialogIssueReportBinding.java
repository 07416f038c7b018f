/*
 * Collects the views of dialog_issue_report under a ConstraintLayout root: a switch, a text input
 * with its layout, and a text view. inflate creates the tree and passes it to bind; bind can also
 * wrap a tree inflated by other means. bind checks four ids in order and constructs the binding
 * only when all are present. On the first absent one it throws a NullPointerException naming that
 * id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.dorvobex.purplevrs.R;

/**
 * A view binding for {@code R.layout.dialog_issue_report}. Provides access to views.
 */
public final class DialogIssueReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat attachScreenshot;

  /**
   * Bound under its own id, separately from commentInputLayout, so both must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText commentInputEditText;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final AppCompatTextView logsSendingAlert;

  /**
   * Private; reached only from bind after all four lookups return non-null views.
   */
  private DialogIssueReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat attachScreenshot, @NonNull TextInputEditText commentInputEditText,
      @NonNull TextInputLayout commentInputLayout, @NonNull AppCompatTextView logsSendingAlert) {
    this.rootView = rootView;
    this.attachScreenshot = attachScreenshot;
    this.commentInputEditText = commentInputEditText;
    this.commentInputLayout = commentInputLayout;
    this.logsSendingAlert = logsSendingAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent for its layout params but attached only through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_issue_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogIssueReportBinding.bind(root);
  }

  @NonNull
  public static DialogIssueReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each break jumps below this block with id set to the lookup that failed, so the thrown
    // message names that view.
    missingId: {
      id = R.id.attachScreenshot;
      SwitchCompat attachScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (attachScreenshot == null) {
        break missingId;
      }

      id = R.id.commentInputEditText;
      TextInputEditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      // logs_sending_alert is checked last, so it is reported only when the three earlier views
      // all exist.
      id = R.id.logs_sending_alert;
      AppCompatTextView logsSendingAlert = ViewBindings.findChildViewById(rootView, id);
      if (logsSendingAlert == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogIssueReportBinding((ConstraintLayout) rootView, attachScreenshot,
          commentInputEditText, commentInputLayout, logsSendingAlert);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
