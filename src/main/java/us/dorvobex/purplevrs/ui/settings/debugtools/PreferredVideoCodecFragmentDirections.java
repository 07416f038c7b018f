/*
 * Exposes the graph-wide "what's new" action from the preferred video codec screen by delegating
 * to MainNavGraphDirections. It declares no screen-specific actions.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "RedundantSuppression"
})
public class PreferredVideoCodecFragmentDirections {
  private PreferredVideoCodecFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
