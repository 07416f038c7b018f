/*
 * Exposes one navigation action, forwarding to MainNavGraphDirections.actionGlobalWhatsNew; the
 * private constructor keeps this a static holder.
 */
package us.dorvobex.purplevrs.ui.audiodevice;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

public class SelectAudioDeviceFragmentDirections {
  private SelectAudioDeviceFragmentDirections() {
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }
}
