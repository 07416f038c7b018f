/*
 * Binds an account avatar layout that is inflated straight into an existing parent, rather than as
 * a separate root. Its single inflate method requires a parent, adds the layout's views to it, and
 * then runs bind on the parent. As a result, getRoot returns that parent. bind finds the avatar
 * image and the initials text by id and throws on the first one missing.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewAccountAvatarBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView accAvatar;

  @NonNull public final AppCompatTextView accInitials;

  private ViewAccountAvatarBinding(@NonNull View rootView, @NonNull AppCompatImageView accAvatar,
      @NonNull AppCompatTextView accInitials) {
    this.rootView = rootView;
    this.accAvatar = accAvatar;
    this.accInitials = accInitials;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountAvatarBinding inflate(@NonNull LayoutInflater inflater,
  @NonNull ViewGroup parent) {
    // Required because the layout's views are added directly to parent, and parent then becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.view_account_avatar, parent);
    // bind runs on parent, so the two children are looked up inside the parent that now holds
    // them.
    return bind(parent);
  }

  @NonNull
  public static ViewAccountAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the view that was missing, acc_avatar
    // first and then acc_initials.
    missingId: {
      id = R.id.acc_avatar;
      AppCompatImageView accAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accAvatar == null) {
        break missingId;
      }

      id = R.id.acc_initials;
      AppCompatTextView accInitials = ViewBindings.findChildViewById(rootView, id);
      if (accInitials == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why the root field is typed as a plain View.
      return new ViewAccountAvatarBinding(rootView, accAvatar, accInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
