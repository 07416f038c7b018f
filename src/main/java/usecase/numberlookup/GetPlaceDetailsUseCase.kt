package usecase.numberlookup

import io.reactivex.Single
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.api.GooglePlacesApi
import us.dorvobex.purplevrs.mapper.GooglePlaceMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import javax.inject.Inject

/**
 * Loads one place (with its phone number) by the place id an earlier search gave.
 */
class GetPlaceDetailsUseCase @Inject constructor(
        val networkManager: INetworkManager
) {

    /**
     * The call is blocking inside fromCallable, so the caller's subscribeOn picks its thread. A
     * response without a result fails the Single.
     */
    fun execute(placeId: String): Single<GooglePlaceItem> {
        // fromCallable defers the request until subscription, so each subscriber sends its own
        // request, and an exception thrown by execute(), such as an IO failure, fails the Single.
        return Single.fromCallable {
            networkManager.googlePlacesApi
                    .getPlaceDetails(placeId, GooglePlacesApi.API_KEY)
                    .execute()
        }
                .map { response -> response.body()!!.result!! }
                .map { place -> GooglePlaceMapper().map(place) }
    }
}
