/*
 * Stores an auto-caller session entity by handing it to the session repository and returning the
 * result as a Completable.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.IAutoCallerSessionRepository
import us.dorvobex.core.database.entity.AutoCallerSessionEntity

class AddAutoCallerSessionUseCase @Inject constructor(
    private val autocallerSessionsRepository: IAutoCallerSessionRepository
) : CompletableUseCase<AutoCallerSessionEntity>() {

    companion object {
        const val TAG = "AddAutoCallerSessionUseCase"
    }

    override fun create(input: AutoCallerSessionEntity): Completable {
        // The entity is passed on unchanged; the repository's Completable decides when the write
        // runs and how failures surface.
        return autocallerSessionsRepository.addAutoCallerSession(input)
    }
}
