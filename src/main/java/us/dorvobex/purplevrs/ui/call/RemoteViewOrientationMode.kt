/*
 * Chooses the encoder orientation mode for the remote view from a feature-availability flag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

internal class RemoteViewOrientationMode(
  private val isLandscape: Boolean,
) : (Boolean) -> VideoEncoderOrientationMode {
  override fun invoke(featureAvailable: Boolean) = when {
    // Portrait without the feature yields Landscape; landscape or an available feature yields
    // Automatic.
    !isLandscape && !featureAvailable -> VideoEncoderOrientationMode.Landscape
    else -> VideoEncoderOrientationMode.Automatic
  }
}
