/*
 * Builds the three greeting action labels, view, record new, and use default, from string
 * resources in that order, and emits them as one list.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetPurplemailGreetingOptionsUseCase(private val res: Resources) {

    fun execute(): Single<List<String>> {
        val names = ArrayList<String>()
        names.add(res.getString(R.string.view_your_greeting))
        names.add(res.getString(R.string.record_new_greeting))
        names.add(res.getString(R.string.use_default_greeting))
        return Single.just(names)
    }

}
