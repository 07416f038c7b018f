/*
 * Gives the battery-optimisation screen its navigation action to the What's New destination by
 * delegating to MainNavGraphDirections.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class IgnoreBatteryOptFragmentDirections {
  private IgnoreBatteryOptFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
