/*
 * Turns a chosen VCO option label into two boolean flags on the current user's settings, then
 * saves those settings.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import android.util.Pair

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.purplevrs.R

class SetVCOTypeUseCase (
    val resources: Resources,
    val userRepository: IUserRepository
){
    fun execute(vco: String): Completable {
        return Single.just(vco)
            .map {
                // 0 = off, 1 = one-line VCO, 2 = two-line VCO
                when(it) {
                    // Labels are matched exactly against localized strings; any other label
                    // becomes 0 and so clears both flags.
                    resources.getString(R.string.off) -> 0
                    resources.getString(R.string.one_line_vco) -> 1
                    resources.getString(R.string.two_line_vco) -> 2
                    else -> 0
                }
            }.flatMap { type ->
                userRepository.getCurrentUser().flatMap { (id) ->
                    userRepository.getUserSettings(id)
                }.map {
                    // Carries the numeric type alongside the loaded settings so the next step can
                    // apply it.
                    Pair(type, it)
                }
            }.flatMapCompletable {
                // Each case writes both flags, so at most one is true: 1 sets only oneLineVCO, 2
                // sets only vcoUser, 0 clears both.
                when(it.first) {
                    1 -> {
                        it.second.oneLineVCO = true
                        it.second.vcoUser = false
                    }
                    2 -> {
                        it.second.oneLineVCO = false
                        it.second.vcoUser = true
                    }
                    0 -> {
                        it.second.vcoUser = false
                        it.second.oneLineVCO = false
                    }
                }
                // The save runs only after the user and settings loads succeed; any failure there
                // ends the Completable with that error.
                userRepository.updateUserSettings(it.second)
            }
    }
}
