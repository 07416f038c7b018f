/*
 * Navigation actions for the timer fragment; the single global what's-new action is delegated
 * unchanged to the tools graph's directions class.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsTimeFragmentDirections {
  private VriOnTheFlyToolsTimeFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
