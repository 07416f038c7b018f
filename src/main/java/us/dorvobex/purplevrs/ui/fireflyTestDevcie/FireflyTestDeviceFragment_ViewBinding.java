/*
 * Connects the fragment to its inflated layout: the constructor looks up each required view by id,
 * assigns the fields, and attaches debounced click listeners calling testDevice, onUp and
 * callCustomCare; unbind clears the fields and listeners so the views stop referencing the
 * fragment.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class FireflyTestDeviceFragment_ViewBinding implements Unbinder {
  private FireflyTestDeviceFragment target;

  private View testDeviceClickView;

  private View upButtonClickView;

  private View callCustomCareClickView;

  @UiThread
  public FireflyTestDeviceFragment_ViewBinding(final FireflyTestDeviceFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field or method in that error.
    target.mTestDeviceLabel = Utils.findRequiredViewAsType(source, R.id.firefly_test_label, "field 'mTestDeviceLabel'", TextView.class);
    View view;
    // This one view is both the mTestDeviceBtn field and the testDevice click target.
    view = Utils.findRequiredView(source, R.id.firefly_test_device, "field 'mTestDeviceBtn' and method 'testDevice'");
    target.mTestDeviceBtn = view;
    testDeviceClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testDevice();
      }
    });
    target.mCallCustomerCareLabel = Utils.findRequiredView(source, R.id.call_cc_label, "field 'mCallCustomerCareLabel'");
    view = Utils.findRequiredView(source, R.id.firefly_up_button_iv, "method 'onUp'");
    upButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_cc, "method 'callCustomCare'");
    callCustomCareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomCare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireflyTestDeviceFragment target = this.target;
    // A second unbind throws, because target is cleared on the first; clearing it before anything
    // else is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestDeviceLabel = null;
    target.mTestDeviceBtn = null;
    target.mCallCustomerCareLabel = null;

    // Listeners are removed because each one holds the fragment as its target.
    testDeviceClickView.setOnClickListener(null);
    testDeviceClickView = null;
    upButtonClickView.setOnClickListener(null);
    upButtonClickView = null;
    callCustomCareClickView.setOnClickListener(null);
    callCustomCareClickView = null;
  }
}
