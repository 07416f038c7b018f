/*
 * Detaches a local video surface from the video manager, but only while the SDK reports Running;
 * in any other state the Completable just completes.
 */
package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.SDKState

class UnregisterLocalVideoViewUseCase (private val sdkManager: ISDKManager,private val videoManager: IVideoManager) : CompletableUseCase<SurfaceView>() {
    override fun create(input: SurfaceView): Completable {
        return Completable.fromAction {
            if (sdkManager.getCurrentSDKState() == SDKState.Running) {
                videoManager.unregisterLocalView(input!!)
            }
        }
    }
}
