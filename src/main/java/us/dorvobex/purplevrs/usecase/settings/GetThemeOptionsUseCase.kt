/*
 * Builds the theme labels light, dark and day-night from the application context's string
 * resources. Single.defer reads the strings at each subscription, so every subscriber gets a
 * freshly built list.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.purplevrs.R

class GetThemeOptionsUseCase @Inject constructor(val appContext: Context) {

    fun execute(): Single<List<String>> {
        return Single.defer {
            val names = ArrayList<String>()

            names.add(appContext.getString(R.string.theme_light))
            names.add(appContext.getString(R.string.theme_dark))
            names.add(appContext.getString(R.string.theme_day_night))
            Single.just(names)
        }
    }

}
