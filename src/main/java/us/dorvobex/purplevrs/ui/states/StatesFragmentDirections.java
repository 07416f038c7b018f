/*
 * Forwards the global "what's new" navigation action from the main nav graph, so code here can
 * reach it through StatesFragmentDirections.
 */
package us.dorvobex.purplevrs.ui.states;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class StatesFragmentDirections {
  private StatesFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
