/*
 * Non-instantiable holder whose single static method returns the global What's New NavDirections
 * from MainNavGraphDirections unchanged.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class CreateAccountFragmentDirections {
  private CreateAccountFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
