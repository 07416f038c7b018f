/*
 * Records a user's acceptance of the self-certification consent by sending a JSON request through
 * the user API and exposing the outcome as a Completable.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson

import io.reactivex.Completable

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.UpdateSelfCertTrsURDConsentRequest

class AcceptSelfCertificateUseCase(
    private val gson: Gson,
    private val networkManager: INetworkManager
) :
    CompletableUseCase<AcceptSelfCertificateUseCase.Params>() {

    data class Params(val userId: Long, val vrsProvider: String)

    override fun create(input: Params): Completable {
        /**
         * The consent flag is fixed to true, so this use case can only grant consent.
         */
        val request = UpdateSelfCertTrsURDConsentRequest(
            input.userId,
            true,
            input.vrsProvider
        )
        /**
         * fromObservable ignores any emitted responses and completes or fails when the network
         * observable does.
         */
        return Completable.fromObservable(
            networkManager.userApi
                .updateSelfCertTrsURDConsent(gson.toJson(request))
        )
    }
}
