/*
 * Supplies the navigation actions available from the add-account screen: one tied to a local
 * action id, and one forwarded to the main graph's shared what's-new action.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;

public class AddAccountFragmentDirections {
  private AddAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddAccountGlobalLaunch() {
    return new ActionOnlyNavDirections(R.id.action_add_account_global_launch);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
