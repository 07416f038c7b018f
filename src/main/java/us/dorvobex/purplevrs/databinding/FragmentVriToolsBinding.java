/*
 * Binds the layout fragment_vri_tools, a LinearLayout of five text items: beacon, employee id,
 * location, PIN code and timer. inflate inflates the layout without attaching it, adds it to the
 * parent when requested, and calls bind. bind requires all five items, finds them in that order,
 * and throws naming the first one missing. Only when all five are present does it return a binding
 * rooted at the LinearLayout.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentVriToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView beaconItem;

  @NonNull
  public final MaterialTextView employeeIdItem;

  @NonNull
  public final MaterialTextView locationItem;

  @NonNull
  public final MaterialTextView pinCodeItem;

  @NonNull
  public final MaterialTextView timerItem;

  private FragmentVriToolsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView beaconItem, @NonNull MaterialTextView employeeIdItem,
      @NonNull MaterialTextView locationItem, @NonNull MaterialTextView pinCodeItem,
      @NonNull MaterialTextView timerItem) {
    this.rootView = rootView;
    this.beaconItem = beaconItem;
    this.employeeIdItem = employeeIdItem;
    this.locationItem = locationItem;
    this.pinCodeItem = pinCodeItem;
    this.timerItem = timerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVriToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVriToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the inflated root, not the parent, is what bind
    // receives. The parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vri_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVriToolsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still held in id.
    int id;
    // Each item is required. For example, if location_item is absent, the block exits after two
    // successful lookups and pin_code_item and timer_item are not checked.
    missingId: {
      id = R.id.beacon_item;
      MaterialTextView beaconItem = ViewBindings.findChildViewById(rootView, id);
      if (beaconItem == null) {
        break missingId;
      }

      // This item's id constant is camelCase while the other four are snake_case, and it is used
      // exactly as it stands.
      id = R.id.employeeIdItem;
      MaterialTextView employeeIdItem = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdItem == null) {
        break missingId;
      }

      id = R.id.location_item;
      MaterialTextView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.pin_code_item;
      MaterialTextView pinCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeItem == null) {
        break missingId;
      }

      id = R.id.timer_item;
      MaterialTextView timerItem = ViewBindings.findChildViewById(rootView, id);
      if (timerItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A different top-level type throws a
      // ClassCastException after all five items were found.
      return new FragmentVriToolsBinding((LinearLayout) rootView, beaconItem, employeeIdItem,
          locationItem, pinCodeItem, timerItem);
    }
    // id still holds the id of the item that was missing. getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
