/*
 * Binds a LoginFragment to its sign-in form. Two EditTexts, a CheckBox and a version TextView are
 * stored in fields, and four views get debounced click listeners that call the fragment's
 * handlers. Three of those clickable views are also fragment fields, so each is looked up once and
 * then cast; the sign-in button is only wired for clicks. The four clickable views are held here
 * so unbind can remove their listeners after nulling every fragment field.
 */
package us.dorvobex.purplevrs.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view7f0b01e0;

  private View view7f0b0139;

  private View view7f0b00bf;

  private View view7f0b039e;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.usernameInput = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordInput'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.forgot_pass_tv, "field 'forgotPassword' and method 'onForgotPassClick'");
    // castView throws if the found view is not a TextView, so the field never holds a view of
    // another type.
    target.forgotPassword = Utils.castView(view, R.id.forgot_pass_tv, "field 'forgotPassword'", TextView.class);
    view7f0b01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_acc_tv, "field 'createAccount' and method 'onCreateAccClick'");
    target.createAccount = Utils.castView(view, R.id.create_acc_tv, "field 'createAccount'", TextView.class);
    view7f0b0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateAccClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_custom_care, "field 'callCustomerCare' and method 'onCallCustomCareClick'");
    target.callCustomerCare = Utils.castView(view, R.id.call_custom_care, "field 'callCustomerCare'", TextView.class);
    view7f0b00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallCustomCareClick();
      }
    });
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'appVersion'", TextView.class);
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me_cb, "field 'rememberMe'", CheckBox.class);
    // The sign-in button has no matching field, so only its view reference is kept, and only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onSignInClick'");
    view7f0b039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameInput = null;
    target.passwordInput = null;
    target.forgotPassword = null;
    target.createAccount = null;
    target.callCustomerCare = null;
    target.appVersion = null;
    target.rememberMe = null;

    // Each listener set in the constructor is removed here. A new clickable view needs its own
    // field and removal line, or its listener would keep the fragment reachable.
    view7f0b01e0.setOnClickListener(null);
    view7f0b01e0 = null;
    view7f0b0139.setOnClickListener(null);
    view7f0b0139 = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf = null;
    view7f0b039e.setOnClickListener(null);
    view7f0b039e = null;
  }
}
