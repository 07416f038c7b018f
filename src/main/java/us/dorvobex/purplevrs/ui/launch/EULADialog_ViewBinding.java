/*
 * Binds an EULADialog's WebView to its content field and sends taps on the accept button to
 * onAccept; unbind clears both the field and the listener.
 */
package us.dorvobex.purplevrs.ui.launch;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

/**
 * EULA dialog binding.
 */
public final class EULADialog_ViewBinding implements Unbinder {
  private EULADialog target;

  private View view7f0b0027;

  public EULADialog_ViewBinding(final EULADialog target, View source) {
    this.target = target;

    View view;
    // This throws if the layout under source has no view with this ID, or if that view is not a
    // WebView.
    target.content = Utils.findRequiredViewAsType(source, R.id.agreement_content_wv, "field 'content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.acceptAgreement_btn, "method 'onAccept'");
    view7f0b0027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccept();
      }
    });
  }

  @Override
  public void unbind() {
    EULADialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Clearing the listener releases the reference it holds to the dialog.
    view7f0b0027.setOnClickListener(null);
    view7f0b0027 = null;
  }
}
