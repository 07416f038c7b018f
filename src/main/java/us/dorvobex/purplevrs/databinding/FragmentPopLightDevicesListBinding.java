/*
 * Inflates or adopts the device list layout and exposes its seven child views, which include a
 * RecyclerView, a SwipeRefreshLayout and a ConstraintLayout Group, as typed, non-null fields.
 * inflate builds the tree from R.layout.fragment_pop_light_devices_list and then hands it to bind.
 * bind resolves each id in a fixed order and builds the instance only when all are present.
 * Otherwise it throws, naming the first missing id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

@Keep
public final class FragmentPopLightDevicesListBinding implements ViewBinding {
  /**
   * Returned through getRoot, and typed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeIncomingCallSettingsItemTv;

  @NonNull
  public final TextView changeNormalLightSettingsItemTv;

  /**
   * A ConstraintLayout Group is a helper found by id like any view, and setting its visibility
   * applies to the views it references. bind requires it, so a layout without it fails to bind.
   */
  @NonNull
  public final Group deviceListGroup;

  @NonNull
  public final TextView popLightDevicesListEmptyTv;

  @NonNull
  public final RecyclerView popLightDevicesListRv;

  @NonNull
  public final TextView popLightsSettingsGroupTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshSrv;

  /**
   * Private, so instances come only from bind after every view has been null-checked.
   */
  private FragmentPopLightDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeIncomingCallSettingsItemTv,
      @NonNull TextView changeNormalLightSettingsItemTv, @NonNull Group deviceListGroup,
      @NonNull TextView popLightDevicesListEmptyTv, @NonNull RecyclerView popLightDevicesListRv,
      @NonNull TextView popLightsSettingsGroupTitleTv,
      @NonNull SwipeRefreshLayout swipeToRefreshSrv) {
    this.rootView = rootView;
    this.changeIncomingCallSettingsItemTv = changeIncomingCallSettingsItemTv;
    this.changeNormalLightSettingsItemTv = changeNormalLightSettingsItemTv;
    this.deviceListGroup = deviceListGroup;
    this.popLightDevicesListEmptyTv = popLightDevicesListEmptyTv;
    this.popLightDevicesListRv = popLightDevicesListRv;
    this.popLightsSettingsGroupTitleTv = popLightsSettingsGroupTitleTv;
    this.swipeToRefreshSrv = swipeToRefreshSrv;
  }

  /**
   * Returns the same root view that bind was given.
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
  public static FragmentPopLightDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopLightDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so that bind receives the layout's own root. The parent only
    // supplies layout params, and the attach is done below.
    View root = inflater.inflate(R.layout.fragment_pop_light_devices_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all seven ids, or the cast at the end fails.
   */
  @NonNull
  public static FragmentPopLightDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw below
    // runs with id set to the missing view's id.
    missingId: {
      id = R.id.change_incoming_call_settings_item_tv;
      TextView changeIncomingCallSettingsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (changeIncomingCallSettingsItemTv == null) {
        break missingId;
      }

      id = R.id.change_normal_light_settings_item_tv;
      TextView changeNormalLightSettingsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (changeNormalLightSettingsItemTv == null) {
        break missingId;
      }

      id = R.id.deviceListGroup;
      Group deviceListGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviceListGroup == null) {
        break missingId;
      }

      id = R.id.pop_light_devices_list_empty_tv;
      TextView popLightDevicesListEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDevicesListEmptyTv == null) {
        break missingId;
      }

      id = R.id.pop_light_devices_list_rv;
      RecyclerView popLightDevicesListRv = ViewBindings.findChildViewById(rootView, id);
      if (popLightDevicesListRv == null) {
        break missingId;
      }

      id = R.id.pop_lights_settings_group_title_tv;
      TextView popLightsSettingsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popLightsSettingsGroupTitleTv == null) {
        break missingId;
      }

      // The seventh and last lookup, so a missing refresh layout is reported only when the six
      // views before it were all found.
      id = R.id.swipe_to_refresh_srv;
      SwipeRefreshLayout swipeToRefreshSrv = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshSrv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Four arguments are TextViews, so a swap in this
      // order would still compile and would bind the wrong views.
      return new FragmentPopLightDevicesListBinding((ConstraintLayout) rootView,
          changeIncomingCallSettingsItemTv, changeNormalLightSettingsItemTv, deviceListGroup,
          popLightDevicesListEmptyTv, popLightDevicesListRv, popLightsSettingsGroupTitleTv,
          swipeToRefreshSrv);
    }
    // For example, if only deviceListGroup is missing, the two item lookups pass, the third
    // breaks, and the message names R.id.deviceListGroup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
