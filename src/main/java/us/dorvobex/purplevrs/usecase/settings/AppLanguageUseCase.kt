/*
 * Converts between the stored language code and a display name, supporting English and Spanish
 * through string resources. getValue maps the saved code to a name. setValue maps a name back to a
 * code, applies it to the application context immediately and returns the Completable that saves
 * it.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.utils.AppUtils

class AppLanguageUseCase(
        private val res:Resources,
        private val settingsRepository: ISettingsRepository) {

    fun getValue() : Single<String> {
        return settingsRepository.getLanguage()
                .map { langCode ->
                    var languageString = res.getString(R.string.english_lang)
                    if (langCode.equals(res.getString(R.string.app_language_english_code), true)) {
                        languageString = res.getString(R.string.english_lang)
                    } else if (langCode.equals(res.getString(R.string.app_language_spanish_code), true)) {
                        languageString = res.getString(R.string.spanish_lang)
                    }
                    languageString
                }
    }
    fun setValue(lang: String) : Completable {
        // An unrecognized name is stored as the English code.
        var languageCode = res.getString(R.string.app_language_english_code)
        if (lang .equals(res.getString(R.string.english_lang), true)){
            languageCode = res.getString(R.string.app_language_english_code)
        } else if (lang.equals( res.getString(R.string.spanish_lang), true)){
            languageCode = res.getString(R.string.app_language_spanish_code)
        }

        // The language is applied as soon as setValue is called, before the returned Completable
        // is subscribed, so the app can switch even if saving later fails.
        val context = PhoenixApp.instance.applicationContext
        AppUtils.updateLanguage(context, languageCode)

        return settingsRepository.setLanguage(languageCode)
    }
}
