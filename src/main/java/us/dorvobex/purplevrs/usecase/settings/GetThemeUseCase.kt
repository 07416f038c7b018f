/*
 * Reads the stored theme code from the settings repository and turns it into a localized display
 * name through string resources.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

/**
 * Maps the stored theme code to its display name, falling back to the light theme.
 */
class GetThemeUseCase constructor(val res: Resources, val settingsRepository: ISettingsRepository) {
    fun execute(): Single<String> =
            settingsRepository.getTheme()
                    .map {
                        when {
                            // Codes match ignoring case, so a stored code that differs from the
                            // resource only in letter case still matches; each branch reads its
                            // code resource again.
                            it.equals(res.getString(R.string.app_theme_light_code), true) -> { res.getString(R.string.theme_light) }
                            it.equals(res.getString(R.string.app_theme_dark_code), true) -> { res.getString(R.string.theme_dark) }
                            it.equals(res.getString(R.string.app_theme_day_night_code), true) -> { res.getString(R.string.theme_day_night) }
                            else -> {
                                // Any unknown code, such as an empty string, shows as the light
                                // theme name.
                                res.getString(R.string.theme_light)
                            }
                        }
                    }

}
