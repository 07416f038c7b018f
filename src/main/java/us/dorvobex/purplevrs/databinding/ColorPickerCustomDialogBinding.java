/*
 * Wraps the color_picker_custom_dialog layout, exposing its brightness slider and color picker as
 * typed fields under a ConstraintLayout root. inflate builds the tree and passes it to bind; bind
 * can also be called on a tree built elsewhere. bind looks up both children in order and
 * constructs the binding only when both exist. Otherwise it throws, naming the first one that is
 * absent.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.colorpickerview.BrightnessSlideBar;
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView;

/**
 * A view binding for {@code R.layout.color_picker_custom_dialog}. Provides access to views.
 */
public final class ColorPickerCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * Reachable only from bind, after both views have been found.
   */
  private ColorPickerCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull ColorPickerView colorPickerView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The root is inflated against parent to get
   * its layout params and is then added manually.
   */
  @NonNull
  public static ColorPickerCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ColorPickerCustomDialogBinding.bind(root);
  }

  @NonNull
  public static ColorPickerCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. If brightnessSlideBar is
    // missing, colorPickerView is never searched.
    missingId: {
      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ColorPickerCustomDialogBinding((ConstraintLayout) rootView, brightnessSlideBar,
          colorPickerView);
    }
    // The resource name gives a readable message instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
