/*
 * Loads the ITRS call-group numbers from the repository as a set, and on a forced refresh first
 * clears the repository's last-update time.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.database.entity.ITRSCallNumberEntity

class GetItrsCallGroupNumbersUseCase @Inject constructor(private val itrsCallGroupRepository: IITRSCallGroupRepository) : UseCase<Boolean, HashSet<ITRSCallNumberEntity>>() {

    override fun create(isForceRefresh: Boolean) : Observable<HashSet<ITRSCallNumberEntity>> {

        return if (isForceRefresh) {
            // andThen subscribes to the fetch only after the clear completes, so the fetch sees
            // the cleared time; the clear runs again on every subscription.
            Completable.fromAction { itrsCallGroupRepository.clearLastUpdateTime() }
                    .andThen(itrsCallGroupRepository.getCallGroupNumbers()).toObservable()
        } else {
            itrsCallGroupRepository.getCallGroupNumbers().toObservable()
        }

    }

    companion object {
        const val TAG = "GetItrsCallGroupNumbersUseCase"
    }

}
