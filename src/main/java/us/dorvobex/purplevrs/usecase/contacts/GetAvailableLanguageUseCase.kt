/*
 * Supplies the fixed list of language names the app offers, read from string resources.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context

import io.reactivex.Single

import us.dorvobex.purplevrs.R

class GetAvailableLanguageUseCase(val context: Context) {

    fun execute(): Single<List<String>> {
        // Strings are resolved when execute runs, in English-then-Spanish order.
        val languagesName = arrayListOf<String>()
        languagesName.add(context.getString(R.string.english_lang))
        languagesName.add(context.getString(R.string.spanish_lang))
        return Single.just(languagesName)
    }

}
