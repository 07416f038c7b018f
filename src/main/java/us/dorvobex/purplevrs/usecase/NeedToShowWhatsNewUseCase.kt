/*
 * Decides whether the what's-new content should be shown for a user. It reads the settings flag
 * stored for the user's serverId and inverts it, so a flag of false produces true.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity

class NeedToShowWhatsNewUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val settingsRepository: ISettingsRepository
) : UseCase<UserEntity, Boolean>() {

    companion object {
        const val TAG = "NeedToShowWhatsNewUseCase"
    }

    override fun create(input: UserEntity): Observable<Boolean> =
        settingsRepository
            .isWhatsNewShown(input.serverId)
            .map { !it }
            .toObservable()
}
