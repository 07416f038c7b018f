package us.dorvobex.purplevrs.usecase.poplight

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Completable

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.R

/**
 * Puts a color into one slot of the PopLight color slot list, stored under the key that
 * GetColorSlotsListUseCase reads and ResetColorSlotsListUseCase resets.
 */
class UpdateSlotColorUseCase(
    val userRepository: IUserRepository,
    val networkManager: INetworkManager,
    val preferencesUtils: SharedPreferencesUtils,
    val context: Context,
    val gson: Gson
) {
    /**
     * Starts from the stored list, or the default slots when none is stored yet. An index outside
     * the list fails the Completable and leaves the stored list as it was.
     */
    fun execute(slotIndex: Int, slotColor: String): Completable = Completable.defer {
        // The preferences are read when subscribed, on each subscription, so a resubscription
        // starts from the latest stored list.
        Completable.fromAction {
            val jsonList = preferencesUtils.getString("POP_LIGHT_COLOR_SLOTS", null)
            val slots: MutableList<String> = if (jsonList != null) {
                // The stored value must be a JSON array of strings. If Gson can't parse it, the
                // Completable fails.
                gson.fromJson(jsonList, Array<String>::class.java).toMutableList()
            } else {
                // Until a list is stored, the default array fixes the number of slots.
                context.resources.getStringArray(R.array.pop_light_color_slots_default).toMutableList()
            }
            // Every slot is written back as one JSON array.
            slots[slotIndex] = slotColor
            preferencesUtils.setString("POP_LIGHT_COLOR_SLOTS", gson.toJson(slots))
        }
    }
}
