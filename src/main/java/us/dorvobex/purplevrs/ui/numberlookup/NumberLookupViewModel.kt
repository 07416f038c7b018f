/*
 * Drives a map-based place search and the marker and bottom-sheet interactions around it. Query
 * text goes into searchSubject, and the pipeline that init() subscribes runs search(), which calls
 * the places endpoint, maps the results, keeps those inside the radius and publishes them to
 * places. Screen state is an immutable State that each update replaces with a copy. One-shot UI
 * commands leave through actions, and screen changes through the inherited navigation. Tapping or
 * focusing a marker fetches place details with retrievePhoneNumber, writes the number into the
 * marker snippet and emits SetNewPlace. init() must be called after construction before any search
 * or latest result reaches places.
 */
package us.dorvobex.purplevrs.ui.numberlookup

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.api.GooglePlacesApi
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.mapper.GooglePlaceMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.PlaceDetailsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.GetLatestSearchResultsUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * ViewModel for the number lookup screen, which shows the map with the user's location on it. From this
 * screen the user can search for phone numbers which, when selected, will display information about
 * that number in a bottom sheet. Additionally, while the bottom sheet is visible, nearby phone
 * numbers can be explored by tapping markers on the map.
 */
class NumberLookupViewModel @Inject constructor(
        private val networkManager: INetworkManager,
        private val getLatestSearchResultsUseCase: GetLatestSearchResultsUseCase,
        private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
        private var analyticsLogger: IAnalyticsLogger) : BaseViewModel() {

    companion object {
        const val TAG = "NumberLookupViewModel"
    }

    /**
     * Base type for the one-shot commands sent through actions; subclasses carry the map target,
     * marker, marker options or place the view acts on.
     */
    open class Action

    class MoveToLocation(val location: LatLng) : Action()
    class ExpandDetailsAction : Action()
    class ExpandHalfDetailsAction : Action()
    class CollapseDetailsAction : Action()
    class ShowInfoWindowAction(val marker: Marker) : Action()
    class SetNewPlace(val screenKey: String, val place: GooglePlaceItem) : Action()
    class AddMarker(val markerOptions: MarkerOptions) : Action()

    data class State(val searchEnabled: Boolean = false,
                     val searchQuery: String = "",
                     val selectedPlace: GooglePlaceItem? = null,
                     val selectedLocation: Location? = null,
                     val latLngBounds: LatLngBounds? = null,
                     val userLocation: Location? = null)

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    private val _places = MutableLiveData<List<GooglePlaceItem>>()
    val places: LiveData<List<GooglePlaceItem>> = _places
    /**
     * A PublishSubject does not replay, so values pushed before init() subscribes, including the
     * empty string from the init block, reach no subscriber.
     */
    private val searchSubject = PublishSubject.create<String>()
    /**
     * Places passed to addMarker, kept unique by placeId.
     */
    private val mPlaces = ArrayList<GooglePlaceItem>()
    /**
     * Marker handles the view hands back through addMarkerToList; focusOnMarkerByLocation looks
     * them up by position.
     */
    private val markers = mutableListOf<Marker>()

    init {
        // Starts from a default State so the non-null assertions in the update methods hold.
        _state.value = State()
        searchSubject.onNext("")
    }

    fun init() {
        // Debounce passes only the last value after 500 ms of quiet, so quickly typing "pizza"
        // gives one search; the length filter drops "ab" but passes "abc"; a search runs only once
        // state holds both a selected location and map bounds, and switchMapSingle drops an
        // in-flight search when a newer query arrives, so older results never replace newer ones.
        searchSubject.debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext { Log.i(TAG, "searchSubject: $it") }
                .filter { it.length > 2 }
                .doOnNext { EspressoIdlingResource.incrementWithMessage("searchSubject query: $it") }
                .filter { _state.value?.selectedLocation != null  }
                .filter { _state.value?.latLngBounds != null }
                .doOnNext { Log.i(TAG, "search: $it") }
                .switchMapSingle { query ->
                    _state.value?.selectedLocation?.let { location ->
                        search(query, location, getSearchRadius(_state.value!!.latLngBounds!!))
                    } ?: Single.just(listOf())
                }
                .doOnSubscribe { analyticsLogger.logEvent("number_lookup_search_fragment") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ google_places ->
                    _places.value = google_places
                    // Pairs with the increment made for each query that passed the length filter.
                    EspressoIdlingResource.decrement()
                }, { e ->
                    Log.e(TAG, "searchSubject error : ", e)
                    EspressoIdlingResource.decrement()
                })

        // Fills places from the latest-results use case, separately from the search stream.
        getLatestSearchResults()
    }

    private fun getLatestSearchResults() {
        val disposable = getLatestSearchResultsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _places.value = result
                }, { e ->
                    Log.e(TAG, "getLatestSearchResults: ", e)
                })

        addDisposable(disposable)
    }


    /**
     * Call the google places search endpoint with the given query.
     *
     * @param query search query text.
     * @param radius the search radius
     * @param location the search origin
     * @return the search results.
     */
    private fun search(query: String, location: Location, radius: Int):
            Single<List<GooglePlaceItem>> {
        // Network and mapping failures become an empty list before the distance filter; the final
        // onErrorReturnItem also covers a throw inside the filter, for example a place with no
        // geometry.
        return Single.just(query)
                .flatMap { q ->
                    Single.fromCallable {
                        Log.i(TAG, "search radius: $radius Lat: ${location.latitude} Lng: ${location.longitude}")
                        val latLon = "${location.latitude},${location.longitude}"
                        networkManager.googlePlacesApi
                                .getPlaces(latLon, radius, q, GooglePlacesApi.API_KEY)
                                .execute()
                    }
                }
                .map {
                    // A missing body or result gives an empty list rather than an error.
                    it.body()?.result ?: listOf()
                }
                .map { results ->
                    GooglePlaceMapper().map(results)
                }
                .onErrorReturnItem(listOf<GooglePlaceItem>())
                .map { results ->
                    results.filter { placeItem ->
                        val distance = getDistance(
                                location.latitude,
                                location.longitude,
                                placeItem.geometry!!.location!!.latitude,
                                placeItem.geometry.location!!.longitude)
                        // Radius is in meters: with radius 1500 a place 1200 m from the origin
                        // stays and one 1600 m away is dropped.
                        distance <= radius
                    }
                }
                .doOnSuccess {
                    Log.i(TAG, "search result count after filter: ${it.size}")
                }
                .doOnError {
                    Log.e(TAG, "search: error ", it)
                }
                .onErrorReturnItem(listOf<GooglePlaceItem>())
    }

    /**
     * Calculate the radius required to cover the visible area of the map
     * bounds.
     *
     * @param bounds the bounding box of the search area.
     */
    private fun getSearchRadius(bounds: LatLngBounds): Int {
        // Both points use the northeast longitude, so this measures the north-south span of the
        // bounds; half of it becomes the radius, for example a view 3000 m tall gives 1500, with
        // any fraction cut off by toInt.
        val distance = getDistance(
                bounds.northeast.latitude,
                bounds.northeast.longitude,
                bounds.southwest.latitude,
                bounds.northeast.longitude)
        return (distance / 2).toInt()
    }

    /**
     * Update the latlng bounds on the current state.
     *
     * @param map the GoogleMap where the map bounds are retrieved from.
     */
    fun setCurrentSearchRadius(map: GoogleMap) {
        // Only the bounds are stored; the search pipeline reads them when the next query passes
        // through.
        val latLngBounds = map.projection.visibleRegion.latLngBounds
        _state.value = _state.value?.copy(
                latLngBounds = latLngBounds)
    }

    /**
     * Get the distance between the given lat lons in meters.
     *
     * @param latitude1 the first latitude.
     * @param latitude2 the second latitude.
     * @param longitude1 the first longitude.
     * @param longitude2 the second longitude.
     * @return the distance in meters.
     */
    private fun getDistance(latitude1: Double, longitude1: Double,
                            latitude2: Double, longitude2: Double): Double {
        // distanceBetween writes the distance in meters to results[0]; with a length of 2 it also
        // writes the initial bearing, which is ignored.
        val results = FloatArray(2)
        Location.distanceBetween(
                latitude1,
                longitude1,
                latitude2,
                longitude2,
                results)
        return results[0].toDouble()
    }

    fun updateCurrentUserLocation(location: Location) {
        // The non-null assertion relies on the default State set in the init block.
        _state.value = _state.value!!.copy(userLocation = location)
    }

    fun updateSelectedLocation(location: Location) {
        _state.value = _state.value!!.copy(selectedLocation = location)
    }

    fun updateSelectedLtLngBounds(latLngBounds: LatLngBounds) {
        _state.value = _state.value!!.copy(latLngBounds = latLngBounds)
    }

    fun updateSearchQuery(query: String) {
        // The search pipeline reads location and bounds from state, not searchQuery, so this order
        // does not change the search; forceSearch later replays the stored searchQuery.
        searchSubject.onNext(query)
        _state.value = _state.value!!.copy(searchQuery = query)
    }

    fun call(number: String) {
        // On success it navigates to a CallDestination built from the prepared result; failures
        // are only printed.
        val disposable = prepareCallByNumberUseCase.execute(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigation.value = CallDestination(it)
                }, {
                    it.printStackTrace()
                })
        addDisposable(disposable)

    }

    fun focusOnMarkerByLocation(location: LatLng, googlePlace: GooglePlaceItem) {
        // The marker is matched by exact LatLng equality. If one is found and the place has an id,
        // its details are fetched, then the snippet is updated, the info window shown and the
        // details sheet set. If none matches, addMarker asks the view to create one. A matched
        // marker with no placeId gets no fetch.
        markers.find { m -> m.position == location }?.also { marker ->
            googlePlace.placeId?.let { id ->
                retrievePhoneNumber(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ place ->
                            marker.snippet = place.formattedNumber
                            _actions.value = ShowInfoWindowAction(marker)
                            showPlaceDetails(place)
                        }, {
                            it.printStackTrace()
                        })
            }
        } ?: addMarker(googlePlace)

        // The camera move is emitted in every case, before any details request completes.
        _actions.value = MoveToLocation(location)
    }

    private fun showPlaceDetails(place: GooglePlaceItem) {
        analyticsLogger.logEvent("place_details")
        _actions.value = SetNewPlace("place_details",place)
    }

    fun addMarker(place: GooglePlaceItem) {
        // A place without geometry or location throws here.
        val location = place.geometry!!.location
        val markerOpts = MarkerOptions().position(LatLng(location!!.latitude, location.longitude))
                .snippet(place.formattedNumber).title(place.name)
        // AddMarker is emitted even for a place already in mPlaces; only the list is kept free of
        // duplicates.
        _actions.value = AddMarker(markerOpts)

        // Linear scan by placeId; two places with null ids count as the same.
        var add = true
        for (googlePlace in mPlaces) {
            if (googlePlace.placeId == place.placeId) {
                add = false
                break
            }
        }

        if (add) {
            mPlaces.add(place)
        }
    }

    /**
     * Called by the view after it creates a marker, so focusOnMarkerByLocation can find it later.
     */
    fun addMarkerToList(marker: Marker) {
        markers.add(marker)
    }

    fun retrieveInfo(marker: Marker) {
        // The half sheet and info window appear at once with the marker's current snippet, then
        // the window is shown again once the number arrives.
        _actions.value = ExpandHalfDetailsAction()
        _actions.value = ShowInfoWindowAction(marker)
        // The marker tag is read as the place id through toString, and on success it is
        // overwritten with the returned placeId.
        val disposable = retrievePhoneNumber(marker.tag.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    marker.tag = it.placeId
                    marker.snippet = it.formattedNumber
                    _actions.value = ShowInfoWindowAction(marker)
                    showPlaceDetails(it)
                }, {
                    it.printStackTrace()
                })
        addDisposable(disposable)
    }

    /**
     * Makes a blocking execute call, so callers choose the scheduler; a missing body or result
     * fails the Single through the non-null assertions and reaches the subscriber's error handler.
     */
    fun retrievePhoneNumber(placeId: String): Single<GooglePlaceItem> {
        return Single.just(placeId)
                .map { id ->
                    networkManager.googlePlacesApi
                            .getPlaceDetails(id, GooglePlacesApi.API_KEY)
                            .execute()
                }
                .map { r -> r.body()!!.result }
                .map { place ->
                    GooglePlaceMapper().map(place!!)
                }
    }

    fun expandBottomSheet() {
        _actions.value = ExpandDetailsAction()
    }

    fun collapseBottomSheet() {
        _actions.value = CollapseDetailsAction()
    }

    fun gotoNewPlace(item: GooglePlaceItem?) {
        // A null item sets navigation to null instead of a destination.
        navigation.value = item?.let { PlaceDetailsDestination(it)}
    }

    fun forceSearch() {
        // The replayed query still goes through the debounce and filters, so a short query or a
        // missing location or bounds gives no search; with no de-duplication in the pipeline, an
        // unchanged query runs again.
        val lastQuery = _state.value?.searchQuery
        lastQuery?.let { query ->
            searchSubject.onNext(query)
        }
    }

    fun saveCenterLocation(map: GoogleMap) {
        val center = map.cameraPosition.target
        // Only latitude and longitude are set; this Location serves as the search origin read by
        // init()'s pipeline.
        val newCenter = Location("")
        newCenter.latitude = center.latitude
        newCenter.longitude = center.longitude
        _state.value = _state.value?.copy(
                selectedLocation = newCenter)
    }
}
