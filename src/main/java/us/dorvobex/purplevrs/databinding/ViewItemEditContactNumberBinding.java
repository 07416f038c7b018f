/*
 * Holds direct references to the edit-contact-number item layout: a LinearLayout root plus an edit
 * text, two image views, a checkbox and a text view. The inflate overloads inflate the layout and
 * delegate to bind, which finds the five children by id in declaration order. It returns a binding
 * only when all of them are present. The root is bound twice: as the private rootView behind
 * getRoot and as the public listItemCl.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemEditContactNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText contactNumberEt;

  @NonNull
  public final AppCompatImageView contactNumberItemActionIv;

  @NonNull
  public final CheckBox contactNumberItemIsFavoriteCb;

  @NonNull
  public final TextView contactNumberTypeTv;

  @NonNull
  public final AppCompatImageView isBlockedIv;

  @NonNull
  public final LinearLayout listItemCl;

  private ViewItemEditContactNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText contactNumberEt,
      @NonNull AppCompatImageView contactNumberItemActionIv,
      @NonNull CheckBox contactNumberItemIsFavoriteCb, @NonNull TextView contactNumberTypeTv,
      @NonNull AppCompatImageView isBlockedIv, @NonNull LinearLayout listItemCl) {
    this.rootView = rootView;
    this.contactNumberEt = contactNumberEt;
    this.contactNumberItemActionIv = contactNumberItemActionIv;
    this.contactNumberItemIsFavoriteCb = contactNumberItemIsFavoriteCb;
    this.contactNumberTypeTv = contactNumberTypeTv;
    this.isBlockedIv = isBlockedIv;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEditContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEditContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params. The
    // view is added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_edit_contact_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEditContactNumberBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run in this order. If both contact_number_et and is_blocked_iv are
      // missing, the exit happens at the first one, so the error names contact_number_et.
      id = R.id.contact_number_et;
      AppCompatEditText contactNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberEt == null) {
        break missingId;
      }

      id = R.id.contact_number_item_action_iv;
      AppCompatImageView contactNumberItemActionIv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberItemActionIv == null) {
        break missingId;
      }

      id = R.id.contact_number_item_is_favorite_cb;
      CheckBox contactNumberItemIsFavoriteCb = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberItemIsFavoriteCb == null) {
        break missingId;
      }

      id = R.id.contact_number_type_tv;
      TextView contactNumberTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTypeTv == null) {
        break missingId;
      }

      id = R.id.is_blocked_iv;
      AppCompatImageView isBlockedIv = ViewBindings.findChildViewById(rootView, id);
      if (isBlockedIv == null) {
        break missingId;
      }

      // The root is listItemCl itself, so it needs no lookup. A root that is not a LinearLayout
      // throws ClassCastException here, only after all five lookups have succeeded.
      LinearLayout listItemCl = (LinearLayout) rootView;

      return new ViewItemEditContactNumberBinding((LinearLayout) rootView, contactNumberEt,
          contactNumberItemActionIv, contactNumberItemIsFavoriteCb, contactNumberTypeTv, isBlockedIv,
          listItemCl);
    }
    // id holds whichever lookup returned null, and getResourceName gives its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
