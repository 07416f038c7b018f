/*
 * Wraps the geocoding, directions, place-search and place-detail endpoints, each taking the API
 * key as a key query parameter. Paths carry no leading slash, so they resolve under the base URL's
 * path. Most methods return a Retrofit Call that the caller must execute or enqueue. Only
 * getPlaceDetailsObservable returns an Rx stream for the same request.
 */
package us.dorvobex.core.network.api

import android.util.Base64
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import us.dorvobex.core.network.model.response.GetLocationByZipCodeResponse
import us.dorvobex.core.network.model.response.GoogleDirectionsResponse
import us.dorvobex.core.network.model.response.GooglePlaceDetailResponse
import us.dorvobex.core.network.model.response.GooglePlacesSearchResponse

// Google Maps or Places API rpcs (gmaps api)
interface GooglePlacesApi {
    /**
     * The fixed sensor=false stays in the path, and Retrofit appends address and key after it.
     */
    @GET("geocode/json?sensor=false")
    fun getLocationByAddress(
        @Query("address") address: String,
        @Query("key") key: String
    ) : Call<GetLocationByZipCodeResponse>

    @GET("directions/json")
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("key") key: String
    ) : Call<GoogleDirectionsResponse>

    @GET("place/textsearch/json")
    fun getPlaces(
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("query") query: String,
        @Query("key") key: String
    ) : Call<GooglePlacesSearchResponse>

    /**
     * Hits the same endpoint as the overload above but omits the radius parameter entirely.
     */
    @GET("place/textsearch/json")
    fun getPlaces(
        @Query("location") location: String,
        @Query("query") query: String,
        @Query("key") key: String
    ) : Call<GooglePlacesSearchResponse>

    @GET("place/details/json")
    fun getPlaceDetails(
        @Query("placeid") placeId: String,
        @Query("key") key: String
    ) : Call<GooglePlaceDetailResponse>


    @GET("place/details/json")
    fun getPlaceDetailsObservable(
        @Query("placeid") placeId: String,
        @Query("key") key: String
    ) : Observable<GooglePlaceDetailResponse>

    companion object {
        const val RADIUS: Int = 50000
        // Decoded from Base64 with default flags once, when the companion object initializes.
        val API_KEY: String =
            String(Base64.decode("QUl6YVN5QnI0U2oyVmVBYXVkRHVLTUhYZ0dxR2ZEd1k3dkxHRzZJ", 0))
    }
}
