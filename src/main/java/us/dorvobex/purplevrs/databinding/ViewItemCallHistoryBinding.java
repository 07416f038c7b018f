/*
 * Wraps one inflated call-history row so callers reach its three text views and two image views
 * through typed fields instead of repeated lookups. Either inflate overload builds the row from
 * R.layout.view_item_call_history and hands it to bind. bind resolves every child by id and either
 * returns a fully populated binding or throws, so a returned binding never holds a null view. The
 * fields are final and set once in the private constructor, which only bind calls.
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

public final class ViewItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callDateTv;

  @NonNull
  public final TextView callNumberTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final AppCompatImageView icCallTypeIv;

  @NonNull
  public final AppCompatImageView icInfo;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listItemCl;

  private ViewItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callDateTv, @NonNull TextView callNumberTv, @NonNull TextView contactNameTv,
      @NonNull AppCompatImageView icCallTypeIv, @NonNull AppCompatImageView icInfo,
      @NonNull ConstraintLayout listItemCl) {
    this.rootView = rootView;
    this.callDateTv = callDateTv;
    this.callNumberTv = callNumberTv;
    this.contactNameTv = contactNameTv;
    this.icCallTypeIv = icCallTypeIv;
    this.icInfo = icInfo;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built without parent-supplied layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument says, so the parent still supplies
    // layout params, then attaches by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCallHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return, and the first null breaks out of this
    // block with id still holding the failing id. Only that first missing view is reported: with
    // call_date_tv present but call_number_tv absent, the message names call_number_tv.
    missingId: {
      id = R.id.call_date_tv;
      TextView callDateTv = ViewBindings.findChildViewById(rootView, id);
      if (callDateTv == null) {
        break missingId;
      }

      id = R.id.call_number_tv;
      TextView callNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (callNumberTv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.ic_call_type_iv;
      AppCompatImageView icCallTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (icCallTypeIv == null) {
        break missingId;
      }

      id = R.id.ic_info;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      return new ViewItemCallHistoryBinding((ConstraintLayout) rootView, callDateTv, callNumberTv,
          contactNameTv, icCallTypeIv, icInfo, listItemCl);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
