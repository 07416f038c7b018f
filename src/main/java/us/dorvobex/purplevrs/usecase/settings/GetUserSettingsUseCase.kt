package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserSettingsEntity

/**
 * Retrieves User with all settings
 */
class GetUserSettingsUseCase constructor(private val userRepository: IUserRepository) {

    /**
     * Retrieves [UserSettingsEntity] of current user
     * @return Single of [UserSettingsEntity]
     */
    fun execute(): Single<UserSettingsEntity> =
            userRepository.getCurrentUser()
                    .flatMap {
                        // Settings are looked up by the current user's id, so an error getting the
                        // current user ends the stream before any settings lookup.
                        userRepository.getUserSettings(it.id)
                    }

}
