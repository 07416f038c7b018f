/*
 * Loads the current user and emits the encrypted-proxy flag from that user's settings.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository

class GetAccountEncryptionState(val userRepository: IUserRepository) {
    fun execute(): Single<Boolean> {
        return userRepository.getCurrentUser().map {
            it.userSettings!!.isEncryptedProxy
        }
    }
}
