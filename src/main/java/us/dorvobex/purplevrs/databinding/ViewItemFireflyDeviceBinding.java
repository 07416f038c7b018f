/*
 * Holds direct references to the device item layout: a ConstraintLayout root and three
 * AppCompatTextView children. The inflate overloads inflate the layout and delegate to bind. bind
 * casts the root first, then finds the three text views by id, and builds the binding only when
 * all are present. The root fills both the private rootView and the public fireflyDeviceItemRoot.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemFireflyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout fireflyDeviceItemRoot;

  @NonNull
  public final AppCompatTextView fireflyDeviceMacAddressTv;

  @NonNull
  public final AppCompatTextView fireflyDeviceNameTv;

  @NonNull
  public final AppCompatTextView fireflyDeviceStateTv;

  private ViewItemFireflyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fireflyDeviceItemRoot,
      @NonNull AppCompatTextView fireflyDeviceMacAddressTv,
      @NonNull AppCompatTextView fireflyDeviceNameTv,
      @NonNull AppCompatTextView fireflyDeviceStateTv) {
    this.rootView = rootView;
    this.fireflyDeviceItemRoot = fireflyDeviceItemRoot;
    this.fireflyDeviceMacAddressTv = fireflyDeviceMacAddressTv;
    this.fireflyDeviceNameTv = fireflyDeviceNameTv;
    this.fireflyDeviceStateTv = fireflyDeviceStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFireflyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFireflyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. It gets the view below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_firefly_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFireflyDeviceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    ConstraintLayout fireflyDeviceItemRoot = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup. So a root of the wrong type throws
    // ClassCastException even when children are also missing.
    int id;
    missingId: {
      // Lookups go MAC address, then name, then state. With the name and state views both absent,
      // the error names firefly_device_name_tv.
      id = R.id.firefly_device_mac_address_tv;
      AppCompatTextView fireflyDeviceMacAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyDeviceMacAddressTv == null) {
        break missingId;
      }

      id = R.id.firefly_device_name_tv;
      AppCompatTextView fireflyDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.firefly_device_state_tv;
      AppCompatTextView fireflyDeviceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyDeviceStateTv == null) {
        break missingId;
      }

      return new ViewItemFireflyDeviceBinding((ConstraintLayout) rootView, fireflyDeviceItemRoot,
          fireflyDeviceMacAddressTv, fireflyDeviceNameTv, fireflyDeviceStateTv);
    }
    // getResourceName turns the failed id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
