/*
 * Reads the user's color slot list from shared preferences under POP_LIGHT_COLOR_SLOTS, the key
 * ResetColorSlotsListUseCase writes. If nothing is stored, it falls back to the bundled default
 * array.
 */
package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Single

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.R

class GetColorSlotsListUseCase(
    val context: Context,
    val preferencesUtils: SharedPreferencesUtils,
    val gson: Gson
) {
    fun execute(): Single<List<String>> = Single.defer {
        // The preference read and JSON parsing run only when the Single is subscribed.
        Single.fromCallable {
            val jsonList = preferencesUtils.getString("POP_LIGHT_COLOR_SLOTS", null)
            var resultList: List<String> = context.resources.getStringArray(R.array.pop_light_color_slots_default).toList()
            // A stored value replaces the defaults completely; for example, a stored ["#FF0000"]
            // yields a single slot.
            if (jsonList != null) {
                resultList = gson.fromJson(jsonList, ArrayList::class.java).toList() as List<String>
            }
            resultList
        }
    }
}
