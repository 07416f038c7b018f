/*
 * Forwards the requested local video encoder orientation mode to the video manager when the
 * Completable is subscribed. It completes once that call returns and emits an error if the call
 * throws.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

class RequestLocalVideoEncoderOrientationModeUseCase(
    private val videoManager: IVideoManager
) : CompletableUseCase<VideoEncoderOrientationMode>() {

    override fun create(input: VideoEncoderOrientationMode): Completable =
        Completable.defer {
            Completable.fromAction {
                videoManager.requestLocalVideoOrientation(input)
            }
        }
}
