/*
 * Holds direct references to the number-chooser item layout: a ConstraintLayout root and two
 * MaterialTextView children. The inflate overloads inflate that layout and pass the root to bind,
 * which finds both children by id and builds the binding only if both exist.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class ViewItemContactNumberChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contactNumber;

  @NonNull
  public final MaterialTextView contactNumberType;

  private ViewItemContactNumberChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactNumber, @NonNull MaterialTextView contactNumberType) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactNumberType = contactNumberType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemContactNumberChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemContactNumberChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only provides layout params. It gets the
    // view below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_contact_number_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemContactNumberChooserBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // contact_number is tried first, so when both children are absent the error names
      // contact_number.
      id = R.id.contact_number;
      MaterialTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_type;
      MaterialTextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException.
      return new ViewItemContactNumberChooserBinding((ConstraintLayout) rootView, contactNumber,
          contactNumberType);
    }
    // getResourceName yields the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
