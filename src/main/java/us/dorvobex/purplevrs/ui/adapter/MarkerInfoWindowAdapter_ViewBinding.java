/*
 * Attaches the info window's title and telephone text views to the adapter's message and
 * phoneNumber fields, throwing if either is missing or not a TextView; unbind nulls both and works
 * once.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class MarkerInfoWindowAdapter_ViewBinding implements Unbinder {
  private MarkerInfoWindowAdapter target;

  @UiThread
  public MarkerInfoWindowAdapter_ViewBinding(MarkerInfoWindowAdapter target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.info_window_title_tv, "field 'message'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.info_window_telephone_tv, "field 'phoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerInfoWindowAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail on the check above.
    this.target = null;

    target.message = null;
    target.phoneNumber = null;
  }
}
