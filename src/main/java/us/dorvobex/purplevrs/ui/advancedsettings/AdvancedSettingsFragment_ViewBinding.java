/*
 * Binds the advanced settings fragment to its layout. Two radio groups for hardware encoding and
 * rendering and a warning text go into the fragment's fields, and the up button gets a click
 * listener calling onUpClicked. unbind clears all three fields and the listener, and a second call
 * throws because target is already null.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class AdvancedSettingsFragment_ViewBinding implements Unbinder {
  private AdvancedSettingsFragment target;

  /**
   * Held only for unbind; the up button is not a fragment field, so this is the one place its
   * listener can be removed.
   */
  private View upButton;

  @UiThread
  public AdvancedSettingsFragment_ViewBinding(final AdvancedSettingsFragment target,
      View source) {
    this.target = target;

    target.mHardwareEncode = Utils.findRequiredViewAsType(source, R.id.hardware_encode_rg, "field 'mHardwareEncode'", RadioGroup.class);
    target.mHardwareRender = Utils.findRequiredViewAsType(source, R.id.hardware_rendering_rg, "field 'mHardwareRender'", RadioGroup.class);
    target.mWarningMsg = Utils.findRequiredViewAsType(source, R.id.warning_msg, "field 'mWarningMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.up_button_iv, "method 'onUpClicked'");
    upButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHardwareEncode = null;
    target.mHardwareRender = null;
    target.mWarningMsg = null;

    upButton.setOnClickListener(null);
    upButton = null;
  }
}
