/*
 * Holds typed references to the views of the fragment_keyboard layout, whose root is a
 * FrameLayout. The two inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on an inflated view. bind looks up each required child in a fixed order,
 * stops at the first one absent and reports it by resource name; otherwise it passes every view to
 * the private constructor. rootKeyboardView is the root itself, the same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class FragmentKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's AccountAvatarView, so the view at account_avatar_view must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AccountAvatarView accountAvatarView;

  @NonNull
  public final AppCompatImageView addIv;

  @NonNull
  public final AppCompatImageView callIv;

  @NonNull
  public final AppCompatImageView clearInputIv;

  @NonNull
  public final FrameLayout ftcContainer;

  /**
   * key0 through key9 each have their own field, id and lookup; nothing derives them from an
   * index, so adding a key means a new field, constructor parameter, assignment and lookup in
   * bind.
   */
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

  @NonNull
  public final LinearLayout keyOptions;

  @NonNull
  public final LinearLayout keySearch;

  /**
   * Looked up like any other child even though it is a layout, so it must carry the keys_container
   * id in the layout.
   */
  @NonNull
  public final ConstraintLayout keysContainer;

  /**
   * Typed as plain View, so any view class with this id passes bind, and callers reach only View
   * methods without a cast.
   */
  @NonNull
  public final View panelDrugAndDropV;

  @NonNull
  public final AppCompatTextView phoneNumberInput;

  /**
   * Also plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View popLightFeatureSwitcher;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout rootKeyboardView;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout view must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView vriOnTheFly;

  /**
   * Parameter order must match the argument list in bind exactly; since many parameters share a
   * type, such as the twelve LinearLayout keys, a swapped argument would still compile.
   */
  private FragmentKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull AccountAvatarView accountAvatarView, @NonNull AppCompatImageView addIv,
      @NonNull AppCompatImageView callIv, @NonNull AppCompatImageView clearInputIv,
      @NonNull FrameLayout ftcContainer, @NonNull LinearLayout key0, @NonNull LinearLayout key1,
      @NonNull LinearLayout key2, @NonNull LinearLayout key3, @NonNull LinearLayout key4,
      @NonNull LinearLayout key5, @NonNull LinearLayout key6, @NonNull LinearLayout key7,
      @NonNull LinearLayout key8, @NonNull LinearLayout key9, @NonNull LinearLayout keyOptions,
      @NonNull LinearLayout keySearch, @NonNull ConstraintLayout keysContainer,
      @NonNull View panelDrugAndDropV, @NonNull AppCompatTextView phoneNumberInput,
      @NonNull View popLightFeatureSwitcher, @NonNull FrameLayout rootKeyboardView,
      @NonNull ShapeableImageView vriOnTheFly) {
    this.rootView = rootView;
    this.accountAvatarView = accountAvatarView;
    this.addIv = addIv;
    this.callIv = callIv;
    this.clearInputIv = clearInputIv;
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
    this.keyOptions = keyOptions;
    this.keySearch = keySearch;
    this.keysContainer = keysContainer;
    this.panelDrugAndDropV = panelDrugAndDropV;
    this.phoneNumberInput = phoneNumberInput;
    this.popLightFeatureSwitcher = popLightFeatureSwitcher;
    this.rootKeyboardView = rootKeyboardView;
    this.vriOnTheFly = vriOnTheFly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves the first missing id; if key_0
    // through key_4 are found but key_5 is absent, id stays R.id.key_5 and key_6 onward are never
    // searched.
    missingId: {
      id = R.id.account_avatar_view;
      AccountAvatarView accountAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (accountAvatarView == null) {
        break missingId;
      }

      id = R.id.add_iv;
      AppCompatImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      AppCompatImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.clear_input_iv;
      AppCompatImageView clearInputIv = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIv == null) {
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

      id = R.id.key_options;
      LinearLayout keyOptions = ViewBindings.findChildViewById(rootView, id);
      if (keyOptions == null) {
        break missingId;
      }

      id = R.id.key_search;
      LinearLayout keySearch = ViewBindings.findChildViewById(rootView, id);
      if (keySearch == null) {
        break missingId;
      }

      id = R.id.keys_container;
      ConstraintLayout keysContainer = ViewBindings.findChildViewById(rootView, id);
      if (keysContainer == null) {
        break missingId;
      }

      id = R.id.panel_drug_and_drop_v;
      View panelDrugAndDropV = ViewBindings.findChildViewById(rootView, id);
      if (panelDrugAndDropV == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AppCompatTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.popLightFeatureSwitcher;
      View popLightFeatureSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (popLightFeatureSwitcher == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a FrameLayout throws ClassCastException here,
      // before vriOnTheFly is looked up.
      FrameLayout rootKeyboardView = (FrameLayout) rootView;

      id = R.id.vriOnTheFly;
      ShapeableImageView vriOnTheFly = ViewBindings.findChildViewById(rootView, id);
      if (vriOnTheFly == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this yields the same FrameLayout already held
      // in rootKeyboardView.
      return new FragmentKeyboardBinding((FrameLayout) rootView, accountAvatarView, addIv, callIv,
          clearInputIv, ftcContainer, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9,
          keyOptions, keySearch, keysContainer, panelDrugAndDropV, phoneNumberInput,
          popLightFeatureSwitcher, rootKeyboardView, vriOnTheFly);
    }
    // The message names the view by its full resource name, for example one ending in id/key_5, so
    // a layout mismatch is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
