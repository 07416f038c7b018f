/*
 * Wires a CallHistoryFragment to its layout through ButterKnife. The constructor looks up the list
 * and swipe-refresh views in the given root and stores them on the fragment. unbind clears them
 * again, so it must run once, after construction.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallHistoryFragment_ViewBinding implements Unbinder {
  private CallHistoryFragment target;

  public CallHistoryFragment_ViewBinding(CallHistoryFragment target, View source) {
    this.target = target;

    target.mCallHistoryList = Utils.findRequiredViewAsType(source, R.id.call_history_list, "field 'mCallHistoryList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallHistoryFragment target = this.target;
    // A second unbind fails fast instead of quietly clearing a fragment that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallHistoryList = null;
    target.mSwipeRefreshLayout = null;
  }
}
