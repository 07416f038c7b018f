/*
 * Stores a new VCO number for the current user by loading the user, fetching that user's settings,
 * setting the field and writing the settings back.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Completable

import us.dorvobex.core.api.IUserRepository

class SetVCONumberUseCase (
    val resources: Resources,
    val userRepository: IUserRepository
){
    fun execute(vcoNumber: String): Completable {
        return userRepository.getCurrentUser().flatMap { (id) ->
            userRepository.getUserSettings(id)
        }.flatMapCompletable {
            // The loaded settings object is changed in place and then saved whole.
            it.vcoNumber = vcoNumber
            userRepository.updateUserSettings(it)
        }
    }
}
