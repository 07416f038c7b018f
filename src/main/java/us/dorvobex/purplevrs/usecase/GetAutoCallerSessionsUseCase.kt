/*
 * Fetches auto caller session entities from the repository for the given Long input and emits them
 * once as a list.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

import javax.inject.Inject

import us.dorvobex.core.api.IAutoCallerSessionRepository
import us.dorvobex.core.database.entity.AutoCallerSessionEntity

class GetAutoCallerSessionsUseCase @Inject constructor(
    private val autoCallerSessionRepository: IAutoCallerSessionRepository
) : UseCase<Long, List<AutoCallerSessionEntity>>() {

    /**
     * The input is passed on unchanged, and the repository's single result becomes a one-item
     * Observable.
     */
    override fun create(input: Long): Observable<List<AutoCallerSessionEntity>> {
        return autoCallerSessionRepository.getAutoCallerSessions(input)
            .toObservable()
    }

    companion object {
        const val TAG = "GetAutoCallerSessionsUseCase"
    }
}
