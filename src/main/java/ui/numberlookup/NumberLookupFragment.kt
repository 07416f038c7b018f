/*
 * Drives a Google map from a view model that is shared through the navigation graph. The map
 * arrives asynchronously, so `map` stays null until onMapReady, and every map helper quietly
 * returns until then; onMapReady replays the places that arrived earlier. Markers take a round
 * trip. showPlaces records each place id by position and asks the view model to add a marker. The
 * view model answers with an AddMarker action, and the fragment adds the marker, tags it with the
 * recorded place id and hands it back. Camera idling stores the centre and radius in the view
 * model and offers a new search of the area.
 */
package ui.numberlookup

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ui.MarkerInfoWindowAdapter
import ui.placedetails.PlaceDetailsFragment
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.NumberLookupFragmentBinding
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.PlaceDetailsDestination
import us.dorvobex.purplevrs.utils.navGraphViewModels
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * Number lookup: a map of the places found near the user, with the search field and the list of
 * results in a bottom sheet (NumberLookupSearchFragment). Tapping a marker shows its number;
 * tapping the number's window calls it; a chosen place opens its details.
 */
class NumberLookupFragment : Fragment() {

    companion object {
        private const val TAG = "NumberLookupFragment"
        /**
         * The child fragment manager restores children after recreation, so these tags let
         * onViewCreated reuse the restored map and search list instead of adding them a second
         * time.
         */
        private const val MAP_TAG = "NumberLookupMap"
        private const val SEARCH_TAG = "NumberLookupSearch"
        private const val DEFAULT_ZOOM = 14f
    }

    /**
     * Set by AndroidSupportInjection in onAttach; it must be set before viewModel is first read in
     * onCreate, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the search list and the place details through the number_lookup graph.
     */
    private val viewModel by navGraphViewModels<NumberLookupViewModel>(
        R.id.number_lookup,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) {
        viewModelFactory
    }

    private var _binding: NumberLookupFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Null before the map callback and after onDestroyView; every use goes through a null check.
     */
    private var map: GoogleMap? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Place ids by marker position, so a marker added for a result can carry its place id.
     */
    private val placeIdsByPosition = mutableMapOf<LatLng, String?>()

