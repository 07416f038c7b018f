/*
 * Binds the number_lookup_fragment layout, rooted in a CoordinatorLayout, to fields for the
 * bottomSheet FrameLayout, a fragment container, a home-location image and a search-area text
 * view. Instances come only from bind, reached directly or through the inflate overloads. bind
 * checks the four children in field order, and the constructor then stores them. A missing child
 * raises NullPointerException with its resource name, so a built binding never has null fields.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class NumberLookupFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this with the CoordinatorLayout type, so callers need no cast to use
   * coordinator features.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Bound as FragmentContainerView; a view with this ID but another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerFl;

  @NonNull
  public final AppCompatImageView mapsHomeLocationIv;

  @NonNull
  public final AppCompatTextView mapsSearchAreaTv;

  private NumberLookupFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull FragmentContainerView fragmentContainerFl,
      @NonNull AppCompatImageView mapsHomeLocationIv,
      @NonNull AppCompatTextView mapsSearchAreaTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fragmentContainerFl = fragmentContainerFl;
    this.mapsHomeLocationIv = mapsHomeLocationIv;
    this.mapsSearchAreaTv = mapsSearchAreaTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberLookupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberLookupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.number_lookup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberLookupFragmentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // child that was not found.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_container_fl;
      FragmentContainerView fragmentContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFl == null) {
        break missingId;
      }

      id = R.id.maps_home_location_iv;
      AppCompatImageView mapsHomeLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (mapsHomeLocationIv == null) {
        break missingId;
      }

      id = R.id.maps_search_area_tv;
      AppCompatTextView mapsSearchAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchAreaTv == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new NumberLookupFragmentBinding((CoordinatorLayout) rootView, bottomSheet,
          fragmentContainerFl, mapsHomeLocationIv, mapsSearchAreaTv);
    }
    // Example: a layout without maps_home_location_iv stops at the third lookup, and the message
    // ends in id/maps_home_location_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
