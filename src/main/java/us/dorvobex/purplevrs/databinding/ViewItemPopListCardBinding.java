/*
 * Binds a card layout with a ConstraintLayout root holding two AppCompatImageViews and two
 * AppCompatTextViews. inflate creates the view tree and passes it to bind, which fetches the four
 * children in a fixed order. The binding is built only when all four are present. If any lookup
 * fails, the remaining ones are skipped and a NullPointerException names the missing id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemPopListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView popListItemDeviceBulbColorIV;

  @NonNull
  public final AppCompatImageView popListItemDeviceBulbStateIV;

  @NonNull
  public final AppCompatTextView popListItemDeviceNameTv;

  @NonNull
  public final AppCompatTextView popListItemDeviceStateTV;

  private ViewItemPopListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView popListItemDeviceBulbColorIV,
      @NonNull AppCompatImageView popListItemDeviceBulbStateIV,
      @NonNull AppCompatTextView popListItemDeviceNameTv,
      @NonNull AppCompatTextView popListItemDeviceStateTV) {
    this.rootView = rootView;
    this.popListItemDeviceBulbColorIV = popListItemDeviceBulbColorIV;
    this.popListItemDeviceBulbStateIV = popListItemDeviceBulbStateIV;
    this.popListItemDeviceNameTv = popListItemDeviceNameTv;
    this.popListItemDeviceStateTV = popListItemDeviceStateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPopListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPopListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root, not parent, which bind casts.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_pop_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPopListCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break from this block lands on the error path with id holding the lookup that failed. For
    // example, if only popListItemDeviceNameTv is missing, the first two lookups succeed and id is
    // left at R.id.popListItemDeviceNameTv. The fourth lookup never runs.
    missingId: {
      id = R.id.popListItemDeviceBulbColorIV;
      // findChildViewById searches only below the root and returns null when nothing matches. A
      // match of a different class throws ClassCastException at this assignment.
      AppCompatImageView popListItemDeviceBulbColorIV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceBulbColorIV == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceBulbStateIV;
      AppCompatImageView popListItemDeviceBulbStateIV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceBulbStateIV == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceNameTv;
      AppCompatTextView popListItemDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceStateTV;
      AppCompatTextView popListItemDeviceStateTV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceStateTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here.
      return new ViewItemPopListCardBinding((ConstraintLayout) rootView,
          popListItemDeviceBulbColorIV, popListItemDeviceBulbStateIV, popListItemDeviceNameTv,
          popListItemDeviceStateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
