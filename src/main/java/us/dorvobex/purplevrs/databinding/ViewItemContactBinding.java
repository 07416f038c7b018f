/*
 * Binds a contact list row so callers get its three image views, name text, a guideline and a
 * plain click-target view through fields. inflate builds R.layout.view_item_contact and defers to
 * bind. bind looks up six children by id, casts the root for listItemCl, and returns only when
 * every lookup has succeeded; otherwise it throws with the resource name of the first absent id.
 * The private constructor is reached only from bind, so a returned binding never holds a null
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactDetailsIv;

  @NonNull
  public final AppCompatImageView contactDeviceIv;

  @NonNull
  public final AppCompatImageView contactIconIv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final Guideline itemClickDivider;

  @NonNull
  public final ConstraintLayout listItemCl;

  @NonNull
  public final View onContactDetailsClick;

  private ViewItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactDetailsIv, @NonNull AppCompatImageView contactDeviceIv,
      @NonNull AppCompatImageView contactIconIv, @NonNull TextView contactNameTv,
      @NonNull Guideline itemClickDivider, @NonNull ConstraintLayout listItemCl,
      @NonNull View onContactDetailsClick) {
    this.rootView = rootView;
    this.contactDetailsIv = contactDetailsIv;
    this.contactDeviceIv = contactDeviceIv;
    this.contactIconIv = contactIconIv;
    this.contactNameTv = contactNameTv;
    this.itemClickDivider = itemClickDivider;
    this.listItemCl = listItemCl;
    this.onContactDetailsClick = onContactDetailsClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_details_iv;
      AppCompatImageView contactDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsIv == null) {
        break missingId;
      }

      id = R.id.contact_device_iv;
      AppCompatImageView contactDeviceIv = ViewBindings.findChildViewById(rootView, id);
      if (contactDeviceIv == null) {
        break missingId;
      }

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

      // This id and onContactDetailsClick are camelCase, unlike the snake_case ids above, and must
      // match the layout's ids exactly as written.
      id = R.id.itemClickDivider;
      Guideline itemClickDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemClickDivider == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before onContactDetailsClick is checked, so that view's absence would
      // not be reported.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      id = R.id.onContactDetailsClick;
      View onContactDetailsClick = ViewBindings.findChildViewById(rootView, id);
      if (onContactDetailsClick == null) {
        break missingId;
      }

      return new ViewItemContactBinding((ConstraintLayout) rootView, contactDetailsIv,
          contactDeviceIv, contactIconIv, contactNameTv, itemClickDivider, listItemCl,
          onContactDetailsClick);
    }
    // id holds the first lookup that came back null; for example, it holds contact_device_iv when
    // contact_details_iv was found but contact_device_iv was not. getResourceName turns that id
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
