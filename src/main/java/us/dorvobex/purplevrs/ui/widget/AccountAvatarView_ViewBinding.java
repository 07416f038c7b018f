/*
 * Binds the initials TextView and the avatar AppCompatImageView of an AccountAvatarView into its
 * fields, and unbind nulls them.
 */
package us.dorvobex.purplevrs.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class AccountAvatarView_ViewBinding implements Unbinder {
  private AccountAvatarView target;

  public AccountAvatarView_ViewBinding(AccountAvatarView target) {
    // Uses the avatar view itself as the search root, so both ids must be among its own children.
    this(target, target);
  }

  public AccountAvatarView_ViewBinding(AccountAvatarView target, View source) {
    this.target = target;

    target.mAccInitials = Utils.findRequiredViewAsType(source, R.id.acc_initials, "field 'mAccInitials'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.acc_avatar, "field 'mAvatar'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AccountAvatarView target = this.target;
    // A second unbind throws because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccInitials = null;
    target.mAvatar = null;
  }
}
