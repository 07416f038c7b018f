/*
 * Deletes auto-caller sessions by passing the Long input unchanged to the repository's removeAll
 * and returning its Completable as is, with no extra work or scheduling here.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.IAutoCallerSessionRepository

class RemoveAllAutoCallerSessionUseCase @Inject constructor(
    private val autocallerSessionsRepository: IAutoCallerSessionRepository
) : CompletableUseCase<Long>() {
    override fun create(input: Long): Completable {
        return autocallerSessionsRepository.removeAll(input)
    }

    companion object {
        const val TAG = "RemoveAllAutoCallerSessionUseCase"
    }
}
