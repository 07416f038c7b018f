/*
 * Navigation actions for the pin-code fragment; its one action, global what's-new, is returned
 * unchanged from the tools graph's directions class.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsPincodeFragmentDirections {
  private VriOnTheFlyToolsPincodeFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
