/*
 * Restores the color slots by writing the default resource array as JSON under
 * POP_LIGHT_COLOR_SLOTS. After this runs, GetColorSlotsListUseCase takes its stored-JSON branch
 * and returns those defaults.
 */
package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Completable

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.R

class ResetColorSlotsListUseCase(
    val context: Context,
    val preferencesUtils: SharedPreferencesUtils,
    val gson: Gson
) {
    fun execute(): Completable = Completable.defer {
        Completable.fromAction {
            val defaultColors = context.resources.getStringArray(R.array.pop_light_color_slots_default)
            // The array is stored as a JSON array string, which is the form
            // GetColorSlotsListUseCase parses back into a list.
            preferencesUtils.setString("POP_LIGHT_COLOR_SLOTS", gson.toJson(defaultColors))
        }
    }
}
