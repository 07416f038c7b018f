/*
 * Writes an integer mails list mode into the current user's settings: getCurrentUserSettings finds
 * the current user on the io scheduler and loads that user's settings, then execute sets
 * videoMailViewType on them and passes the changed entity to updateUserSettings.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserSettingsEntity

/**
 * Updates the mails list mode in the user settings
 */
class SetMailsListModeUseCase(
        private val mUserRepository: IUserRepository
) {

    companion object {
        const val TAG = "SetMailsListModeUseCase"
    }

    fun execute(input: Int) : Completable {
        val currentUserSettings = getCurrentUserSettings()
        // The write happens only after the settings Single emits; if either lookup fails, the
        // Completable ends with that error and updateUserSettings is never called.
        return currentUserSettings.flatMapCompletable { userSettings ->
            userSettings.videoMailViewType = input
            updateUserSettings(userSettings)
        }
    }

    private fun getCurrentUserSettings(): Single<UserSettingsEntity> {
        return mUserRepository.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    mUserRepository.getUserSettings(it.id)
                }
    }

    internal fun updateUserSettings(userSettingsEntity: UserSettingsEntity) : Completable {
        return mUserRepository.updateUserSettings(userSettingsEntity)
    }
}
