/*
 * Wraps the inflated location-tools layout. inflate always inflates detached and, when asked, adds
 * the root to the parent itself, then hands the root to bind. bind looks up each child by id and
 * throws as soon as one is absent. The resulting object exposes the map container, radius slider,
 * value label and toolbar as final fields, with the root LinearLayout from getRoot.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

import us.dorvobex.purplevrs.R;

/**
 * Binds fragment_vri_tools_location; every view is required.
 */
public final class FragmentVriToolsLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Slider radius;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVriToolsLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView map, @NonNull Slider radius, @NonNull TextView radiusValue,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.map = map;
    this.radius = radius;
    this.radiusValue = radiusValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVriToolsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVriToolsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, not the parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_vri_tools_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVriToolsLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      // Views are checked in this order, so if both map and radius are missing, the error names
      // map.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.radius;
      Slider radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.radiusValue;
      TextView radiusValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of fragment_vri_tools_location to be a LinearLayout; any other
      // root type throws ClassCastException here.
      return new FragmentVriToolsLocationBinding((LinearLayout) rootView, map, radius, radiusValue,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // "us.dorvobex.purplevrs:id/radius", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
