/*
 * Gives typed access to the views of the pop light device color picker settings layout, including
 * a ColorPickerView and a brightness AppCompatSeekBar. inflate builds the tree from
 * R.layout.fragment_pop_light_device_color_picker_settings and passes it to bind. bind finds each
 * of the nine child views by id in a fixed order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView;

public final class FragmentPopLightDeviceColorPickerSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar brightnessSlideBar;

  /**
   * bind only locates this widget and does not configure it, so it is returned in whatever state
   * layout inflation leaves it.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessLowIconIv;

  @NonNull
  public final AppCompatImageView popLightDeviceBrightnessTopIconIv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsBrightnessLabelTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsCancelTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsSaveTv;

  @NonNull
  public final AppCompatTextView popLightDeviceDetailsTitleTv;

  @NonNull
  public final AppCompatImageView popLightDeviceDetailsUpButtonIv;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. Four arguments are
   * AppCompatTextView and three are AppCompatImageView, so their order in bind's call must match
   * the parameters.
   */
  private FragmentPopLightDeviceColorPickerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar brightnessSlideBar, @NonNull ColorPickerView colorPickerView,
      @NonNull AppCompatImageView popLightDeviceBrightnessLowIconIv,
      @NonNull AppCompatImageView popLightDeviceBrightnessTopIconIv,
      @NonNull AppCompatTextView popLightDeviceDetailsBrightnessLabelTv,
      @NonNull AppCompatTextView popLightDeviceDetailsCancelTv,
      @NonNull AppCompatTextView popLightDeviceDetailsSaveTv,
      @NonNull AppCompatTextView popLightDeviceDetailsTitleTv,
      @NonNull AppCompatImageView popLightDeviceDetailsUpButtonIv) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPickerView = colorPickerView;
    this.popLightDeviceBrightnessLowIconIv = popLightDeviceBrightnessLowIconIv;
    this.popLightDeviceBrightnessTopIconIv = popLightDeviceBrightnessTopIconIv;
    this.popLightDeviceDetailsBrightnessLabelTv = popLightDeviceDetailsBrightnessLabelTv;
    this.popLightDeviceDetailsCancelTv = popLightDeviceDetailsCancelTv;
    this.popLightDeviceDetailsSaveTv = popLightDeviceDetailsSaveTv;
    this.popLightDeviceDetailsTitleTv = popLightDeviceDetailsTitleTv;
    this.popLightDeviceDetailsUpButtonIv = popLightDeviceDetailsUpButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopLightDeviceColorPickerSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout_ attributes
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopLightDeviceColorPickerSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so root is the inflated layout rather than
    // the parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.fragment_pop_light_device_color_picker_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. If bind
    // fails afterwards, the view remains inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopLightDeviceColorPickerSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so break missingId leaves id naming the failing
    // view. Only the first missing view is reported. For example, if
    // pop_light_device_details_cancel_tv is absent and the five ids before it exist, the message
    // names that id.
    missingId: {
      id = R.id.brightnessSlideBar;
      // A view with this id but a different class makes the assignment throw ClassCastException
      // instead of reaching the missing-id path.
      AppCompatSeekBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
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

      id = R.id.pop_light_device_details_cancel_tv;
      AppCompatTextView popLightDeviceDetailsCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDeviceDetailsCancelTv == null) {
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

      // The root is cast only after all lookups succeed. A missing id is therefore reported before
      // a wrong root type, which would throw ClassCastException here.
      return new FragmentPopLightDeviceColorPickerSettingsBinding((ConstraintLayout) rootView,
          brightnessSlideBar, colorPickerView, popLightDeviceBrightnessLowIconIv,
          popLightDeviceBrightnessTopIconIv, popLightDeviceDetailsBrightnessLabelTv,
          popLightDeviceDetailsCancelTv, popLightDeviceDetailsSaveTv, popLightDeviceDetailsTitleTv,
          popLightDeviceDetailsUpButtonIv);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
