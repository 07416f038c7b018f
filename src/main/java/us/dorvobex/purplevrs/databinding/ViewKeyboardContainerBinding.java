/*
 * Binds a layout whose only view is its ConstraintLayout root, exposed both through getRoot and as
 * contentSlideUpView. inflate creates the layout, and bind casts the root without any child
 * lookups. A root that is not a ConstraintLayout fails with ClassCastException.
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

public final class ViewKeyboardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentSlideUpView;

  private ViewKeyboardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentSlideUpView) {
    this.rootView = rootView;
    this.contentSlideUpView = contentSlideUpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. parent still
    // shapes the layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_keyboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardContainerBinding bind(@NonNull View rootView) {
    // Null is rejected here with a NullPointerException naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout contentSlideUpView = (ConstraintLayout) rootView;

    return new ViewKeyboardContainerBinding((ConstraintLayout) rootView, contentSlideUpView);
  }
}
