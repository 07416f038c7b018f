/*
 * Maps a displayed theme name to the stored theme code for that theme and saves the code through
 * the settings repository.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Completable

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetThemeUseCase (val res: Resources, val settingsRepository: ISettingsRepository){
    fun execute(theme: String): Completable {
        // Names are compared ignoring case, so "DARK" matches the dark theme; a name matching none
        // of the three falls back to the light code instead of failing.
        val themeCode = when {
            theme.equals(res.getString(R.string.theme_dark), true ) -> res.getString(R.string.app_theme_dark_code)
            theme.equals(res.getString(R.string.theme_light), true ) -> res.getString(R.string.app_theme_light_code)
            theme.equals(res.getString(R.string.theme_day_night), true ) -> res.getString(R.string.app_theme_day_night_code)
            else -> res.getString(R.string.app_theme_light_code)
        }
        return settingsRepository.setTheme(themeCode)
    }
}
