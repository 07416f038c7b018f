/*
 * Binds a search result row made of a ConstraintLayout root with two AppCompatImageViews and two
 * AppCompatTextViews. inflate builds the row from its layout and calls bind, which finds each
 * child by id in turn and stores them in the final fields. The views are then reachable through
 * those fields and the root through getRoot. The first child not found aborts binding with a
 * NullPointerException that names its id.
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

public final class ViewItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchDetailsIv;

  @NonNull
  public final AppCompatImageView searchIconIv;

  @NonNull
  public final AppCompatTextView searchLocationTv;

  @NonNull
  public final AppCompatTextView searchNameTv;

  private ViewItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchDetailsIv, @NonNull AppCompatImageView searchIconIv,
      @NonNull AppCompatTextView searchLocationTv, @NonNull AppCompatTextView searchNameTv) {
    this.rootView = rootView;
    this.searchDetailsIv = searchDetailsIv;
    this.searchIconIv = searchIconIv;
    this.searchLocationTv = searchLocationTv;
    this.searchNameTv = searchNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row root instead of parent, so bind can
    // cast it. addView attaches it only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup leaves the block with id unchanged since its last assignment, which lets the
    // message below name the right view.
    missingId: {
      id = R.id.search_details_iv;
      // Only views below the root are searched. No match gives null; a match of the wrong class
      // gives ClassCastException.
      AppCompatImageView searchDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailsIv == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      AppCompatImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_location_tv;
      AppCompatTextView searchLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTv == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      AppCompatTextView searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      return new ViewItemSearchResultBinding((ConstraintLayout) rootView, searchDetailsIv,
          searchIconIv, searchLocationTv, searchNameTv);
    }
    // A missing search_icon_iv, for instance, yields a message ending in id/search_icon_iv, the
    // entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
