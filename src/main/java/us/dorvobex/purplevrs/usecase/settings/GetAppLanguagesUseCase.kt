/*
 * Provides the fixed list of language names the app offers, as localized strings.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.purplevrs.R

class GetAppLanguagesUseCase @Inject constructor(
    private val appContext: Context
) {
    fun execute(): Single<List<String>> {
        val languages = mutableListOf<String>()
        languages.add(appContext.getString(R.string.english_lang))
        languages.add(appContext.getString(R.string.spanish_lang))
        // The names are resolved when execute is called, not at subscription, with English first
        // and Spanish second.
        return Single.just(languages)
    }
}
