/*
 * Connects the account form's views to a FormFragment: six text inputs, three image options about
 * a VP number, a complete view and three text labels. Each clickable view gets a debounced
 * listener that forwards to a fragment method. Each label shares its handler with one of the
 * images, so tapping either one reaches the same method. Every view with a listener is also held
 * in a field here so that unbind can detach it. unbind nulls the fragment's fields, removes the
 * seven listeners and can run only once.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class FormFragment_ViewBinding implements Unbinder {
  private FormFragment target;

  private View view7f0b01fe;

  private View view7f0b016a;

  private View view7f0b01fd;

  private View view7f0b0109;

  private View view7f0b01e2;

  private View view7f0b01e1;

  private View view7f0b01e3;

  public FormFragment_ViewBinding(final FormFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.fn_input, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.ln_input, "field 'lastNameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", EditText.class);
    target.zipInput = Utils.findRequiredViewAsType(source, R.id.zip_input, "field 'zipInput'", EditText.class);
    target.promoInput = Utils.findRequiredViewAsType(source, R.id.promo_input, "field 'promoInput'", EditText.class);
    target.vpNumberInput = Utils.findRequiredViewAsType(source, R.id.vp_number_et, "field 'vpNumberInput'", EditText.class);
    // findRequiredView fetches the view untyped so that one reference can fill haveVP through
    // castView and also receive the listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.have_vp_cb, "field 'haveVP' and method 'onHaveVPClicked'");
    target.haveVP = Utils.castView(view, R.id.have_vp_cb, "field 'haveVP'", ImageView.class);
    view7f0b01fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHaveVPClicked(clicked);
      }
    });
    // Clicks on the dontHaveVP image go to onHaveVPButForgotClicked, the same handler that the
    // form_not_have_vp_tv label uses below.
    view = Utils.findRequiredView(source, R.id.dont_have_vp, "field 'dontHaveVP' and method 'onHaveVPButForgotClicked'");
    target.dontHaveVP = Utils.castView(view, R.id.dont_have_vp, "field 'dontHaveVP'", ImageView.class);
    view7f0b016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHaveVPButForgotClicked(clicked);
      }
    });
    // Clicks on the haveVPButForgot image go to onDontHaveVPClicked, a handler shared with the
    // form_have_vp_forgot_tv label.
    view = Utils.findRequiredView(source, R.id.have_vp_but_forgot, "field 'haveVPButForgot' and method 'onDontHaveVPClicked'");
    target.haveVPButForgot = Utils.castView(view, R.id.have_vp_but_forgot, "field 'haveVPButForgot'", ImageView.class);
    view7f0b01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDontHaveVPClicked(clicked);
      }
    });
    // The complete view and the three labels are not stored on the fragment; the fields of this
    // class are their only references, and unbind needs them.
    view = Utils.findRequiredView(source, R.id.complete_form, "method 'onClickComplete'");
    view7f0b0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickComplete(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_have_vp_number_tv, "method 'onHaveVPClicked'");
    view7f0b01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHaveVPClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_have_vp_forgot_tv, "method 'onDontHaveVPClicked'");
    view7f0b01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDontHaveVPClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_not_have_vp_tv, "method 'onHaveVPButForgotClicked'");
    view7f0b01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHaveVPButForgotClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fragment fields the constructor assigned are cleared here; the four
    // listener-only views are handled below.
    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.zipInput = null;
    target.promoInput = null;
    target.vpNumberInput = null;
    target.haveVP = null;
    target.dontHaveVP = null;
    target.haveVPButForgot = null;

    // Each of the seven listeners is removed before its field is nulled, because every anonymous
    // listener holds the fragment through the captured target.
    view7f0b01fe.setOnClickListener(null);
    view7f0b01fe = null;
    view7f0b016a.setOnClickListener(null);
    view7f0b016a = null;
    view7f0b01fd.setOnClickListener(null);
    view7f0b01fd = null;
    view7f0b0109.setOnClickListener(null);
    view7f0b0109 = null;
    view7f0b01e2.setOnClickListener(null);
    view7f0b01e2 = null;
    view7f0b01e1.setOnClickListener(null);
    view7f0b01e1 = null;
    view7f0b01e3.setOnClickListener(null);
    view7f0b01e3 = null;
  }
}
