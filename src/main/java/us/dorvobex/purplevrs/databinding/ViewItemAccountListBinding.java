/*
 * Binds one account list item from view_item_account_list: an AccountAvatarView, two
 * AppCompatImageViews and two TextViews inside a ConstraintLayout root. The inflate overloads
 * create the layout and pass it to bind. bind finds the five children by id and then casts the
 * root, which is stored both as rootView and as listItemCl. If a child is missing, bind throws an
 * exception that names the first id it could not find.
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
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class ViewItemAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's AccountAvatarView class, so the view with acc_item_avatar must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AccountAvatarView accItemAvatar;

  @NonNull
  public final AppCompatImageView accItemDetails;

  @NonNull
  public final AppCompatImageView accItemIsActive;

  @NonNull
  public final TextView accItemName;

  @NonNull
  public final TextView accItemPhoneNumber;

  /**
   * The root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listItemCl;

  private ViewItemAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountAvatarView accItemAvatar, @NonNull AppCompatImageView accItemDetails,
      @NonNull AppCompatImageView accItemIsActive, @NonNull TextView accItemName,
      @NonNull TextView accItemPhoneNumber, @NonNull ConstraintLayout listItemCl) {
    this.rootView = rootView;
    this.accItemAvatar = accItemAvatar;
    this.accItemDetails = accItemDetails;
    this.accItemIsActive = accItemIsActive;
    this.accItemName = accItemName;
    this.accItemPhoneNumber = accItemPhoneNumber;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, the addView
    // below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAccountListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A missing child breaks out of this block to the exception below, so no partly filled binding
    // is ever built.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that was not found. For
      // example, a missing acc_item_name leaves id equal to R.id.acc_item_name.
      id = R.id.acc_item_avatar;
      AccountAvatarView accItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accItemAvatar == null) {
        break missingId;
      }

      id = R.id.acc_item_details;
      AppCompatImageView accItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (accItemDetails == null) {
        break missingId;
      }

      id = R.id.acc_item_is_active;
      AppCompatImageView accItemIsActive = ViewBindings.findChildViewById(rootView, id);
      if (accItemIsActive == null) {
        break missingId;
      }

      id = R.id.acc_item_name;
      TextView accItemName = ViewBindings.findChildViewById(rootView, id);
      if (accItemName == null) {
        break missingId;
      }

      id = R.id.acc_item_phone_number;
      TextView accItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (accItemPhoneNumber == null) {
        break missingId;
      }

      // The root cast comes after every lookup here. A missing child is therefore reported before
      // a root of the wrong type could fail this cast with ClassCastException.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      return new ViewItemAccountListBinding((ConstraintLayout) rootView, accItemAvatar, accItemDetails,
          accItemIsActive, accItemName, accItemPhoneNumber, listItemCl);
    }
    // The int id is turned into its resource name so that the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
