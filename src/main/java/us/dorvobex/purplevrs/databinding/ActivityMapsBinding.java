/*
 * Holds references to the activity_maps layout's views under a RelativeLayout root: a second
 * RelativeLayout, an image view, a text view, a FrameLayout and a plain View. inflate loads that
 * layout and passes its root to bind. bind looks up each view by ID in a fixed order and returns a
 * binding only when all five exist. Otherwise it throws with the name of the first ID that is
 * missing.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is a different object from mapsContainerL, which is found
   * among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout looked up by ID below the root, so it is never the root itself.
   */
  @NonNull
  public final RelativeLayout mapsContainerL;

  @NonNull
  public final AppCompatImageView mapsHomeLocationIv;

  @NonNull
  public final TextView mapsSearchAreaTv;

  @NonNull
  public final FrameLayout numberLookupContainerFl;

  /**
   * Typed as a plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View numberLookupDraggerV;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapsContainerL, @NonNull AppCompatImageView mapsHomeLocationIv,
      @NonNull TextView mapsSearchAreaTv, @NonNull FrameLayout numberLookupContainerFl,
      @NonNull View numberLookupDraggerV) {
    this.rootView = rootView;
    this.mapsContainerL = mapsContainerL;
    this.mapsHomeLocationIv = mapsHomeLocationIv;
    this.mapsSearchAreaTv = mapsSearchAreaTv;
    this.numberLookupContainerFl = numberLookupContainerFl;
    this.numberLookupDraggerV = numberLookupDraggerV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a null result breaks out with id naming the view that
    // was missing.
    missingId: {
      id = R.id.maps_container_l;
      RelativeLayout mapsContainerL = ViewBindings.findChildViewById(rootView, id);
      if (mapsContainerL == null) {
        break missingId;
      }

      id = R.id.maps_home_location_iv;
      AppCompatImageView mapsHomeLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (mapsHomeLocationIv == null) {
        break missingId;
      }

      id = R.id.maps_search_area_tv;
      TextView mapsSearchAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchAreaTv == null) {
        break missingId;
      }

      id = R.id.number_lookup_container_fl;
      FrameLayout numberLookupContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (numberLookupContainerFl == null) {
        break missingId;
      }

      id = R.id.number_lookup_dragger_v;
      View numberLookupDraggerV = ViewBindings.findChildViewById(rootView, id);
      if (numberLookupDraggerV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityMapsBinding((RelativeLayout) rootView, mapsContainerL, mapsHomeLocationIv,
          mapsSearchAreaTv, numberLookupContainerFl, numberLookupDraggerV);
    }
    // Turns the numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
