/*
 * Holds direct references to the views of the contact-details number layout: its ConstraintLayout
 * root and four children, two image views and two text views. Either inflate overload inflates the
 * layout and hands the result to bind, and a caller with an already inflated root calls bind
 * directly. bind resolves each child by id in a fixed order and constructs the binding only once
 * all four are found, so every public field of a returned binding is set.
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

public final class ViewItemContactDetailsNumberBinding implements ViewBinding {
  /**
   * Same object as listItemCl, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView isBlockedIv;

  @NonNull
  public final AppCompatImageView isFavoriteIv;

  @NonNull
  public final ConstraintLayout listItemCl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTypeTv;

  private ViewItemContactDetailsNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView isBlockedIv, @NonNull AppCompatImageView isFavoriteIv,
      @NonNull ConstraintLayout listItemCl, @NonNull TextView numberTv,
      @NonNull TextView numberTypeTv) {
    this.rootView = rootView;
    this.isBlockedIv = isBlockedIv;
    this.isFavoriteIv = isFavoriteIv;
    this.listItemCl = listItemCl;
    this.numberTv = numberTv;
    this.numberTypeTv = numberTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemContactDetailsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemContactDetailsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. Adding the view
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.view_item_contact_details_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemContactDetailsNumberBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.is_blocked_iv;
      AppCompatImageView isBlockedIv = ViewBindings.findChildViewById(rootView, id);
      if (isBlockedIv == null) {
        break missingId;
      }

      id = R.id.is_favorite_iv;
      AppCompatImageView isFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteIv == null) {
        break missingId;
      }

      // The root itself is listItemCl, so no lookup is needed and it cannot be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_type_tv;
      TextView numberTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTypeTv == null) {
        break missingId;
      }

      return new ViewItemContactDetailsNumberBinding((ConstraintLayout) rootView, isBlockedIv,
          isFavoriteIv, listItemCl, numberTv, numberTypeTv);
    }
    // id still holds the last id tried, for example R.id.number_tv when that lookup returned null.
    // getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
