/*
 * Gives typed access to the three views of the QR-code error result layout: an icon, a message
 * text and a try-again button. inflate builds R.layout.qr_code_error_result_fragment, optionally
 * adds it to a parent, and hands the root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class QrCodeErrorResultFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final MaterialTextView message;

  @NonNull public final MaterialButton tryAgain;

  private QrCodeErrorResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView message,
      @NonNull MaterialButton tryAgain) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeErrorResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeErrorResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so that bind receives the new root and not parent. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.qr_code_error_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeErrorResultFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The lookups run in the order icon, message, tryAgain. id always holds the id of the lookup
    // that last ran, which is the one that failed when control breaks out.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new QrCodeErrorResultFragmentBinding((ConstraintLayout) rootView, icon, message,
          tryAgain);
    }
    // Converts the failing id into its resource name for the exception text, for example a name
    // ending in id/tryAgain when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
