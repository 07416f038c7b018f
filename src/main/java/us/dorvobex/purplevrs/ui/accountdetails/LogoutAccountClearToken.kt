/*
 * Ignores the unsubscribe response and stores an empty push token through the settings repository,
 * returning that write as a completable.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.CompletableSource

import us.dorvobex.core.network.model.BaseNetModel

internal class LogoutAccountClearToken(private val model: AccountDetailsViewModel) :
    (BaseNetModel) -> CompletableSource {
    override fun invoke(it: BaseNetModel): CompletableSource {
        return model.getSettingsRepository().setPushNotificationToken("")
    }
}
