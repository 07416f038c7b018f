/*
 * Builds SIP registration parameters from a stored user, runs the registration, and emits the
 * user's id once it completes. Each nullable field falls back to an empty string or false, so
 * registration is always attempted.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase

internal class AddAccountViewModelRegisterSip(private val viewModel: AddAccountViewModel) :
    (UserEntity) -> SingleSource<out Long> {
    override fun invoke(user: UserEntity): SingleSource<out Long> {
        // Missing values become empty strings, and the extension is the first ten digit number, or
        // empty when there is none.
        val extension = user.tenDigitNumbers.getOrNull(0)?.number ?: ""
        val sipDomain = user.sipDomain ?: ""
        // Trimming drops the stray space when either name part is blank.
        val callerId = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
        val sipUsername = user.sipUsername ?: ""
        val sipPassword = user.sipPassword ?: ""
        // The flag and the proxy address default separately, so the flag can be true while the
        // address is empty.
        val isEncryptedProxy = user.userSettings
            ?.isEncryptedProxy ?: false
        val encryptedProxy: String = user.userSettings?.encryptedProxy ?: ""

        // Only the last two arguments are named; the first five are positional and must match the
        // order of the Params constructor.
        val params = PerformSIPRegistrationUseCase.Params(
            extension,
            sipDomain,
            callerId,
            sipUsername,
            sipPassword,
            isEncrypted = isEncryptedProxy,
            encryptedProxy = encryptedProxy)

        // Completion of the registration is turned into the user id so the login chain can go on
        // with it.
        return viewModel.performSIPRegistrationUseCase.execute(params)
            .toSingleDefault(user.id)
    }
}
