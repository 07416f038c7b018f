/*
 * Binds a WhatsNewFragment's ViewPager and CircleIndicator fields by id. It also makes the close
 * view call onClose through a debounced click listener. unbind nulls both fields, removes that
 * listener and drops the stored close view.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import us.dorvobex.purplevrs.R;

public final class WhatsNewFragment_ViewBinding implements Unbinder {
  private WhatsNewFragment target;

  private View view7f0900e9;

  public WhatsNewFragment_ViewBinding(final WhatsNewFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.whats_vp, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.whats_indicator, "field 'indicator'", CircleIndicator.class);
    // The close view has a handler but no field in the fragment, so view7f0900e9 keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.whats_close, "method 'onClose'");
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    WhatsNewFragment target = this.target;
    // Only the first unbind succeeds; target is null afterwards, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // Clearing the listener releases the captured fragment reference held by the close view.
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
  }
}
