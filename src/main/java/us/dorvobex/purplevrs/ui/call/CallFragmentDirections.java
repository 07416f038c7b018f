/*
 * Exposes the call screen's single navigation action by forwarding to
 * MainNavGraphDirections.actionGlobalWhatsNew; the private constructor prevents instances.
 */
package us.dorvobex.purplevrs.ui.call;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class CallFragmentDirections {
  private CallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
