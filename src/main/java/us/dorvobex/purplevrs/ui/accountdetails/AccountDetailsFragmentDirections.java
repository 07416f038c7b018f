/*
 * Static factories for the navigation actions leaving the account details screen. Neither action
 * carries arguments, and the class cannot be instantiated.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;

public class AccountDetailsFragmentDirections {
  private AccountDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDetailsGlobalLaunch() {
    return new ActionOnlyNavDirections(R.id.action_details_global_launch);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Delegates to the main graph's directions instead of building the action here.
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
