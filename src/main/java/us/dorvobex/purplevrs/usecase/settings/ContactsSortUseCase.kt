/*
 * Converts between the localized contact-sort labels shown to the user and the integer sort type
 * kept in the settings repository. setValue matches a label against the current resource strings
 * and stores the resulting number; getValue reads the number back and turns it into a label.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class ContactsSortUseCase(
        val resources: Resources,
        val settingsRepository: ISettingsRepository
) {
    // Stored sort type: 0 = first name, 1 = last name
    fun setValue(sort: String): Completable =
            Single.just(sort)
                    .map {
                        // Labels are compared against the strings of the current locale, so text
                        // that matches neither title, such as a label from another language, is
                        // stored as 0.
                        when (sort) {
                            resources.getString(R.string.first_name_sort_type_title) -> {
                                0
                            }
                            resources.getString(R.string.last_name_sort_type_title) -> {
                                1
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    .flatMapCompletable {
                        settingsRepository.setSortContactsType(it)
                    }

    fun getValue(): Single<String> =
            settingsRepository.getSortContactsType()
                    .map {
                        // Any stored value other than 0 or 1 reads back as the first-name title;
                        // for example, 5 gives the same label as 0.
                        when (it) {
                            0 -> resources.getString(R.string.first_name_sort_type_title)
                            1 -> resources.getString(R.string.last_name_sort_type_title)
                            else -> resources.getString(R.string.first_name_sort_type_title)
                        }
                    }

}
