/*
 * Reads the stored default screen key and turns it into its localized tab label. A tablet's dial
 * pad key falls back to contacts, and an empty or unrecognized key yields the contacts label.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetDefaultTabUseCase(val resources: Resources,
                           val settingsRepository: ISettingsRepository) {

    fun execute(): Single<String> {

        return settingsRepository.getDefaultScreen().map {
            // For example, "dial_pad" becomes "contacts" on a tablet but passes through unchanged
            // on a phone.
            if (it == "dial_pad" && resources.getBoolean(R.bool.isTablet)) { //dial pad is not a tab
                "contacts"
            } else {
                it
            }
        }
        .map {
            // An empty stored key, such as one that was never set, is treated as "contacts".
            val tab =
                    if (it != "") it
                    else "contacts"

            when (tab) {
                "contacts" -> resources.getString(R.string.settings_default_tab_option_contacts)
                "call_history" -> resources.getString(R.string.settings_default_tab_option_history)
                "dial_pad" -> resources.getString(R.string.settings_default_tab_option_dial)
                "purple_mail" -> resources.getString(R.string.settings_default_tab_option_purplemail)
                else -> resources.getString(R.string.settings_default_tab_option_contacts)
            }
        }
        .onErrorReturn {
            // Errors from the repository call or from either map never reach subscribers, who get
            // the contacts label instead.
            resources.getString(R.string.settings_default_tab_option_contacts)
        }
    }
}
