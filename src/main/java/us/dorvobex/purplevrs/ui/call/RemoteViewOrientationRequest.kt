/*
 * Maps an orientation mode to the CompletableSource returned by
 * requestLocalVideoEncoderOrientationModeUseCase.execute, so the local encoder orientation request
 * can join a reactive chain.
 */
package us.dorvobex.purplevrs.ui.call

import io.reactivex.CompletableSource
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

internal class RemoteViewOrientationRequest(
  private val viewModel: CallViewModel,
) : (VideoEncoderOrientationMode) -> CompletableSource {
  override fun invoke(orientation: VideoEncoderOrientationMode): CompletableSource =
    viewModel.requestLocalVideoEncoderOrientationModeUseCase.execute(
      orientation,
    )
}
