/*
 * Holds direct references to the hours item layout: a ConstraintLayout root with two TextView
 * children. The inflate overloads inflate it and pass the root to bind, which finds both children
 * by id and builds the binding only when both are present.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hoursDayTv;

  @NonNull
  public final TextView hoursTimeTv;

  private ViewItemHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hoursDayTv,
      @NonNull TextView hoursTimeTv) {
    this.rootView = rootView;
    this.hoursDayTv = hoursDayTv;
    this.hoursTimeTv = hoursTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view joins it below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_item_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHoursBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // hours_day_tv is tried first, so a layout missing both children fails naming hours_day_tv.
      id = R.id.hours_day_tv;
      TextView hoursDayTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursDayTv == null) {
        break missingId;
      }

      id = R.id.hours_time_tv;
      TextView hoursTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTimeTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root of another type throws ClassCastException.
      return new ViewItemHoursBinding((ConstraintLayout) rootView, hoursDayTv, hoursTimeTv);
    }
    // getResourceName gives the failed id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
