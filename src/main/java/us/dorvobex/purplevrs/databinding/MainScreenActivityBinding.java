/*
 * Binds the main_screen_activity layout, a ConstraintLayout root holding a Material text view and
 * a fragment container, to two typed final fields. The inflate overloads inflate without
 * attaching, add the root to the parent if asked, and then call bind. bind looks up both children
 * by ID and fails with the resource name of the first absent one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class MainScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView autoCallerState;

  /**
   * Container view with ID nav_host_fragment; this binding holds only the reference and does
   * nothing with the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private MainScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView autoCallerState, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.autoCallerState = autoCallerState;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning this layout's root.
    View root = inflater.inflate(R.layout.main_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenActivityBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // Lookups run in field order, so if both children are absent the error names autoCallerState,
    // the first one checked.
    missingId: {
      id = R.id.autoCallerState;
      MaterialTextView autoCallerState = ViewBindings.findChildViewById(rootView, id);
      if (autoCallerState == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new MainScreenActivityBinding((ConstraintLayout) rootView, autoCallerState,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
