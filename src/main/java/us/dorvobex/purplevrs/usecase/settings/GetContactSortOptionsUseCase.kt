/*
 * Builds the two contact sort labels, first name then last name, from string resources when
 * execute() is called, and emits them as one list in a Single.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetContactSortOptionsUseCase(private val res: Resources) {

    fun execute(): Single<List<String>> {
        val names = ArrayList<String>()
        names.add(res.getString(R.string.first_name_sort_type_title))
        names.add(res.getString(R.string.last_name_sort_type_title))
        return Single.just(names)
    }

}
