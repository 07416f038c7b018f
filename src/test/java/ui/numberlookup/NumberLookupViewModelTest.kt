package ui.numberlookup

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Number lookup: places near the map's centre are searched by name or kind through the Places
 * text search (the backend stand-in serves the seeded places), within half the height the map
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class NumberLookupViewModelTest : WithBackend() {

    private fun lookup(): NumberLookupViewModel =
        ScreenViewModels.of(NumberLookupFragment()) { (it as NumberLookupFragment).viewModelFactory }

    /**
     * init() subscribes the search on an io thread; the screen logs its analytics event once it
     * listens, as it does long before a user types.
     */
    private fun awaitSearchListening() = ScreenViewModels.await {
        // Only a log message containing the event name counts. A null message is read as empty
        // rather than throwing.
        ShadowLog.getLogs().firstOrNull { it.msg.orEmpty().contains("number_lookup_search_fragment") }
    }

    private fun location(latitude: Double, longitude: Double) =
        Location("").apply { this.latitude = latitude; this.longitude = longitude }

    /** The map's visible region: [halfHeight] degrees of latitude above and below the centre. */
    private fun bounds(center: Location, halfHeight: Double) = LatLngBounds(
        LatLng(center.latitude - halfHeight, center.longitude - halfHeight),
        LatLng(center.latitude + halfHeight, center.longitude + halfHeight)
    )

    @Test
    fun aSearchOnTheMapFindsTheSeededPlacesOfThatKind() {
        val viewModel = lookup()
        val places = ScreenViewModels.record(viewModel.places)
        viewModel.init()
        // Waiting here keeps the updates below from arriving before init() has subscribed the
        // search.
        awaitSearchListening()

        // Downtown, with about 6 km of map shown
        val center = location(38.58, -121.495)
        viewModel.updateCurrentUserLocation(center)
        viewModel.updateSelectedLocation(center)
        // 0.03 degrees of latitude is about 3.3 km either side of the centre, so roughly 6 km of
        // map from top to bottom.
        viewModel.updateSelectedLtLngBounds(bounds(center, 0.03))
        viewModel.updateSearchQuery("pharmacy")

        // Empty emissions are skipped, so the wait ends on a list the search actually found.
        val found = ScreenViewModels.await { places.lastOrNull()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("River Pharmacy"), found.map { it.name })
    }

    @Test
    fun aPlaceBeyondHalfTheMapsHeightIsNotFound() {
        val viewModel = lookup()
        val places = ScreenViewModels.record(viewModel.places)
        viewModel.init()
        awaitSearchListening()

        // Zoomed in on River Pharmacy: about 220 m of map shown, so places within 110 m are found
        val pharmacy = location(38.5816, -121.501)
        viewModel.updateSelectedLocation(pharmacy)
        // 0.001 degrees of latitude is about 111 m, half of the roughly 220 m shown.
        viewModel.updateSelectedLtLngBounds(bounds(pharmacy, 0.001))
        viewModel.updateSearchQuery("pharmacy")
        ScreenViewModels.await { places.lastOrNull()?.takeIf { it.isNotEmpty() } }
        // The number of emissions so far, so the wait below only accepts a list emitted after the
        // forced search.
        val searches = places.size

        // The same zoom over Capitol Cafe, about 800 m from the pharmacy
        val cafe = location(38.578, -121.493)
        viewModel.updateSelectedLocation(cafe)
        viewModel.updateSelectedLtLngBounds(bounds(cafe, 0.001))
        // The query is still "pharmacy"; forceSearch asks again at the cafe's location.
        viewModel.forceSearch()

        // This waits on the list count, since an empty result would never pass the non-empty
        // filter used above.
        val result = ScreenViewModels.await { places.takeIf { it.size > searches }?.last() }
        assertTrue("found ${result.map { it.name }}", result.isEmpty())
    }
}
