/*
 * Lists the navigation directions available from the beacon emulation screen: only the what's-new
 * action, forwarded to the graph-level directions.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsBeaconEmulationFragmentDirections {
  private VriOnTheFlyToolsBeaconEmulationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
