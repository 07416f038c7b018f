package us.dorvobex.purplevrs;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the graph; each screen's Directions class delegates to these.
 */
public class VriOnTheFlyToolsGraphDirections {
  /**
   * Holds only static factories and is never instantiated.
   */
  private VriOnTheFlyToolsGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // A global action, so it can be navigated from any destination of this graph.
    return new ActionOnlyNavDirections(R.id.action_global_whats_new);
  }
}
