/*
 * Binds one history row of view_item_autocaller_history: three MaterialTextViews inside a
 * LinearLayout root. inflate creates the layout and hands it to bind. bind finds the three
 * children by id, or throws an exception naming the first one missing. Unlike the ConstraintLayout
 * bindings, it has no public field for the root, which is reached only through getRoot.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class ViewItemAutocallerHistoryBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot returns that type and bind requires a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView callsCount;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView reason;

  private ViewItemAutocallerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView callsCount, @NonNull MaterialTextView number,
      @NonNull MaterialTextView reason) {
    this.rootView = rootView;
    this.callsCount = callsCount;
    this.number = number;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAutocallerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAutocallerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself. A true attachToParent makes addView attach the
    // layout, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_autocaller_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAutocallerHistoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that failed. For
      // example, a missing number view leaves id equal to R.id.number.
      id = R.id.callsCount;
      MaterialTextView callsCount = ViewBindings.findChildViewById(rootView, id);
      if (callsCount == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.reason;
      MaterialTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new ViewItemAutocallerHistoryBinding((LinearLayout) rootView, callsCount, number,
          reason);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
