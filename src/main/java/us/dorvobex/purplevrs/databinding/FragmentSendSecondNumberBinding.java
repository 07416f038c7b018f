/*
 * Wraps the layout fragment_send_second_number so that callers get typed references to its dial
 * pad, input and panel views instead of looking them up one by one. Either inflate method inflates
 * the layout, optionally attaches it to a parent, and hands the result to bind. bind looks up each
 * child by id in a fixed order and stops at the first required view that is missing, throwing with
 * that view's resource name. Four views are optional: the contacts button and the three
 * guidelines. They may be null on a built instance, and every other field is set to a found view.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentSendSecondNumberBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is a different view from the public rootView
   * field below, which is a FrameLayout child found by the id root_view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * bind stores whatever the lookup returns for this view without a null check, so it can be null
   * and callers must check before use.
   */
  @Nullable
  public final AppCompatTextView chooseFromContactsBtn;

  @NonNull
  public final AppCompatImageView clearInputIv;

  @NonNull
  public final AppCompatTextView dialBtn;

  @NonNull
  public final FrameLayout ftcContainer;

  @NonNull
  public final LinearLayout key0;

  @NonNull
  public final LinearLayout key1;

  @NonNull
  public final LinearLayout key2;

  @NonNull
  public final LinearLayout key3;

  @NonNull
  public final LinearLayout key4;

  @NonNull
  public final LinearLayout key5;

  @NonNull
  public final LinearLayout key6;

  @NonNull
  public final LinearLayout key7;

  @NonNull
  public final LinearLayout key8;

  @NonNull
  public final LinearLayout key9;

  /**
   * Like the other two guidelines, this is taken from the lookup without a check and may be null.
   */
  @Nullable
  public final Guideline panelDividerGl;

  @NonNull
  public final View panelDrugAndDropV;

  @Nullable
  public final Guideline panelKeysHorizontalDividerGl;

  @Nullable
  public final Guideline panelKeysVerticalDividerGl;

  @NonNull
  public final AppCompatTextView phoneNumberInput;

  /**
   * Despite its name this is not the binding's root. It is the child with id root_view, looked up
   * and required like the key views.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private FragmentSendSecondNumberBinding(@NonNull CoordinatorLayout rootView_,
      @Nullable AppCompatTextView chooseFromContactsBtn, @NonNull AppCompatImageView clearInputIv,
      @NonNull AppCompatTextView dialBtn, @NonNull FrameLayout ftcContainer,
      @NonNull LinearLayout key0, @NonNull LinearLayout key1, @NonNull LinearLayout key2,
      @NonNull LinearLayout key3, @NonNull LinearLayout key4, @NonNull LinearLayout key5,
      @NonNull LinearLayout key6, @NonNull LinearLayout key7, @NonNull LinearLayout key8,
      @NonNull LinearLayout key9, @Nullable Guideline panelDividerGl,
      @NonNull View panelDrugAndDropV, @Nullable Guideline panelKeysHorizontalDividerGl,
      @Nullable Guideline panelKeysVerticalDividerGl, @NonNull AppCompatTextView phoneNumberInput,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.chooseFromContactsBtn = chooseFromContactsBtn;
    this.clearInputIv = clearInputIv;
    this.dialBtn = dialBtn;
    this.ftcContainer = ftcContainer;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.panelDividerGl = panelDividerGl;
    this.panelDrugAndDropV = panelDrugAndDropV;
    this.panelKeysHorizontalDividerGl = panelKeysHorizontalDividerGl;
    this.panelKeysVerticalDividerGl = panelKeysVerticalDividerGl;
    this.phoneNumberInput = phoneNumberInput;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSendSecondNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSecondNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because with true LayoutInflater returns the
    // parent rather than the layout's own top view, and bind needs the latter. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_send_second_number, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSecondNumberBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still held in id.
    int id;
    // Lookups run top to bottom. For example, if both dial_btn and key_5 are absent, the block
    // exits at dial_btn, and key_5 is never looked up or reported.
    missingId: {
      // No null check follows, so a missing contacts button does not stop the binding.
      id = R.id.choose_from_contacts_btn;
      AppCompatTextView chooseFromContactsBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clear_input_iv;
      AppCompatImageView clearInputIv = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIv == null) {
        break missingId;
      }

      id = R.id.dial_btn;
      AppCompatTextView dialBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialBtn == null) {
        break missingId;
      }

      id = R.id.ftc_container;
      FrameLayout ftcContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftcContainer == null) {
        break missingId;
      }

      id = R.id.key_0;
      LinearLayout key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      LinearLayout key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      LinearLayout key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      LinearLayout key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      LinearLayout key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      LinearLayout key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      LinearLayout key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      LinearLayout key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      LinearLayout key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      LinearLayout key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // Optional, like the other guidelines: the lookup result is kept even when null, and id
      // moves on to the next view.
      id = R.id.panel_divider_gl;
      Guideline panelDividerGl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.panel_drug_and_drop_v;
      View panelDrugAndDropV = ViewBindings.findChildViewById(rootView, id);
      if (panelDrugAndDropV == null) {
        break missingId;
      }

      id = R.id.panel_keys_horizontal_divider_gl;
      Guideline panelKeysHorizontalDividerGl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.panel_keys_vertical_divider_gl;
      Guideline panelKeysVerticalDividerGl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.phone_number_input;
      AppCompatTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // Here the local rootView_ holds the FrameLayout child, while the parameter rootView is the
      // layout root. The names are the reverse of the fields they end up in.
      id = R.id.root_view;
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout. Any other type makes this cast throw a
      // ClassCastException even though every child was found.
      return new FragmentSendSecondNumberBinding((CoordinatorLayout) rootView,
          chooseFromContactsBtn, clearInputIv, dialBtn, ftcContainer, key0, key1, key2, key3, key4,
          key5, key6, key7, key8, key9, panelDividerGl, panelDrugAndDropV,
          panelKeysHorizontalDividerGl, panelKeysVerticalDividerGl, phoneNumberInput, rootView_);
    }
    // id still holds the value of the first required view that was missing. getResourceName turns
    // it into a "package:type/entry" string, so a missing dial button gives a message ending in
    // "id/dial_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
