/*
 * Holds direct references to the main menu item layout: a ConstraintLayout root holding a counter
 * badge text, an icon and a title text. The inflate overloads inflate it and delegate to bind,
 * which finds the three children by id and builds the binding only when all are present.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView menuItemCounterBadge;

  @NonNull
  public final AppCompatImageView menuItemIcon;

  @NonNull
  public final AppCompatTextView menuItemTitle;

  private ViewItemMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuItemCounterBadge, @NonNull AppCompatImageView menuItemIcon,
      @NonNull AppCompatTextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemCounterBadge = menuItemCounterBadge;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The view is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run badge, then icon, then title. A layout missing both icon and title fails
      // naming menuItemIcon, the first gap found.
      id = R.id.menuItemCounterBadge;
      AppCompatTextView menuItemCounterBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCounterBadge == null) {
        break missingId;
      }

      id = R.id.menuItemIcon;
      AppCompatImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItemTitle;
      AppCompatTextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewItemMainMenuBinding((ConstraintLayout) rootView, menuItemCounterBadge,
          menuItemIcon, menuItemTitle);
    }
    // id is the failed lookup's id, and getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
