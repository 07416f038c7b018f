/*
 * Searches nearby places through the network manager's Google Places API and turns the results
 * into GooglePlaceItem values. The request runs as a blocking Retrofit call inside a Single, and
 * failures end as an empty list.
 */
package usecase.numberlookup

import android.location.Location
import io.reactivex.Single
import retrofit2.Response
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.api.GooglePlacesApi
import us.dorvobex.core.network.model.response.GooglePlacesSearchResponse
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.mapper.GooglePlaceMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import javax.inject.Inject

class SearchPlacesUseCase @Inject constructor(
        val networkManager: INetworkManager
) {

    companion object {
        private const val TAG = "SearchPlacesUseCase"
    }

    fun execute(searchText: String, location: Location, radius: Int): Single<List<GooglePlaceItem>> {
        // fromCallable waits until subscription to make the blocking request and runs it on the
        // subscriber's thread, since no scheduler is set here.
        return Single.fromCallable { fetchPlaces(radius, location, this, searchText) }
                .map { response ->
                    response.body()?.result ?: emptyList()
                }
                .map { googlePlaces -> GooglePlaceMapper().map(googlePlaces) }
                .onErrorReturnItem(emptyList())
    }

    private fun fetchPlaces(radius: Int, location: Location, useCase: SearchPlacesUseCase,
                            searchText: String):
            Response<GooglePlacesSearchResponse> {
        Logger.i(TAG, "search radius: $radius Lat: ${location.latitude} Lng: ${location
                .longitude}")
        // For latitude 40.5 and longitude -73.9 this gives "40.5,-73.9".
        val coordinates = String.format("%s,%s", location.latitude, location.longitude)
        // execute() is synchronous, and an HTTP error status does not throw but leaves body()
        // null, which the first map turns into an empty list.
        return useCase.networkManager.googlePlacesApi.getPlaces(
                coordinates,
                radius,
                searchText,
                GooglePlacesApi.API_KEY
        ).execute()
    }

}
