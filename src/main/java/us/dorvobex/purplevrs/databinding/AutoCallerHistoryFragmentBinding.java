/*
 * Exposes the two views of the auto_caller_history_fragment layout, a RecyclerView and a toolbar,
 * together with the LinearLayout root. The inflate overloads create the view tree and hand its
 * root to bind. bind looks up both children and either returns a filled instance or throws an
 * exception naming the one that is absent.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import us.dorvobex.purplevrs.R;

public final class AutoCallerHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView autocallerHistoryList;

  @NonNull
  public final MaterialToolbar toolbar;

  private AutoCallerHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autocallerHistoryList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.autocallerHistoryList = autocallerHistoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCallerHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCallerHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached manually, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.auto_caller_history_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCallerHistoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // The RecyclerView is checked before the toolbar, so if both are absent the error names
    // autocallerHistoryList only.
    missingId: {
      id = R.id.autocallerHistoryList;
      RecyclerView autocallerHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (autocallerHistoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new AutoCallerHistoryFragmentBinding((LinearLayout) rootView, autocallerHistoryList,
          toolbar);
    }
    // The resource name turns the stored integer ID into a readable entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
