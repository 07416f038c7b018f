/*
 * Exposes the global what's-new navigation action to the logs screen by forwarding to the main
 * navigation graph's directions.
 */
package us.dorvobex.purplevrs.ui.logs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class LogsFragmentDirections {
  private LogsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
