/*
 * Lists the navigation actions for the employee-id fragment; its single action, global what's-new,
 * is passed straight through from the tools graph's directions class.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsEmployeeIdFragmentDirections {
  private VriOnTheFlyToolsEmployeeIdFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
