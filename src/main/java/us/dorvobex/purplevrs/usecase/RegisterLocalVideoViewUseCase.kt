/*
 * Lazily registers a SurfaceView as the local video view with the video manager each time the
 * returned Completable is subscribed, passing a color only when one was supplied.
 */
package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager

class RegisterLocalVideoViewUseCase(private val videoManager: IVideoManager) : CompletableUseCase<RegisterLocalVideoViewUseCase.Param>() {

    override fun create(input: RegisterLocalVideoViewUseCase.Param): Completable {
        return Completable.defer {
            Completable.fromAction {
                val view = input.view
                // A color of -1 means no background color was given
                if (input.color != -1) {
                    videoManager.registerLocalView(view, input.color)
                } else {
                    videoManager.registerLocalView(view)
                }
            }
        }
    }

    /**
     * A null view is passed through unchanged; color defaults to -1.
     */
    data class Param(val view: SurfaceView?, val color: Int = -1)
}
