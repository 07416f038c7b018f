/*
 * Connects the toolbar layout, whose root is itself a Toolbar, to its avatar view and two text
 * views. inflate builds the tree and calls bind. bind looks up each child by id, and the first one
 * missing ends in an exception naming it.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AccountAvatarView accountAvatarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarAddAccount;

  @NonNull
  public final TextView toolbarTitle;

  private ViewToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AccountAvatarView accountAvatarView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarAddAccount, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.accountAvatarView = accountAvatarView;
    this.toolbar = toolbar;
    this.toolbarAddAccount = toolbarAddAccount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks account_avatar_view, then toolbar_add_account, then toolbar_title. The toolbar field
   * needs no lookup, so no missing id can ever refer to it.
   */
  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_avatar_view;
      AccountAvatarView accountAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (accountAvatarView == null) {
        break missingId;
      }

      // The toolbar is the root view itself, found by casting and not by searching. So the toolbar
      // field and getRoot return the same object.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_add_account;
      TextView toolbarAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddAccount == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both the rootView and toolbar fields end up holding that one Toolbar instance.
      return new ViewToolbarBinding((Toolbar) rootView, accountAvatarView, toolbar, toolbarAddAccount, toolbarTitle);
    }
    // Reached only after a break. id then holds the child that was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
