/*
 * Wires the back_to_sign_in view of a SuccessRegistrationFragment to onBackToSignInClicked through
 * a debounced listener. No view is stored on the fragment, so unbind has only the listener to
 * remove.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class SuccessRegistrationFragment_ViewBinding implements Unbinder {
  private SuccessRegistrationFragment target;

  private View view7f0b00a9;

  public SuccessRegistrationFragment_ViewBinding(final SuccessRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_to_sign_in, "method 'onBackToSignInClicked'");
    view7f0b00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackToSignInClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and cleared in place, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener lets the view drop the anonymous class and, through it, the fragment
    // captured at construction.
    view7f0b00a9.setOnClickListener(null);
    view7f0b00a9 = null;
  }
}
