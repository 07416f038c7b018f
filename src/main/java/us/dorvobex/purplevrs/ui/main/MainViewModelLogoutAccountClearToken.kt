/*
 * Account logout step run after the unsubscribe response. It ignores the response and returns the
 * settings repository's completable, which stores an empty string as the push notification token.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.CompletableSource
import us.dorvobex.core.network.model.BaseNetModel

internal class MainViewModelLogoutAccountClearToken(
    model: MainViewModel
) : (BaseNetModel) -> CompletableSource {

    private val model = model

    override fun invoke(it: BaseNetModel): CompletableSource {
        return model.getSettingsRepository().setPushNotificationToken("")
    }
}
