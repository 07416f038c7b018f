/*
 * Registers a new account by copying the form parameters into a registration request and sending
 * it through the network manager's user API. Only completion or failure reaches the caller,
 * because any response is discarded.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Completable

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.UserRegistrationRequest
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class CreateAccountUseCase(private val networkManager: INetworkManager) :
    CompletableUseCase<CreateAccountUseCase.Params>() {

    override fun create(input: Params): Completable {
        with(networkManager.userApi) {
            val request = UserRegistrationRequest().apply {
                companyName = input.companyName
                cpniOptIn = input.isCpniAccepted
                acceptTermsConditions = input.isTermsAccepted
                firstName = input.firstName
                lastName = input.lastName
                postalCode = input.zipCode
                email = input.emailAddress
                isAllowTRSURD = input.isFccAccepted
                isSelfCert = input.isSelfCertificateAccepted
                videoPhoneNumber = input.vpNumber
            }
            // ignoreElements drops the emitted response and keeps only the terminal event, so
            // subscribers see success or the network error.
            return register(request).ignoreElements()
        }
    }

    /**
     * Some names differ from the request: zipCode goes to postalCode, vpNumber to videoPhoneNumber
     * and isFccAccepted to isAllowTRSURD. companyName may be null and is copied as is.
     */
    data class Params(
        val firstName: String,
        val lastName: String,
        val zipCode: String,
        val emailAddress: String,
        val vpNumber: String,
        val isFccAccepted: Boolean,
        val isTermsAccepted: Boolean,
        val isCpniAccepted: Boolean,
        val isSelfCertificateAccepted: Boolean,
        val companyName: String?
    )
}
