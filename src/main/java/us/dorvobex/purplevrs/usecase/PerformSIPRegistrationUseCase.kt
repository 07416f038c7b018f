/*
 * Registers the user with the SIP registration manager as a Completable, using the phone number,
 * credentials and proxy settings from Params. The refresh interval comes from the app's foreground
 * or background state, read when the Completable is subscribed. Any Throwable from the
 * registration call becomes an error signal.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.purplevrs.common.AppStateHolder

class PerformSIPRegistrationUseCase @Inject constructor(
        private val appStateHolder: AppStateHolder,
        private val sipRegistrationManager: ISIPRegistrationManager) : CompletableUseCase<PerformSIPRegistrationUseCase.Params>() {
    override fun create(input: PerformSIPRegistrationUseCase.Params): Completable {
        return Completable.create {
            try {
                val phoneNumber = input.phoneNumber
                val displayName = input.displayName
                val sipDomain = input.sipDomain
                val sipUsername = input.sipUsername
                val password = input.password
                val encrypted = input.isEncrypted
                val encryptedProxy = input.encryptedProxy
                // Exhaustive over both app states, so a new state needs its own branch: Foreground
                // gives 300 and Background gives 600.
                val interval = when (appStateHolder.appState) {
                    AppStateHolder.State.Foreground -> 300
                    AppStateHolder.State.Background -> 600
                }

                // Runs on the subscribing thread. If it throws, onComplete below is skipped and
                // the catch block reports the error instead.
                sipRegistrationManager.performRegistration(phoneNumber, displayName, sipDomain, sipUsername,
                        password, encrypted, encryptedProxy, interval)
                it.onComplete()
            } catch (t: Throwable) {
                // Once the subscriber has disposed, the error is dropped rather than delivered to
                // a disposed emitter.
                if (!it.isDisposed) {
                    it.onError(t)
                }
            }
        }
    }


    /**
     * Domain parameters for PerformSIPRegistrationUseCase
     *
     * @param phoneNumber phone number
     * @param displayName presentation name
     * @param sipDomain sip domain
     * @param sipUsername sip username
     * @param password password
     * @param isEncrypted is it encrypted proxy or not
     * @param encryptedProxy encrypted proxy url
     */
    data class Params(val phoneNumber: String,
                      val sipDomain: String,
                      val displayName: String,
                      val sipUsername: String,
                      val password: String,
                      val isEncrypted: Boolean = false,
                      val encryptedProxy: String = "")
}
