/*
 * Binds the self-certification text and its checkbox to a SelfCertificateFragment, and sends
 * debounced clicks on the submit view to onSubmitClicked. That method takes no argument, so the
 * clicked view is not passed on. unbind clears both fields and the listener, and it throws if
 * called twice.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class SelfCertificateFragment_ViewBinding implements Unbinder {
  private SelfCertificateFragment target;

  private View view7f0b03c3;

  public SelfCertificateFragment_ViewBinding(final SelfCertificateFragment target, View source) {
    this.target = target;

    View view;
    target.selfCertContent = Utils.findRequiredViewAsType(source, R.id.self_cert_text, "field 'selfCertContent'", TextView.class);
    target.acceptSelfCertContent = Utils.findRequiredViewAsType(source, R.id.accept_self_cert, "field 'acceptSelfCertContent'", CheckBox.class);
    // The submit view is held only in view7f0b03c3, so unbind can reach it to remove the listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClicked'");
    view7f0b03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelfCertificateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfCertContent = null;
    target.acceptSelfCertContent = null;

    // Detaching the listener releases the fragment reference captured by the anonymous class.
    view7f0b03c3.setOnClickListener(null);
    view7f0b03c3 = null;
  }
}
