/*
 * Supplies the navigation actions that lead away from the tools dialog, one static method per
 * destination, each returning a NavDirections that a NavController can follow. The five local
 * actions carry no arguments, so each wraps only its action id. The what's-new action is forwarded
 * to the graph-level directions rather than declaring its own id here.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsFragmentDirections {
  /**
   * The constructor is private because the class holds only static methods and is never
   * instantiated.
   */
  private VriOnTheFlyToolsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVriToolsDialogToVriToolsSelectTimer() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsDialog_to_vriToolsSelectTimer);
  }

  @NonNull
  public static NavDirections actionVriToolsDialogToVriToolsSelectPin() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsDialog_to_vriToolsSelectPin);
  }

  @NonNull
  public static NavDirections actionVriToolsDialogToVriToolsSelectLocation() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsDialog_to_vriToolsSelectLocation);
  }

  @NonNull
  public static NavDirections actionVriToolsDialogToVriToolsSelectBeacon() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsDialog_to_vriToolsSelectBeacon);
  }

  @NonNull
  public static NavDirections actionVriToolsDialogToVriToolsSelectEmployeeId() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsDialog_to_vriToolsSelectEmployeeId);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }
}
