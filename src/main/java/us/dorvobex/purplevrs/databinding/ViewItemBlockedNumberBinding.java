/*
 * Binds one blocked-number row from view_item_blocked_number: two TextViews and an AppCompatButton
 * inside a ConstraintLayout root. inflate creates the layout and calls bind, which checks the
 * children in a fixed order. bind returns a binding only when all three are found, and otherwise
 * throws an exception naming the first one missing. The root is stored both as rootView and as
 * listItemCl.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemBlockedNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final ConstraintLayout listItemCl;

  @NonNull
  public final TextView numberTv;

  /**
   * Only the button reference is held here; no click listener is set by this class.
   */
  @NonNull
  public final AppCompatButton unblockBtn;

  private ViewItemBlockedNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactNameTv, @NonNull ConstraintLayout listItemCl,
      @NonNull TextView numberTv, @NonNull AppCompatButton unblockBtn) {
    this.rootView = rootView;
    this.contactNameTv = contactNameTv;
    this.listItemCl = listItemCl;
    this.numberTv = numberTv;
    this.unblockBtn = unblockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBlockedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBlockedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView attaches the layout
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_blocked_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBlockedNumberBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view whose check failed.
      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      // The root is cast between two lookups. A missing contact_name_tv is reported first, but a
      // root that is not a ConstraintLayout throws ClassCastException here before number_tv is
      // checked.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.unblock_btn;
      AppCompatButton unblockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unblockBtn == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and listItemCl, so the two fields refer to
      // one view.
      return new ViewItemBlockedNumberBinding((ConstraintLayout) rootView, contactNameTv, listItemCl,
          numberTv, unblockBtn);
    }
    // Only the first missing id is named. If number_tv and unblock_btn are both absent, the
    // message names number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
