/*
 * Gives typed access to the views of the fragment_accounts_list layout, whose root is a
 * ConstraintLayout holding a RecyclerView, text views and a header view. inflate creates the tree,
 * bind finds the six required children by ID, and the private constructor stores them. A missing
 * child makes bind throw rather than return a binding.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccountsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountListRv;

  @NonNull
  public final TextView addAccountTv;

  @NonNull
  public final AppCompatTextView environmentTv;

  @NonNull
  public final AppCompatTextView headerLabel;

  /**
   * Typed as plain View, so any view type with this ID satisfies the cast on assignment in bind.
   * Only its absence makes bind fail.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView signOutTv;

  /**
   * Reached only through bind, which guarantees that every argument is non-null.
   */
  private FragmentAccountsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountListRv, @NonNull TextView addAccountTv,
      @NonNull AppCompatTextView environmentTv, @NonNull AppCompatTextView headerLabel,
      @NonNull View headerView, @NonNull TextView signOutTv) {
    this.rootView = rootView;
    this.accountListRv = accountListRv;
    this.addAccountTv = addAccountTv;
    this.environmentTv = environmentTv;
    this.headerLabel = headerLabel;
    this.headerView = headerView;
    this.signOutTv = signOutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always left to addView after inflation, so the returned root is the layout's own
   * ConstraintLayout. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the search, so a break carries the first missing ID to
    // the throw below. For example, if only header_label is absent, the message names
    // header_label.
    missingId: {
      id = R.id.account_list_rv;
      RecyclerView accountListRv = ViewBindings.findChildViewById(rootView, id);
      if (accountListRv == null) {
        break missingId;
      }

      id = R.id.add_account_tv;
      TextView addAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (addAccountTv == null) {
        break missingId;
      }

      id = R.id.environment_tv;
      AppCompatTextView environmentTv = ViewBindings.findChildViewById(rootView, id);
      if (environmentTv == null) {
        break missingId;
      }

      id = R.id.header_label;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sign_out_tv;
      TextView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed.
      return new FragmentAccountsListBinding((ConstraintLayout) rootView, accountListRv,
          addAccountTv, environmentTv, headerLabel, headerView, signOutTv);
    }
    // Builds the message from the full resource name of the recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
