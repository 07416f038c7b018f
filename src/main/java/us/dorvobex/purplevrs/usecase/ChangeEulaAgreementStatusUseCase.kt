/*
 * Saves the EULA agreement flag by passing the Boolean unchanged to the settings repository, so it
 * can store refusal as well as acceptance.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ISettingsRepository

class ChangeEulaAgreementStatusUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : CompletableUseCase<Boolean>() {

    companion object {
        const val TAG = "ChangeEulaAgreementStatusUseCase"
    }

    override fun create(input: Boolean): Completable {
        return settingsRepository.setEULAAccepted(input)
    }
}
