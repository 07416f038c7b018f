/*
 * Wires the add-account screen into its fragment: the toolbar, three text fields, avatar image,
 * label and root view are looked up in the source view. The avatar and add-account button get
 * click listeners calling onAvatarClick and onAddAccountClick. unbind nulls every field and
 * detaches both listeners, after which the binding is spent.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AddAccountFragment_ViewBinding implements Unbinder {
  private AddAccountFragment target;

  /**
   * Views kept only so unbind can remove their listeners; each listener captures the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View avatarView;

  private View addAccountButton;

  @UiThread
  public AddAccountFragment_ViewBinding(final AddAccountFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPassword'", EditText.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'mNickname'", EditText.class);
    View view;
    // One lookup serves both the mAvatar field and the click handler; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'mAvatar' and method 'onAvatarClick'");
    target.mAvatar = Utils.castView(view, R.id.avatar_iv, "field 'mAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops repeat clicks that land before the main thread re-enables
    // it, so a quick double tap normally runs onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAvatarClick();
      }
    });
    target.mAddAvatarLabel = Utils.findRequiredView(source, R.id.add_photo_tv, "field 'mAddAvatarLabel'");
    target.rootSnackbarView = Utils.findRequiredView(source, R.id.root_cl, "field 'rootSnackbarView'");
    view = Utils.findRequiredView(source, R.id.add_account_btn, "method 'onAddAccountClick'");
    addAccountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mUsername = null;
    target.mPassword = null;
    target.mNickname = null;
    target.mAvatar = null;
    target.mAddAvatarLabel = null;
    target.rootSnackbarView = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    addAccountButton.setOnClickListener(null);
    addAccountButton = null;
  }
}
