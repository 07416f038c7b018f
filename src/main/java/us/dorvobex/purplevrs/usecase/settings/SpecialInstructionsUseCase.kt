/*
 * Saves and reads the special-instructions text by handing each call straight to the settings
 * repository, adding no logic of its own.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

class SpecialInstructionsUseCase(val settingsRepository: ISettingsRepository) {
    fun setInstructions(text :String): Completable {
        return settingsRepository.setSpecialInstructions(text)
    }

    fun getInstructions():Single<String>{
        return settingsRepository.getSpecialInstructions()
    }
}
