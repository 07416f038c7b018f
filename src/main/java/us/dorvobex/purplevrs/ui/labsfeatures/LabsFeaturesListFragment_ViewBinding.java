/*
 * Binds a LabsFeaturesListFragment to a caller-supplied root view. It stores the features
 * RecyclerView in listRv. It routes taps on the up button and the exit-labs button to onUpClicked
 * and onExitLabModeClicked through debounced listeners. unbind reverses every assignment.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LabsFeaturesListFragment_ViewBinding implements Unbinder {
  private LabsFeaturesListFragment target;

  private View view7f0b0433;

  private View view7f0b01a0;

  public LabsFeaturesListFragment_ViewBinding(final LabsFeaturesListFragment target,
      View source) {
    this.target = target;

    View view;
    target.listRv = Utils.findRequiredViewAsType(source, R.id.listOfFeaturesRv, "field 'listRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.up_button_iv, "method 'onUpClicked'");
    view7f0b0433 = view;
    // DebouncingOnClickListener swallows taps that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitLabsModeBtn, "method 'onExitLabModeClicked'");
    view7f0b01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitLabModeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LabsFeaturesListFragment target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRv = null;

    view7f0b0433.setOnClickListener(null);
    view7f0b0433 = null;
    view7f0b01a0.setOnClickListener(null);
    view7f0b01a0 = null;
  }
}
