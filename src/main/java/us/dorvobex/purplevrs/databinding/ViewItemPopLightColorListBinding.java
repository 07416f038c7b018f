/*
 * Wraps a layout whose only view is an AppCompatImageView, so the root and colorItem are the same
 * object. inflate builds the view from the layout and hands it to bind, which casts it and stores
 * it twice.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import us.dorvobex.purplevrs.R;

public final class ViewItemPopLightColorListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView colorItem;

  private ViewItemPopLightColorListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView colorItem) {
    this.rootView = rootView;
    this.colorItem = colorItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPopLightColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPopLightColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs for its cast. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_item_pop_light_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPopLightColorListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // colorItem is the root itself, so no child lookup is done. A root of another type throws
    // ClassCastException here.
    AppCompatImageView colorItem = (AppCompatImageView) rootView;

    return new ViewItemPopLightColorListBinding((AppCompatImageView) rootView, colorItem);
  }
}
