/*
 * Wraps the video manager's remote view registration in a Completable, so a call's remote video
 * surface can be attached from a reactive chain when it is subscribed.
 */
package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager

class RegisterRemoteVideoViewUseCase(private val videoManager: IVideoManager) :
    CompletableUseCase<RegisterRemoteVideoViewUseCase.Param>() {

    data class Param(
        val callHandle: Int,
        val view: SurfaceView?,
        val color: Int = -1
    )

    override fun create(input: Param): Completable =
        Completable.defer {
            Completable.fromAction {
                // A color of -1, the default, selects the overload without a color; any other
                // value is passed on, so -1 itself can never be sent as a color.
                if (input.color != -1) {
                    videoManager.registerRemoteView(
                        input.view,
                        input.callHandle,
                        input.color
                    )
                } else {
                    videoManager.registerRemoteView(
                        input.view,
                        input.callHandle
                    )
                }
            }
        }
}
