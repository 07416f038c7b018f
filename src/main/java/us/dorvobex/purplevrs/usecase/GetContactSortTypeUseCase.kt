package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

import javax.inject.Inject

import us.dorvobex.core.api.ISettingsRepository

/**
 * An use case to deliver the contact sorting type from settings repository.
 */
class GetContactSortTypeUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : SimpleUseCase<Int>() {

    /**
     * Reads getContactSourceType from settings; the Int is emitted once per subscription.
     */
    override fun create(): Observable<Int> {
        return settingsRepository.getContactSourceType().toObservable()
    }

    companion object {
        const val TAG = "GetContactSortTypeUseCase"
    }
}