    /**
     * Registered as a property so the registration happens while the fragment is being created,
     * which the Activity Result API requires. If the permission is refused, the user's location is
     * not shown and the camera does not move.
     */
    private val requestLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                showUserLocation()
            }
        }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is already available to anything
        // that reads viewModel during attachment or later.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model lives with the nav graph, so after recreation it still holds its state
        // and init() is not repeated.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NumberLookupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior.from throws if the sheet view has no BottomSheetBehavior from a
        // CoordinatorLayout parent.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // The map fragment is reused if it was restored; a new one is added with commitNow, so it
        // is in the manager before getMapAsync is called on it.
        val mapFragment = childFragmentManager.findFragmentByTag(MAP_TAG) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_fl, it, MAP_TAG)
                    .commitNow()
            }
        if (childFragmentManager.findFragmentByTag(SEARCH_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet, NumberLookupSearchFragment(), SEARCH_TAG)
                .commit()
        }
        // The callback can arrive after this method returns; until it does, places and camera
        // moves are skipped by the null checks.
        mapFragment.getMapAsync { googleMap -> onMapReady(googleMap) }

        // The button stays hidden until the camera next becomes idle, when onMapReady's idle
        // listener shows it again.
        binding.mapsSearchAreaTv.setOnClickListener {
            binding.mapsSearchAreaTv.visibility = View.GONE
            viewModel.forceSearch()
        }
        binding.mapsHomeLocationIv.setOnClickListener {
            // Does nothing while no user location is known, for example before the permission is
            // granted.
            viewModel.state.value?.userLocation?.let { moveCamera(LatLng(it.latitude, it.longitude)) }
        }

        viewModel.places.nonNullObserve(viewLifecycleOwner) { places ->
            showPlaces(places)
        }

        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
            when (action) {
                is NumberLookupViewModel.MoveToLocation -> moveCamera(action.location)
                is NumberLookupViewModel.ExpandDetailsAction ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                is NumberLookupViewModel.ExpandHalfDetailsAction ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                is NumberLookupViewModel.CollapseDetailsAction ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                is NumberLookupViewModel.ShowInfoWindowAction -> action.marker.showInfoWindow()
                is NumberLookupViewModel.SetNewPlace -> viewModel.gotoNewPlace(action.place)
                is NumberLookupViewModel.AddMarker -> {
                    // If the map is not ready, no marker is made and the view model is not told.
                    // The tag is looked up by exact LatLng equality, so a position not recorded by
                    // showPlaces gives a null tag.
                    map?.addMarker(action.markerOptions)?.let { marker ->
                        marker.tag = placeIdsByPosition[action.markerOptions.position]
                        viewModel.addMarkerToList(marker)
                    }
                }
            }
        }

        // The call screen reads its call info under the literal key "CallInfoExtras.CALL_INFO".
        viewModel.navigation.nonNullObserve(viewLifecycleOwner) { destination ->
            when (destination) {
                is CallDestination -> findNavController().navigate(
                    R.id.action_number_lookup_screen_to_call_screen,
                    Bundle().apply { putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo) }
                )
                is PlaceDetailsDestination -> openPlaceDetails(destination.googlePlaceItem)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped so they do not outlive the view; a new view gets a fresh map through
        // getMapAsync.
        map = null
        _binding = null
    }

    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext()))
        // Returning true consumes the click, so the map's default centring and info window do not
        // run. The info window is shown later through ShowInfoWindowAction.
        googleMap.setOnMarkerClickListener { marker ->
            viewModel.retrieveInfo(marker)
            true
        }
        // The info window shows the place's number; tapping it calls that number
        googleMap.setOnInfoWindowClickListener { marker ->
            marker.snippet?.takeIf { it.isNotEmpty() }?.let { viewModel.call(it) }
        }
        // Fires after every camera move, including animateCamera from this fragment, so the
        // search-area button reappears after each one.
        googleMap.setOnCameraIdleListener {
            viewModel.saveCenterLocation(googleMap)
            viewModel.setCurrentSearchRadius(googleMap)
            binding.mapsSearchAreaTv.visibility = View.VISIBLE
        }
        // Places that arrived while the map was null were skipped by showPlaces and are drawn now.
        viewModel.places.value?.let { showPlaces(it) }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            showUserLocation()
        } else {
            requestLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @SuppressLint("MissingPermission")
    private fun showUserLocation() {
        // The permission callback can arrive after onDestroyView, when map is null.
        val googleMap = map ?: return
        googleMap.isMyLocationEnabled = true
        // The built-in button is turned off; mapsHomeLocationIv moves the camera instead.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // lastLocation can be null when the device has no recent fix. That case is only logged,
        // and the camera stays where it is.
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location == null) {
                    Logger.i(TAG, "no last location")
                    return@addOnSuccessListener
                }
                // The same fix becomes both the user's location and the selected search location.
                viewModel.updateCurrentUserLocation(location)
                viewModel.updateSelectedLocation(location)
                moveCamera(LatLng(location.latitude, location.longitude))
            }
    }

    private fun showPlaces(places: List<GooglePlaceItem>) {
        val googleMap = map ?: return
        // Every new list rebuilds all markers from scratch, so the position map is cleared with
        // them.
        googleMap.clear()
        placeIdsByPosition.clear()
        places.forEach { place ->
            val location = place.geometry?.location ?: return@forEach
            placeIdsByPosition[LatLng(location.latitude, location.longitude)] = place.placeId
            viewModel.addMarker(place)
        }
    }

    private fun moveCamera(location: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM))
    }

    /**
     * Distances on the details screen are measured from the user, or from the map's centre when
     * the user's location is not known.
     */
    private fun openPlaceDetails(place: GooglePlaceItem) {
        val state = viewModel.state.value
        // A new Location is used when neither location is known, so the details screen always
        // receives a non-null one.
        val location = state?.userLocation ?: state?.selectedLocation ?: Location("")
        findNavController().navigate(
            R.id.action_number_search_to_place_details_screen,
            Bundle().apply {
                putParcelable(PlaceDetailsFragment.EXTRA_GOOGLE_PLACE, place)
                putParcelable(PlaceDetailsFragment.EXTRA_USER_LOCATION, location)
            }
        )
    }
}
