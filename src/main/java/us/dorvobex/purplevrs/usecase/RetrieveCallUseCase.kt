/*
 * Each time the Completable is subscribed, it calls retrieveCall on the call manager with the
 * given Int.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ICallManager

class RetrieveCallUseCase(private val callManager: ICallManager) : CompletableUseCase<Int>() {

    override fun create(input: Int): Completable =
        Completable.fromAction {
            callManager.retrieveCall(input)
        }
}
