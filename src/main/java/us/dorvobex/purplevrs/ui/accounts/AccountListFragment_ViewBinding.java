/*
 * Binds AccountListFragment's views and click handlers by id with ButterKnife. The account
 * RecyclerView, the add-account view and the environment label go into fragment fields.
 * Add-account and sign-out get debounced listeners that call the fragment. unbind nulls the fields
 * and detaches both listeners, and is allowed once.
 */
package us.dorvobex.purplevrs.ui.accounts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AccountListFragment_ViewBinding implements Unbinder {
  private AccountListFragment target;

  private View addAccountClickView;

  private View signOutClickView;

  public AccountListFragment_ViewBinding(final AccountListFragment target, View source) {
    this.target = target;

    target.accountsList = Utils.findRequiredViewAsType(source, R.id.account_list_rv, "field 'accountsList'", RecyclerView.class);
    View view;
    // The add-account view is stored as a plain View, so the fragment can show, hide or click it
    // but not use TextView methods through that field.
    view = Utils.findRequiredView(source, R.id.add_account_tv, "field 'addAccount' and method 'onAddAccountClick'");
    target.addAccount = view;
    addAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAccountClick();
      }
    });
    target.environment = Utils.findRequiredViewAsType(source, R.id.environment_tv, "field 'environment'", TextView.class);
    // Sign-out is bound for its click only and has no matching fragment field.
    view = Utils.findRequiredView(source, R.id.sign_out_tv, "method 'onSignOutClicked'");
    signOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of unbind clear the
    // fragment while repeat calls hit the null check.
    AccountListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountsList = null;
    target.addAccount = null;
    target.environment = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // stop referencing it.
    addAccountClickView.setOnClickListener(null);
    addAccountClickView = null;
    signOutClickView.setOnClickListener(null);
    signOutClickView = null;
  }
}
