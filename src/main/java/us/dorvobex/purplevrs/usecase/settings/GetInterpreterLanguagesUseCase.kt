/*
 * Fetches the available interpreter language names from the settings repository and replaces each
 * one with a localized label, keeping the list's order and length.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetInterpreterLanguagesUseCase(val resources: Resources,
                                     val settingsRepository: ISettingsRepository) {

    fun execute(): Single<List<String>> {
        return settingsRepository.getAvailableInterpreterLanguages().map {
            it.map {
                // Only an exact, case-sensitive "Spanish" gets the Spanish label; every other
                // name, including unknown ones, gets the English label.
                if (it == "Spanish") {
                    resources.getString(R.string.spanish_lang)
                } else {
                    resources.getString(R.string.english_lang)
                }
            }
        }
    }

}
