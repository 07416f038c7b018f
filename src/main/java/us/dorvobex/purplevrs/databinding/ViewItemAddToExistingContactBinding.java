/*
 * Binds one row of view_item_add_to_existing_contact: an AppCompatImageView and a TextView inside
 * a ConstraintLayout root. inflate creates the layout and calls bind, which looks up the two
 * children and returns a binding. If either child is missing, bind throws an exception naming it.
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

public final class ViewItemAddToExistingContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactIconIv;

  @NonNull
  public final TextView contactNameTv;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout listItemCl;

  private ViewItemAddToExistingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactIconIv, @NonNull TextView contactNameTv,
      @NonNull ConstraintLayout listItemCl) {
    this.rootView = rootView;
    this.contactIconIv = contactIconIv;
    this.contactNameTv = contactNameTv;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAddToExistingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddToExistingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent, when given, only supplies layout params,
    // and addView attaches the layout if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_add_to_existing_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddToExistingContactBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The icon is checked first. If both children are missing, the message names
      // contact_icon_iv.
      id = R.id.contact_icon_iv;
      AppCompatImageView contactIconIv = ViewBindings.findChildViewById(rootView, id);
      if (contactIconIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before any ClassCastException
      // from a root that is not a ConstraintLayout.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      return new ViewItemAddToExistingContactBinding((ConstraintLayout) rootView, contactIconIv,
          contactNameTv, listItemCl);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
