/*
 * Builds the default-tab labels from string resources in a fixed order: contacts, history, dial,
 * then mail. Single.defer plus fromCallable means the resources are read only when a subscriber
 * arrives, not when execute() is called.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetDefaultTabOptionsUseCase(val resources: Resources,
                                  val settingsRepository: ISettingsRepository) {

    fun execute(): Single<List<String>> {
        return Single.defer {
            val names = Single.fromCallable {

                val names = ArrayList<String>()
                names.add(resources.getString(R.string.settings_default_tab_option_contacts))
                names.add(resources.getString(R.string.settings_default_tab_option_history))
                // Tablets leave out the dial entry, so a tablet gets three labels and a phone gets
                // four.
                if (!resources.getBoolean(R.bool.isTablet)) {
                    names.add(resources.getString(R.string.settings_default_tab_option_dial))
                }
                names.add(resources.getString(R.string.settings_default_tab_option_purplemail))

                names
            }

            names
        }
    }
}
