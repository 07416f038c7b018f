/*
 * Writes the requested call-statistics state into the user's settings and returns the repository
 * update as a CompletableSource.
 */
package us.dorvobex.purplevrs.ui.call

import io.reactivex.CompletableSource

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserSettingsEntity

internal class SwitchCallStatisticsUpdater(
    private val newCallStatisticsState: Boolean,
    private val model: CallViewModel
) : (UserEntity) -> CompletableSource {
    override fun invoke(user: UserEntity): CompletableSource {
        // Throws NullPointerException if the user has no settings.
        val userSettings: UserSettingsEntity = user.userSettings!!
        // Stored as an int: true gives 2 and false gives 0.
        userSettings.isCallStatsOn = if (newCallStatisticsState) 2 else 0
        val repository: IUserRepository = model.userRepository
        // Sends the same settings object that was changed above.
        return repository.updateUserSettings(user.userSettings!!) as CompletableSource
    }
}
