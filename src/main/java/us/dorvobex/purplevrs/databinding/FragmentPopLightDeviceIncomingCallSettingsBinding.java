/*
 * Inflates or adopts the incoming-call settings layout and exposes its eleven child views as
 * typed, non-null final fields. Callers either call inflate, which builds the tree from
 * R.layout.fragment_pop_light_device_incoming_call_settings and passes it to bind, or call bind
 * directly on a tree that is already inflated. bind looks up every id in a fixed order and builds
 * an instance only when all of them are found. Otherwise it throws, naming the first id that was
 * missing. An instance holds nothing but references into that one view tree.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

@Keep
public final class FragmentPopLightDeviceIncomingCallSettingsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceIncomingCallFlash;

  @NonNull
  public final AppCompatTextView deviceIncomingCallFlashBrightnessLabel;

  @NonNull
  public final AppCompatSeekBar deviceIncomingCallFlashBrightnessValue;

  @NonNull
  public final RecyclerView listOfAvailableColors;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessLowIconIv;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessTopIconIv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsSaveTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsTitleTv;

  @NonNull
  public final AppCompatImageView popLightDeviceDetailsUpButtonIv;

  @NonNull
  public final AppCompatImageView selectedColor;

  @NonNull
  public final AppCompatTextView testFlashBtn;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor only stores them.
   */
  private FragmentPopLightDeviceIncomingCallSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceIncomingCallFlash,
      @NonNull AppCompatTextView deviceIncomingCallFlashBrightnessLabel,
      @NonNull AppCompatSeekBar deviceIncomingCallFlashBrightnessValue,
      @NonNull RecyclerView listOfAvailableColors,
      @NonNull AppCompatImageView popLightDeviceBrightnessLowIconIv,
      @NonNull AppCompatImageView popLightDeviceBrightnessTopIconIv,
      @NonNull AppCompatTextView popLightDeviceDetailsSaveTv,
      @NonNull AppCompatTextView popLightDeviceDetailsTitleTv,
      @NonNull AppCompatImageView popLightDeviceDetailsUpButtonIv,
      @NonNull AppCompatImageView selectedColor, @NonNull AppCompatTextView testFlashBtn) {
    this.rootView = rootView;
    this.deviceIncomingCallFlash = deviceIncomingCallFlash;
    this.deviceIncomingCallFlashBrightnessLabel = deviceIncomingCallFlashBrightnessLabel;
    this.deviceIncomingCallFlashBrightnessValue = deviceIncomingCallFlashBrightnessValue;
    this.listOfAvailableColors = listOfAvailableColors;
    this.popLightDeviceBrightnessLowIconIv = popLightDeviceBrightnessLowIconIv;
    this.popLightDeviceBrightnessTopIconIv = popLightDeviceBrightnessTopIconIv;
    this.popLightDeviceDetailsSaveTv = popLightDeviceDetailsSaveTv;
    this.popLightDeviceDetailsTitleTv = popLightDeviceDetailsTitleTv;
    this.popLightDeviceDetailsUpButtonIv = popLightDeviceDetailsUpButtonIv;
    this.selectedColor = selectedColor;
    this.testFlashBtn = testFlashBtn;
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
   * Form with no parent. The root is inflated detached, so layout_* attributes on the layout's
   * root element get no parent to build layout params from.
   */
  @NonNull
  public static FragmentPopLightDeviceIncomingCallSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopLightDeviceIncomingCallSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root. The attach happens by hand below, so that the layout's own root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_pop_light_device_incoming_call_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose hierarchy holds all eleven ids. A root of any other
   * type fails at the cast when the instance is built.
   */
  @NonNull
  public static FragmentPopLightDeviceIncomingCallSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the missing view's id. The code after the block can be reached only that way.
    missingId: {
      id = R.id.device_incoming_call_flash;
      AppCompatTextView deviceIncomingCallFlash = ViewBindings.findChildViewById(rootView, id);
      if (deviceIncomingCallFlash == null) {
        break missingId;
      }

      id = R.id.device_incoming_call_flash_brightness_label;
      AppCompatTextView deviceIncomingCallFlashBrightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceIncomingCallFlashBrightnessLabel == null) {
        break missingId;
      }

      id = R.id.device_incoming_call_flash_brightness_value;
      // Each lookup's type comes from the variable it is assigned to. A view of another class
      // under this id fails with ClassCastException here, not with the missing-view error.
      AppCompatSeekBar deviceIncomingCallFlashBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceIncomingCallFlashBrightnessValue == null) {
        break missingId;
      }

      id = R.id.listOfAvailableColors;
      RecyclerView listOfAvailableColors = ViewBindings.findChildViewById(rootView, id);
      if (listOfAvailableColors == null) {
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

      id = R.id.selectedColor;
      AppCompatImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      id = R.id.test_flash_btn;
      AppCompatTextView testFlashBtn = ViewBindings.findChildViewById(rootView, id);
      if (testFlashBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Several arguments share a type, so a swap
      // in this order would still compile and would bind the wrong views.
      return new FragmentPopLightDeviceIncomingCallSettingsBinding((ConstraintLayout) rootView,
          deviceIncomingCallFlash, deviceIncomingCallFlashBrightnessLabel,
          deviceIncomingCallFlashBrightnessValue, listOfAvailableColors,
          popLightDeviceBrightnessLowIconIv, popLightDeviceBrightnessTopIconIv,
          popLightDeviceDetailsSaveTv, popLightDeviceDetailsTitleTv,
          popLightDeviceDetailsUpButtonIv, selectedColor, testFlashBtn);
    }
    // id still holds the id of the lookup that failed. For example, if only selectedColor is
    // absent, the first nine lookups pass and the message gives R.id.selectedColor in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so code that wants to handle a layout that doesn't
    // match must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
