/*
 * Binds a list-row layout whose ConstraintLayout root holds a TextView with id device_name_tv.
 * inflate turns the layout into views and passes the root to bind. bind finds the text view below
 * the root and reuses the root as listItemCl. If the text view is absent, it throws a
 * NullPointerException naming the id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemPopLightDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ConstraintLayout listItemCl;

  private ViewItemPopLightDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNameTv, @NonNull ConstraintLayout listItemCl) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root, not parent. parent only
    // supplies layout params, and addView later attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_pop_light_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, so
    // the error path names that exact view.
    missingId: {
      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // listItemCl is the root itself, so it is cast instead of looked up, because
      // findChildViewById searches only below the root.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      return new ViewItemPopLightDeviceListBinding((ConstraintLayout) rootView, deviceNameTv,
          listItemCl);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/device_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
