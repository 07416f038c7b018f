/*
 * Wraps the dial-pad layout's view tree in one object that holds typed references to its views, so
 * callers use fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the tree from R.layout.fragment_dial_pad and passes it to bind, or by calling bind on a
 * tree that already exists. bind looks up each id under the root and throws, naming the first
 * required view it cannot find. Otherwise it hands every view to the private constructor. The app
 * bar and the nested toolbar binding may be absent and are then null; all other fields are never
 * null.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import us.dorvobex.purplevrs.R;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class FragmentDialPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated tree has no view with id app_bar_abl; bind looks this view up but never
   * treats its absence as an error.
   */
  @Nullable
  public final AppBarLayout appBarAbl;

  @NonNull
  public final FrameLayout dim;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView goToSettingsTv;

  @NonNull
  public final FrameLayout makeACallFl;

  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  @NonNull
  public final FrameLayout selfVideoPreviewContainer;

  /**
   * Binding for the subtree found at R.id.toolbarContainer, or null when that view is absent, so
   * callers must check it before reaching its views.
   */
  @Nullable
  public final ViewToolbarBinding toolbarContainer;

  private FragmentDialPadBinding(@NonNull ConstraintLayout rootView, @Nullable AppBarLayout appBarAbl,
      @NonNull FrameLayout dim, @NonNull FrameLayout frameLayout, @NonNull TextView goToSettingsTv,
      @NonNull FrameLayout makeACallFl, @NonNull RatioGLSurfaceView selfVideoPreview,
      @NonNull FrameLayout selfVideoPreviewContainer, @Nullable ViewToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.appBarAbl = appBarAbl;
    this.dim = dim;
    this.frameLayout = frameLayout;
    this.goToSettingsTv = goToSettingsTv;
    this.makeACallFl = makeACallFl;
    this.selfVideoPreview = selfVideoPreview;
    this.selfVideoPreviewContainer = selfVideoPreviewContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, and inflate
    // then returns the new layout's root rather than parent. Attaching is done by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialPadBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that is missing.
    int id;
    missingId: {
      // This id is overwritten by the next assignment without a null check, so a missing app bar
      // never reaches the error message.
      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dim;
      FrameLayout dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.go_to_settings_tv;
      TextView goToSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsTv == null) {
        break missingId;
      }

      id = R.id.make_a_call_fl;
      FrameLayout makeACallFl = ViewBindings.findChildViewById(rootView, id);
      if (makeACallFl == null) {
        break missingId;
      }

      id = R.id.self_video_preview;
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      id = R.id.self_video_preview_container;
      FrameLayout selfVideoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreviewContainer == null) {
        break missingId;
      }

      // Uses the id directly and leaves id untouched, because the toolbar is optional and is never
      // reported as missing.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbarContainer);
      ViewToolbarBinding binding_toolbarContainer;
      if (toolbarContainer != null) {
        binding_toolbarContainer = ViewToolbarBinding.bind(toolbarContainer);
      } else {
        binding_toolbarContainer = null;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every lookup succeeded.
      return new FragmentDialPadBinding((ConstraintLayout) rootView, appBarAbl, dim, frameLayout,
          goToSettingsTv, makeACallFl, selfVideoPreview, selfVideoPreviewContainer,
          binding_toolbarContainer);
    }
    // Reached only through a break. The name comes back in package:type/entry form, so a missing
    // dim view gives a message ending in id/dim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
