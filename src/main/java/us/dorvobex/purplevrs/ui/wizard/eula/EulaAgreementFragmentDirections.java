/*
 * Gives the EULA agreement screen its navigation action to the What's New destination by
 * delegating to MainNavGraphDirections.
 */
package us.dorvobex.purplevrs.ui.wizard.eula;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class EulaAgreementFragmentDirections {
  private EulaAgreementFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
