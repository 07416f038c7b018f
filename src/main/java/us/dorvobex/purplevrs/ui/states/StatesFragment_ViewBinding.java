/*
 * Connects a StatesFragment to its layout. The constructor finds the RecyclerView by id and stores
 * it in mStatesRv, then attaches a debounced click listener to the up-button view that calls onUp.
 * The button view is kept in a field so unbind can detach the listener after clearing mStatesRv.
 */
package us.dorvobex.purplevrs.ui.states;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class StatesFragment_ViewBinding implements Unbinder {
  private StatesFragment target;

  private View view7f0900d1;

  public StatesFragment_ViewBinding(final StatesFragment target, View source) {
    this.target = target;

    View view;
    target.mStatesRv = Utils.findRequiredViewAsType(source, R.id.states_rv, "field 'mStatesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.states_up_button_iv, "method 'onUp'");
    view7f0900d1 = view;
    // The anonymous listener captures target, so it holds the fragment until unbind removes it
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
  }

  @Override
  public void unbind() {
    StatesFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here; each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatesRv = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
