/*
 * Reads the history-clearing setting and, unless it is enabled, loads every stored place and maps
 * it to place items, emitting that list through a Maybe.
 */
package usecase.numberlookup

import io.reactivex.Maybe
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.mapper.GooglePlaceEntityMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class GetLatestSearchResultsUseCase(
    private val settingRepository: ISettingsRepository,
    private val mGooglePlaceRepository: IGooglePlaceRepository
) {

    /**
     * Completes empty when history clearing is enabled, so callers see no items instead of an
     * empty list.
     */
    fun execute(): Maybe<List<GooglePlaceItem>> =
        settingRepository.isClearNumberLookupHistory
            .flatMapMaybe { isClear ->
                if (!isClear) {
                    // Converted with toMaybe so this branch returns the same Maybe type as the
                    // empty branch; a new mapper is created for each emission.
                    mGooglePlaceRepository.getAllPlaces()
                        .toMaybe()
                        .map { places -> GooglePlaceEntityMapper().reverseMap(places) }
                } else {
                    Maybe.empty()
                }
            }
}
