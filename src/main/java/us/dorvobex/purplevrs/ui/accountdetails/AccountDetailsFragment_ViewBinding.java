/*
 * Binds the account-details layout to AccountDetailsFragment. The constructor finds each required
 * view by id, fills the fragment's fields, and sets debounced click listeners that forward to its
 * handlers. unbind clears the fields and the six listeners. A second call throws. The layout must
 * already be inflated into source when this is constructed, or the required lookups throw.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class AccountDetailsFragment_ViewBinding implements Unbinder {
  private AccountDetailsFragment target;

  /**
   * Six click views are tracked. The avatar image and the edit-avatar text both route to
   * onEditAvatarClicked, so either one starts the same edit flow.
   */
  private View avatarClickView;

  private View nicknameClickView;

  private View loginStateClickView;

  private View forgetAccountClickView;

  private View editAvatarClickView;

  private View backClickView;

  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The avatar must be an AccountAvatarView, since castView rejects any other class at bind
    // time.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatar' and method 'onEditAvatarClicked'");
    target.avatar = Utils.castView(view, R.id.avatar_iv, "field 'avatar'", AccountAvatarView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvatarClicked();
      }
    });
    // Username and password are bound as TextView and get no listeners; they are only read or
    // shown by the fragment.
    target.username = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_tv, "field 'nickname' and method 'onNicknameClick'");
    target.nickname = Utils.castView(view, R.id.nickname_tv, "field 'nickname'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNicknameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_login_state_tv, "field 'loginState' and method 'onChangeLoginStateClick'");
    target.loginState = Utils.castView(view, R.id.change_login_state_tv, "field 'loginState'", TextView.class);
    loginStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLoginStateClick();
      }
    });
    // Forget-account and back get no fragment field, so nothing for them is cleared among the
    // field resets in unbind.
    view = Utils.findRequiredView(source, R.id.forget_account_tv, "method 'onForgetAccountClick'");
    forgetAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_avatar_tv, "method 'onEditAvatarClicked'");
    editAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvatarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_iv, "method 'onBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // The null target marks an already-unbound instance, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.username = null;
    target.password = null;
    target.nickname = null;
    target.loginState = null;

    // Listeners are detached after the fields are nulled. This works because the click views are
    // held in this object's own fields, not the fragment's.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    loginStateClickView.setOnClickListener(null);
    loginStateClickView = null;
    forgetAccountClickView.setOnClickListener(null);
    forgetAccountClickView = null;
    editAvatarClickView.setOnClickListener(null);
    editAvatarClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
