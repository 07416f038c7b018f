/*
 * Backs a map screen that searches nearby places by typed query and lets the user mark, inspect
 * and call them. Query text goes into a subject that is debounced and filtered, then turned into a
 * place search around the selected map location, with a radius taken from the visible map bounds;
 * results land in places. The view must call init() to start that pipeline and must feed a
 * location and bounds into State, or queries are dropped. One-off UI commands such as camera
 * moves, new markers and bottom-sheet changes go out through actions. Details lookups and calls
 * run through use cases on the io scheduler and report back on the main thread.
 */
package ui.numberlookup

import android.location.Location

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

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.PlaceDetailsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

import usecase.numberlookup.GetLatestSearchResultsUseCase
import usecase.numberlookup.GetPlaceDetailsUseCase
import usecase.numberlookup.SearchPlacesUseCase

class NumberLookupViewModel @Inject constructor(
    private val searchPlacesUseCase: SearchPlacesUseCase,
    private val getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
    private val getLatestSearchResultsUseCase: GetLatestSearchResultsUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
    private var analyticsLogger: IAnalyticsLogger,
) :
    BaseViewModel() {
    /**
     * Base of the one-shot commands emitted through actions; each subclass carries only what the
     * view needs to carry it out, such as a camera target, a marker or a place.
     */
    open class Action
    class MoveToLocation(val location: LatLng) : Action()
    class ExpandDetailsAction : Action()
    class ExpandHalfDetailsAction : Action()
    class CollapseDetailsAction : Action()
    class ShowInfoWindowAction(val marker: Marker) : Action()
    /**
     * The only code here that builds this passes "place_details" as screenKey.
     */
    class SetNewPlace(val screenKey: String, val place: GooglePlaceItem) : Action()
    class AddMarker(val markerOptions: MarkerOptions) : Action()
    /**
     * Snapshot of the screen's inputs, replaced through copy() on every update rather than
     * mutated. Searches run only once both selectedLocation and latLngBounds are set.
     */
    data class State(
        val searchEnabled: Boolean = false,
        val searchQuery: String = "",
        val selectedPlace: GooglePlaceItem? = null,
        val selectedLocation: Location? = null,
        val latLngBounds: LatLngBounds? = null,
        val userLocation: Location? = null
    )

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> get() = _actions

    private val _state = MutableLiveData<NumberLookupViewModel.State>()
    val state: LiveData<NumberLookupViewModel.State> get() = _state

    private val _places = MutableLiveData<List<GooglePlaceItem>>()
    val places: LiveData<List<GooglePlaceItem>> get() = _places

    /**
     * Receives raw query text from updateSearchQuery and forceSearch. Only the pipeline built in
     * init() consumes it, and a PublishSubject drops values sent while it has no subscriber.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Places whose markers have been requested, kept unique by placeId.
     */
    private val mPlaces: MutableList<GooglePlaceItem> = mutableListOf()
    /**
     * Map markers handed back through addMarkerToList; focusOnMarkerByLocation searches them by
     * position.
     */
    private val markers = mutableListOf<Marker>()

    init {
        // Seeding State here lets the update methods below use _state.value!! without throwing.
        _state.value = State()
        searchSubject.onNext("")
    }

    fun init() {
        // Waits for 500 ms without new input and ignores queries of two characters or fewer: "ab"
        // is skipped, while "abc" is searched. Queries are also dropped while no location or
        // bounds are known. switchMapSingle abandons a search still running when a newer query
        // arrives, so only the latest query's results reach places. For example, typing "caf" and
        // then "cafe" within 500 ms produces a single search for "cafe".
        searchSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { Logger.i(TAG, "searchSubject: $it") }
            .filter { it.length > 2 }
            .doOnNext { EspressoIdlingResource.incrementWithMessage("searchSubject query: $it") }
            .filter { _state.value?.selectedLocation != null }
            .filter { _state.value?.latLngBounds != null }
            .doOnNext { Logger.i(TAG, "search: $it") }
            .switchMapSingle { query ->
                _state.value?.selectedLocation?.let {
                    // The radius is computed from the bounds held when the query passes through.
                    // Panning or zooming before a query therefore changes how far that query
                    // reaches.
                    val radius = getSearchRadius(_state.value!!.latLngBounds!!)
                    search(query, it, radius)
                } ?: Single.just(emptyList())
            }
            .doOnSubscribe {
                // Logged once per subscription, which means once per init() call, not once per
                // search.
                analyticsLogger.logEvent("number_lookup_search_fragment")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Replaces the whole list, including any recent results loaded by
                    // getLatestSearchResults.
                    _places.value = it
                    EspressoIdlingResource.decrement()
                },
                {
                    Logger.e(TAG, "searchSubject error : ", it)
                    EspressoIdlingResource.decrement()
                })

        // Loads stored recent results into places; the next search result overwrites them.
        getLatestSearchResults()
    }

    private fun getLatestSearchResults() {
        getLatestSearchResultsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _places.value = it
            },
                {
                    Logger.e(TAG, "getLatestSearchResults: ", it)
                }).let { addDisposable(it) }
    }

    private fun search(
        query: String,
        location: Location,
        radius: Int
    ): Single<List<GooglePlaceItem>> {

        // Errors from the search use case are logged and turned into an empty list. A failed query
        // therefore clears places instead of ending the pipeline built in init().
        return Single.just(query)
            .flatMap {
                searchPlacesUseCase.execute(
                    query, location, radius
                )
            }
            .doOnSuccess {
                Logger.i(TAG, "search result count after filter: ${it.size}")
            }
            .doOnError {
                Logger.e(TAG, "search: error ", it)
            }
            .onErrorReturnItem(listOf())
    }

    // Half of the north-south extent of the bounds, in meters
    private fun getSearchRadius(bounds: LatLngBounds): Int {
        // Pairs the northeast corner with a point at the southwest latitude but the same
        // longitude, so the measured distance runs purely north-south. For example, bounds
        // spanning 0.02 degrees of latitude measure about 2224 m, giving a radius of about 1112.
        val (latitude, longitude) =
            (bounds.northeast.latitude) to (bounds.northeast.longitude)
        val (latitude1, longitude1) =
            bounds.southwest.latitude to (bounds.northeast.longitude)

        // toInt truncates toward zero.
        return (getDistance(latitude, longitude, latitude1, longitude1) / 2).toInt()
    }

    /**
     * Stores the map's current visible bounds for the next search. Unlike
     * updateSelectedLtLngBounds, it does nothing if state is null.
     */
    fun setCurrentSearchRadius(map: GoogleMap) {
        val latLngBounds = map.projection.visibleRegion.latLngBounds
        _state.value = _state.value?.copy(
            latLngBounds = latLngBounds
        )
    }

    private fun getDistance(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double {
        // distanceBetween writes the distance in meters to results[0] and a bearing to results[1];
        // only the distance is used.
        val results = FloatArray(2)
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results)
        return results[0].toDouble()
    }

    fun updateCurrentUserLocation(location: Location) {
        _state.value = _state.value!!.copy(userLocation = location)
    }

    fun updateSelectedLocation(location: Location) {
        _state.value = _state.value!!.copy(selectedLocation = location)
    }

    fun updateSelectedLtLngBounds(latLngBounds: LatLngBounds) {
        _state.value = _state.value!!.copy(latLngBounds = latLngBounds)
    }

    fun updateSearchQuery(query: String) {
        // The pipeline reads only selectedLocation and latLngBounds from State, so sending the
        // query before storing it does not change the search.
        searchSubject.onNext(query)
        _state.value = _state.value!!.copy(searchQuery = query)
    }

    /**
     * Prepares a call for the number in the background, then navigates to the call screen with the
     * prepared result. Failures are only printed.
     */
    fun call(number: String) {
        prepareCallByNumberUseCase.execute(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigation.value = CallDestination(it)
            },
                {
                    it.printStackTrace()
                }).let { addDisposable(it) }
    }

    fun focusOnMarkerByLocation(location: LatLng, googlePlace: GooglePlaceItem) {
        // Uses exact LatLng equality, so a marker matches only when its position equals the given
        // location exactly.
        val marker = markers.firstOrNull {
            it.position == location
        }
        if (marker == null) {
            // With no matching marker, this only requests one through AddMarker; no details are
            // fetched on this path.
            addMarker(googlePlace)
        } else {
            googlePlace.placeId?.let { placeId ->
                getPlaceDetailsUseCase.execute(placeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            marker.snippet = it.formattedNumber
                            _actions.value = ShowInfoWindowAction(marker)
                            showPlaceDetails(it)
                        },
                        {
                            it.printStackTrace()
                        })
            }
        }
        // Sent right away, before any details lookup finishes. The camera therefore moves even
        // when the lookup fails or placeId is null.
        _actions.value = MoveToLocation(location)
    }

    private fun showPlaceDetails(it: GooglePlaceItem) {
        analyticsLogger.logEvent("place_details")
        _actions.value = SetNewPlace("place_details", it)
    }

    fun addMarker(place: GooglePlaceItem) {

        // Throws if the place has no geometry or no location.
        val location = place.geometry!!.location!!
        val markerOptions = MarkerOptions()
            .position(
                LatLng(
                    location.latitude,
                    location.longitude,
                )
            )
            .snippet(place.formattedNumber)
            .title(place.name)
        // Emitted even for a place already in mPlaces, so a repeated call asks the view for
        // another marker.
        _actions.value = AddMarker(markerOptions)
        for (i in mPlaces) {
            // Places with a null placeId all match one another, so only the first such place is
            // kept.
            if (i.placeId == place.placeId) {

                return
            }
        }
        mPlaces.add(place)
    }

    fun addMarkerToList(marker: Marker) {
        markers.add(marker)
    }

    /**
     * Shows the half-expanded sheet and the info window at once. After the details arrive, it
     * shows the info window again with the phone number as its snippet.
     */
    fun retrieveInfo(marker: Marker) {
        _actions.value = ExpandHalfDetailsAction()
        _actions.value = ShowInfoWindowAction(marker)
        // Reads the marker's tag as a place id; a null tag becomes the text "null".
        getPlaceDetailsUseCase.execute(marker.tag.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Overwrites the tag with the id returned by the lookup.
                    marker.tag = it.placeId
                    marker.snippet = it.formattedNumber
                    _actions.value = ShowInfoWindowAction(marker)
                    showPlaceDetails(it)
                },
                {
                    it.printStackTrace()
                }).let { addDisposable(it) }
    }

    fun expandBottomSheet() {
        _actions.value = ExpandDetailsAction()
    }

    fun collapseBottomSheet() {
        _actions.value = CollapseDetailsAction()
    }

    fun gotoNewPlace(item: GooglePlaceItem?) {
        // A null item sets navigation to null instead of leaving it unchanged.
        navigation.value = item?.let {
            PlaceDetailsDestination(
                item
            )
        }
    }

    /**
     * Re-sends the stored query through the same debounce and filters. The pipeline does not watch
     * State, so a changed location or bounds affects results only when a query is sent.
     */
    fun forceSearch() {
        val query = _state.value?.searchQuery
        query?.let {
            searchSubject.onNext(it)
        }
    }

    /**
     * Stores the camera target as the selected location, which the search pipeline requires and
     * searches around.
     */
    fun saveCenterLocation(map: GoogleMap) {
        val latLng = map.cameraPosition.target
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        _state.value = _state.value?.copy(selectedLocation = location)
    }

    companion object {
        const val TAG = "NumberLookupViewModel"
    }
}
