/*
 * Gives typed access to the three required children of the fragment_call_history layout: a
 * RecyclerView, a FragmentContainerView and a SwipeRefreshLayout under a ConstraintLayout root.
 * Inflation always goes through bind, which resolves the IDs in order and constructs the object
 * only if none is missing.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView callHistoryList;

  @NonNull
  public final FragmentContainerView commercialFragment;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshSrv;

  private FragmentCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView callHistoryList, @NonNull FragmentContainerView commercialFragment,
      @NonNull SwipeRefreshLayout swipeToRefreshSrv) {
    this.rootView = rootView;
    this.callHistoryList = callHistoryList;
    this.commercialFragment = commercialFragment;
    this.swipeToRefreshSrv = swipeToRefreshSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching, if asked, is done by addView so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking here leaves id set to the child that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.call_history_list;
      RecyclerView callHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryList == null) {
        break missingId;
      }

      id = R.id.commercial_fragment;
      FragmentContainerView commercialFragment = ViewBindings.findChildViewById(rootView, id);
      if (commercialFragment == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_srv;
      SwipeRefreshLayout swipeToRefreshSrv = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshSrv == null) {
        break missingId;
      }

      // Runs only when all three children were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCallHistoryBinding((ConstraintLayout) rootView, callHistoryList,
          commercialFragment, swipeToRefreshSrv);
    }
    // For example, a layout lacking swipe_to_refresh_srv produces a message ending in
    // id/swipe_to_refresh_srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
