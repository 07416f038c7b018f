/*
 * Wraps a bottom-navigation counter layout whose root is a single TextView, so getRoot and
 * counterBadge return the same view object. The inflate methods create
 * R.layout.view_bottom_nav_item_counter, optionally add it to a parent, and pass it to bind. bind
 * only checks the root for null and casts it, with no id lookup.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.dorvobex.purplevrs.R;

public final class ViewBottomNavItemCounterBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView counterBadge;

  private ViewBottomNavItemCounterBinding(@NonNull TextView rootView,
      @NonNull TextView counterBadge) {
    this.rootView = rootView;
    this.counterBadge = counterBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new TextView itself, which bind then casts.
    // Parent is still used for layout params.
    View root = inflater.inflate(R.layout.view_bottom_nav_item_counter, parent, false);
    // parent must be non-null if this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavItemCounterBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a message that names the argument, before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge is the root itself. A root of another type throws ClassCastException here.
    TextView counterBadge = (TextView) rootView;

    return new ViewBottomNavItemCounterBinding((TextView) rootView, counterBadge);
  }
}
