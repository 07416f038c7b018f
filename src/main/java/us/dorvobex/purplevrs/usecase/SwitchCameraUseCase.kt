/*
 * Switches the call's self-preview camera through the call manager when the returned Completable
 * is subscribed.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager

class SwitchCameraUseCase @Inject constructor(private val callManager: ICallManager) :
    ActionUseCase() {
    override fun create(): Completable {
        return Completable.fromAction {
            callManager.switchSelfPreviewCamera()
        }
    }
}
