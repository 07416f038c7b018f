/*
 * Binds the marker_item_info layout to typed fields for an icon image, two text views and an inner
 * ConstraintLayout. Creation runs through inflate, which inflates unattached and optionally adds
 * the root to a parent, and then through bind. bind finds all four children by ID before the
 * private constructor stores them. The first child that cannot be found aborts binding with a
 * NullPointerException naming its resource.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class MarkerItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoWindowIconIv;

  /**
   * Found by ID among the root's descendants; because findChildViewById skips the root itself,
   * this is always a separate view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout infoWindowLayout;

  @NonNull
  public final TextView infoWindowTelephoneTv;

  @NonNull
  public final TextView infoWindowTitleTv;

  private MarkerItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoWindowIconIv, @NonNull ConstraintLayout infoWindowLayout,
      @NonNull TextView infoWindowTelephoneTv, @NonNull TextView infoWindowTitleTv) {
    this.rootView = rootView;
    this.infoWindowIconIv = infoWindowIconIv;
    this.infoWindowLayout = infoWindowLayout;
    this.infoWindowTelephoneTv = infoWindowTelephoneTv;
    this.infoWindowTitleTv = infoWindowTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; prefer the three-argument
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_item_info, parent, false);
    // parent must be non-null on this path; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerItemInfoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // The order is icon, layout, telephone, title, so when several children are absent the icon's
    // ID is the one reported.
    missingId: {
      id = R.id.info_window_icon_iv;
      AppCompatImageView infoWindowIconIv = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowIconIv == null) {
        break missingId;
      }

      id = R.id.info_window_layout;
      ConstraintLayout infoWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowLayout == null) {
        break missingId;
      }

      id = R.id.info_window_telephone_tv;
      TextView infoWindowTelephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTelephoneTv == null) {
        break missingId;
      }

      id = R.id.info_window_title_tv;
      TextView infoWindowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitleTv == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new MarkerItemInfoBinding((ConstraintLayout) rootView, infoWindowIconIv,
          infoWindowLayout, infoWindowTelephoneTv, infoWindowTitleTv);
    }
    // Example: without info_window_title_tv the first three lookups pass, id is left at that ID,
    // and the message ends in id/info_window_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
