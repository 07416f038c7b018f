/*
 * Translates a default-tab label from the string resources into a fixed key, then stores that key
 * through setDefaultScreen.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetDefaultTabUseCase(
    val resources: Resources,
    val settingsRepository: ISettingsRepository
) {

    fun execute(tabName: String): Completable =
        Single.just(tabName)
            .map {
                // Each branch compares against the string resource at call time, and matches must
                // be exact. Any label that matches none of them is stored as "contacts".
                when (it) {
                    resources.getString(R.string.settings_default_tab_option_contacts) -> "contacts"
                    resources.getString(R.string.settings_default_tab_option_history) -> "call_history"
                    resources.getString(R.string.settings_default_tab_option_dial) -> "dial_pad"
                    resources.getString(R.string.settings_default_tab_option_purplemail) -> "purple_mail"
                    else -> "contacts"
                }
            }
            .flatMapCompletable {
                // Runs after the mapping, so the repository only ever receives one of the four
                // keys.
                settingsRepository.setDefaultScreen(it)
            }
}
