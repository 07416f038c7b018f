/*
 * Navigation directions for this fragment; the single action forwards to the same-named global
 * action declared at graph level.
 */
package ui.vrionthefly.tools.location;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsLocationFragmentDirections {
  private VriOnTheFlyToolsLocationFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
