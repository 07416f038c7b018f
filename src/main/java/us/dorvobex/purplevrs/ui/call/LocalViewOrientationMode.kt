/*
 * Chooses the local video encoder orientation mode from a feature-availability flag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

internal class LocalViewOrientationMode(
  private val isLandscape: Boolean,
) : (Boolean) -> VideoEncoderOrientationMode {
  override fun invoke(featureAvailable: Boolean) = when {
    // Portrait without the feature forces Landscape; every other combination gives Automatic.
    !isLandscape && !featureAvailable -> VideoEncoderOrientationMode.Landscape
    else -> VideoEncoderOrientationMode.Automatic
  }
}
