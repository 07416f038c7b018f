/*
 * Inflates or adopts the normal light settings layout and exposes its sixteen child views as
 * typed, non-null final fields. inflate builds the tree from
 * R.layout.fragment_pop_light_device_normal_settings and hands the root to bind. bind can also be
 * called directly on a tree that is already inflated. bind resolves every id in a fixed order. It
 * builds the instance only when each one is found, and otherwise throws with the resource name of
 * the first missing id. An instance holds only references into that one tree.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

@Keep
public final class FragmentPopLightDeviceNormalSettingsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that type, and returned only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar brightnessSlideBar;

  /**
   * The five colour slots are separate fields with separate ids, not an array. Code that walks
   * them has to name colorSlot1 to colorSlot5 one by one.
   */
  @NonNull
  public final AppCompatImageView colorSlot1;

  @NonNull
  public final AppCompatImageView colorSlot2;

  @NonNull
  public final AppCompatImageView colorSlot3;

  @NonNull
  public final AppCompatImageView colorSlot4;

  @NonNull
  public final AppCompatImageView colorSlot5;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessLowIconIv;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessTopIconIv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsBrightnessLabelTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsColorLabelTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsResetTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsSaveTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsTitleTv;

  @NonNull
  public final AppCompatImageView popLightDeviceDetailsUpButtonIv;

  /**
   * Declared as a plain TextView, unlike the AppCompat labels, so any TextView subclass under this
   * id passes the typed lookup in bind.
   */
  @NonNull
  public final TextView popLightsNormalSettingsEditMode;

  @NonNull
  public final AppCompatImageView selectedColor;

  /**
   * Private, so instances come only from bind, which has already null-checked all sixteen views.
   * The constructor only stores them.
   */
  private FragmentPopLightDeviceNormalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar brightnessSlideBar, @NonNull AppCompatImageView colorSlot1,
      @NonNull AppCompatImageView colorSlot2, @NonNull AppCompatImageView colorSlot3,
      @NonNull AppCompatImageView colorSlot4, @NonNull AppCompatImageView colorSlot5,
      @NonNull AppCompatImageView popLightDeviceBrightnessLowIconIv,
      @NonNull AppCompatImageView popLightDeviceBrightnessTopIconIv,
      @NonNull AppCompatTextView popLightDeviceDetailsBrightnessLabelTv,
      @NonNull AppCompatTextView popLightDeviceDetailsColorLabelTv,
      @NonNull AppCompatTextView popLightDeviceDetailsResetTv,
      @NonNull AppCompatTextView popLightDeviceDetailsSaveTv,
      @NonNull AppCompatTextView popLightDeviceDetailsTitleTv,
      @NonNull AppCompatImageView popLightDeviceDetailsUpButtonIv,
      @NonNull TextView popLightsNormalSettingsEditMode,
      @NonNull AppCompatImageView selectedColor) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorSlot1 = colorSlot1;
    this.colorSlot2 = colorSlot2;
    this.colorSlot3 = colorSlot3;
    this.colorSlot4 = colorSlot4;
    this.colorSlot5 = colorSlot5;
    this.popLightDeviceBrightnessLowIconIv = popLightDeviceBrightnessLowIconIv;
    this.popLightDeviceBrightnessTopIconIv = popLightDeviceBrightnessTopIconIv;
    this.popLightDeviceDetailsBrightnessLabelTv = popLightDeviceDetailsBrightnessLabelTv;
    this.popLightDeviceDetailsColorLabelTv = popLightDeviceDetailsColorLabelTv;
    this.popLightDeviceDetailsResetTv = popLightDeviceDetailsResetTv;
    this.popLightDeviceDetailsSaveTv = popLightDeviceDetailsSaveTv;
    this.popLightDeviceDetailsTitleTv = popLightDeviceDetailsTitleTv;
    this.popLightDeviceDetailsUpButtonIv = popLightDeviceDetailsUpButtonIv;
    this.popLightsNormalSettingsEditMode = popLightsNormalSettingsEditMode;
    this.selectedColor = selectedColor;
  }

  /**
   * Meets the ViewBinding contract by returning the exact root view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element have no parent to
   * build layout params from.
   */
  @NonNull
  public static FragmentPopLightDeviceNormalSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopLightDeviceNormalSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is passed only for layout params,
    // and the attach is done below, so that bind receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_pop_light_device_normal_settings, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so if a view is missing, the root is already in parent
    // when bind throws.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all sixteen ids. If the root is some other
   * type, the cast fails when the instance is built.
   */
  @NonNull
  public static FragmentPopLightDeviceNormalSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. The statements after
    // the block run only on that path, with id holding the missing view's id.
    missingId: {
      id = R.id.brightnessSlideBar;
      AppCompatSeekBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      // Slots are looked up in order 1 to 5. Each lookup's declared type is checked on assignment,
      // so a view of another class under one of these ids throws ClassCastException instead of the
      // missing-view error.
      id = R.id.color_slot_1;
      AppCompatImageView colorSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlot1 == null) {
        break missingId;
      }

      id = R.id.color_slot_2;
      AppCompatImageView colorSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlot2 == null) {
        break missingId;
      }

      id = R.id.color_slot_3;
      AppCompatImageView colorSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlot3 == null) {
        break missingId;
      }

      id = R.id.color_slot_4;
      AppCompatImageView colorSlot4 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlot4 == null) {
        break missingId;
      }

      id = R.id.color_slot_5;
      AppCompatImageView colorSlot5 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlot5 == null) {
        break missingId;
      }

      id = R.id.pop_light_device_brightness_low_icon_iv;
      AppCompatImageView popLightDeviceBrightnessLowIconIv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceBrightnessLowIconIv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_brightness_top_icon_iv;
      AppCompatImageView popLightDeviceBrightnessTopIconIv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceBrightnessTopIconIv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_brightness_label_tv;
      AppCompatTextView popLightDeviceDetailsBrightnessLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsBrightnessLabelTv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_color_label_tv;
      AppCompatTextView popLightDeviceDetailsColorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsColorLabelTv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_reset_tv;
      AppCompatTextView popLightDeviceDetailsResetTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsResetTv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_save_tv;
      AppCompatTextView popLightDeviceDetailsSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsSaveTv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_title_tv;
      AppCompatTextView popLightDeviceDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.pop_light_device_details_up_button_iv;
      AppCompatImageView popLightDeviceDetailsUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsUpButtonIv == null) {
        break missingId;
      }

      // The only lookup typed as a plain TextView. It accepts an AppCompatTextView or any other
      // TextView under this id.
      id = R.id.pop_lights_normal_settings_edit_mode;
      TextView popLightsNormalSettingsEditMode = ViewBindings.findChildViewById(rootView, id);
      if (popLightsNormalSettingsEditMode == null) {
        break missingId;
      }

      id = R.id.selectedColor;
      AppCompatImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups pass. Many arguments share AppCompatImageView or
      // AppCompatTextView, so a swap in this order would still compile and would bind the wrong
      // views.
      return new FragmentPopLightDeviceNormalSettingsBinding((ConstraintLayout) rootView,
          brightnessSlideBar, colorSlot1, colorSlot2, colorSlot3, colorSlot4, colorSlot5,
          popLightDeviceBrightnessLowIconIv, popLightDeviceBrightnessTopIconIv,
          popLightDeviceDetailsBrightnessLabelTv, popLightDeviceDetailsColorLabelTv,
          popLightDeviceDetailsResetTv, popLightDeviceDetailsSaveTv, popLightDeviceDetailsTitleTv,
          popLightDeviceDetailsUpButtonIv, popLightsNormalSettingsEditMode, selectedColor);
    }
    // Only the first missing id is reported. For example, if color_slot_3 and
    // pop_light_device_details_reset_tv are both absent, the lookup stops at color_slot_3, the
    // fourth lookup, and the reset id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so a caller handling a layout that doesn't match
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
