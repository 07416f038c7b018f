/*
 * Binds the contact details layout: a ConstraintLayout root holding fourteen required children,
 * among them image views, text labels, a nested scroll view and a recycler view. inflate builds
 * the tree and calls bind. bind finds each child by id in a fixed order and throws on the first
 * one absent, so no field of a returned binding is null. Callers then read the public fields
 * directly; the binding does no other work.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentContactDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view passed to bind itself, not one
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView callIv;

  @NonNull
  public final TextView contactDetailsEditTv;

  @NonNull
  public final TextView contactDetailsInterpreterLanguage;

  @NonNull
  public final TextView contactDetailsInterpreterLanguageLabel;

  @NonNull
  public final NestedScrollView contactDetailsNestedScroll;

  @NonNull
  public final TextView contactDetailsTitleTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final AppCompatImageView contactTypeIv;

  /**
   * Declared as AppCompatImageView, so the view with id header_bg_fl must be one; any other type
   * fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatImageView headerBgFl;

  @NonNull
  public final AppCompatImageView isFavoriteIconIv;

  @NonNull
  public final TextView isFavoriteTitleTv;

  @NonNull
  public final RecyclerView numbersListRv;

  @NonNull
  public final AppCompatImageView upButtonIv;

  private FragmentContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull AppCompatImageView callIv,
      @NonNull TextView contactDetailsEditTv,
      @NonNull TextView contactDetailsInterpreterLanguage,
      @NonNull TextView contactDetailsInterpreterLanguageLabel,
      @NonNull NestedScrollView contactDetailsNestedScroll,
      @NonNull TextView contactDetailsTitleTv, @NonNull TextView contactNameTv,
      @NonNull AppCompatImageView contactTypeIv, @NonNull AppCompatImageView headerBgFl,
      @NonNull AppCompatImageView isFavoriteIconIv, @NonNull TextView isFavoriteTitleTv,
      @NonNull RecyclerView numbersListRv, @NonNull AppCompatImageView upButtonIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.callIv = callIv;
    this.contactDetailsEditTv = contactDetailsEditTv;
    this.contactDetailsInterpreterLanguage = contactDetailsInterpreterLanguage;
    this.contactDetailsInterpreterLanguageLabel = contactDetailsInterpreterLanguageLabel;
    this.contactDetailsNestedScroll = contactDetailsNestedScroll;
    this.contactDetailsTitleTv = contactDetailsTitleTv;
    this.contactNameTv = contactNameTv;
    this.contactTypeIv = contactTypeIv;
    this.headerBgFl = headerBgFl;
    this.isFavoriteIconIv = isFavoriteIconIv;
    this.isFavoriteTitleTv = isFavoriteTitleTv;
    this.numbersListRv = numbersListRv;
    this.upButtonIv = upButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because attachToRoot is false; attaching through inflate
    // would make it return parent instead. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view, so
    // later views are never searched. For example, if avatar_iv and call_iv are present but
    // contact_details_edit_tv is absent, the third check breaks and the error names
    // contact_details_edit_tv.
    missingId: {
      id = R.id.avatar_iv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      AppCompatImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.contact_details_edit_tv;
      TextView contactDetailsEditTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsEditTv == null) {
        break missingId;
      }

      id = R.id.contact_details_interpreter_language;
      TextView contactDetailsInterpreterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsInterpreterLanguage == null) {
        break missingId;
      }

      id = R.id.contact_details_interpreter_language_label;
      TextView contactDetailsInterpreterLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsInterpreterLanguageLabel == null) {
        break missingId;
      }

      id = R.id.contact_details_nested_scroll;
      NestedScrollView contactDetailsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsNestedScroll == null) {
        break missingId;
      }

      id = R.id.contact_details_title_tv;
      TextView contactDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_type_iv;
      AppCompatImageView contactTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeIv == null) {
        break missingId;
      }

      id = R.id.header_bg_fl;
      AppCompatImageView headerBgFl = ViewBindings.findChildViewById(rootView, id);
      if (headerBgFl == null) {
        break missingId;
      }

      id = R.id.is_favorite_icon_iv;
      AppCompatImageView isFavoriteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteIconIv == null) {
        break missingId;
      }

      id = R.id.is_favorite_title_tv;
      TextView isFavoriteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteTitleTv == null) {
        break missingId;
      }

      // Only the view's existence is checked; its adapter and contents are left to the caller.
      id = R.id.numbers_list_rv;
      RecyclerView numbersListRv = ViewBindings.findChildViewById(rootView, id);
      if (numbersListRv == null) {
        break missingId;
      }

      id = R.id.up_button_iv;
      AppCompatImageView upButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (upButtonIv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentContactDetailsBinding((ConstraintLayout) rootView, avatarIv, callIv,
          contactDetailsEditTv, contactDetailsInterpreterLanguage,
          contactDetailsInterpreterLanguageLabel, contactDetailsNestedScroll,
          contactDetailsTitleTv, contactNameTv, contactTypeIv, headerBgFl, isFavoriteIconIv,
          isFavoriteTitleTv, numbersListRv, upButtonIv);
    }
    // Builds the message from the id's full resource name. A failure at avatar_iv therefore
    // reports an entry named avatar_iv rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
