/*
 * Wraps the root of the on-the-fly deeplink fragment layout. The layout has no child views that
 * need lookup, so bind only checks for null and casts the root. inflate builds the tree and always
 * hands bind the layout root.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.dorvobex.purplevrs.R;

public final class VriOnTheFlyDeeplinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VriOnTheFlyDeeplinkFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VriOnTheFlyDeeplinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriOnTheFlyDeeplinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vri_on_the_fly_deeplink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriOnTheFlyDeeplinkFragmentBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast below, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new VriOnTheFlyDeeplinkFragmentBinding((ConstraintLayout) rootView);
  }
}
