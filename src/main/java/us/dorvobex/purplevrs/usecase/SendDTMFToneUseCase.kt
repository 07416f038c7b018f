/*
 * Wraps one call-manager DTMF send in a Completable and passes the input string straight through.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import us.dorvobex.core.api.ICallManager

class SendDTMFToneUseCase(private val callManager: ICallManager) : CompletableUseCase<String>() {
    override fun create(input: String): Completable {
        // fromAction delays the send until subscription.
        return Completable.fromAction {
            callManager.sendDTMFTone(input)
        }
    }
}
