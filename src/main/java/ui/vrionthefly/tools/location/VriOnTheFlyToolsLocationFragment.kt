/*
 * Lets the user pick a point on a Google map and a radius, draws that point as a marker inside a
 * filled circle, and saves the choice through the view model. Map taps, slider changes and toolbar
 * taps go to a view model scoped to the navigation graph, and the map is redrawn from its state
 * LiveData. One-shot actions either show a validation snackbar or turn on the my-location layer
 * once fine location permission is granted. Navigation events go back or open the permission
 * screen, whose result comes back under the "WizardStep" key while this fragment is resumed.
 */
package ui.vrionthefly.tools.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentVriToolsLocationBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver
import androidx.navigation.navGraphViewModels

class VriOnTheFlyToolsLocationFragment : Fragment() {

    companion object {
        const val TAG = "VRI.tools.Location.UI"
    }

    private var _binding: FragmentVriToolsLocationBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    /**
     * Set in initViews and cleared in onDestroyView together with the binding, so no reference to
     * the destroyed view outlives it.
     */
    private var mapFragment: SupportMapFragment? = null

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Scoped to the R.id.vriToolsSelectLocation graph entry, so the state survives a trip to the
     * permission screen and back. The factory is injected in onAttach, before onCreate first reads
     * this lazy delegate.
     */
    private val viewModel by navGraphViewModels<VriOnTheFlyToolsLocationViewModel>(R.id.vriToolsSelectLocation) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh start initialises, because after recreation the graph-scoped view model
        // still holds its state.
        if (savedInstanceState == null)
            viewModel.init()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is set before any lifecycle
        // callback can touch the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVriToolsLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapFragment = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.state.observe(viewLifecycleOwner) {
            binding.radiusValue.text = it.radius.toString()

            // Every state emission rebuilds the overlay. clear() removes the old marker and
            // circle, so only the current pair is ever shown.
            mapFragment?.getMapAsync { googleMap ->
                googleMap.clear()
                it.latLng?.also { latlng ->
                    val location = LatLng(latlng[0], latlng[1])
                    val marker = MarkerOptions().position(location)
                    marker.flat(true)
                    googleMap.addMarker(marker)
                    val circle = CircleOptions()
                        .center(location)
                        .radius(it.radius.toDouble())
                        .fillColor(Color.parseColor("#550000FF"))
                        .strokeColor(Color.BLUE)
                    googleMap.addCircle(circle)
                }
            }
        }

        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventHandler<VriOnTheFlyToolsLocationViewModel.Action> {
            override fun onEventUnHandled(data: VriOnTheFlyToolsLocationViewModel.Action) {
                if (data is VriOnTheFlyToolsLocationViewModel.ShowValidationError) {
                    Snackbar.make(requireView(), "Select location on the map.", Snackbar.LENGTH_SHORT)
                        .show()
                } else if (data is VriOnTheFlyToolsLocationViewModel.LocationAvailable) {
                    mapFragment?.getMapAsync { googleMap ->
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            Logger.i(TAG, "set isMyLocationEnabled ")
                            googleMap.isMyLocationEnabled = true
                        }
                    }
                }
            }
        }))

        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                Logger.i(TAG, "navigation: $data")
                when (data) {
                    is ExitDestination -> findNavController().navigateUp()
                    is WizardRequestPermissionsDestination -> {
                        // The permission screen receives the destination's explanation, denied
                        // explanation and permission name as string arguments.
                        findNavController().navigate(R.id.request_permissions, Bundle().apply {
                            putString("explanation", data.explanation)
                            putString(
                                "deniedExplanation",
                                data.deniedExplanation
                            )
                            putString("permission", data.permission)
                        })
                    }
                }
            }
        }))
    }


    private fun initViews() {
        binding.toolbar.apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Returning true consumes the save tap. Any other menu item returns false and
                    // is left unhandled.
                    R.id.action_save -> {
                        viewModel.save()
                        true
                    }
                    else -> false
                }
            }

            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Every slider movement is forwarded, and the resulting state updates the label and the
        // circle.
        binding.radius.addOnChangeListener { _, value, _ ->
            viewModel.updateRadius(value)
        }

        //map
        mapFragment = childFragmentManager.findFragmentByTag("GoogleMap") as SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            googleMap.uiSettings.isMyLocationButtonEnabled = true

            // A tap sends its coordinates to the view model, and the state observer then draws the
            // new marker.
            googleMap.setOnMapClickListener {
                viewModel.updateLocation(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Permission request result
     */

    private val requestLocationPermissionListener: (requestKey: String, bundle: Bundle) -> Unit =
        { requestKey: String, _: Bundle ->
            viewModel.locationPermissionResult()
        }

    override fun onResume() {
        super.onResume()
        // The listener is registered on resume and removed on pause, so a result posted while the
        // permission screen was showing is delivered once this fragment is resumed again.
        setFragmentResultListener("WizardStep", requestLocationPermissionListener)
    }

    override fun onPause() {
        super.onPause()
        clearFragmentResultListener("WizardStep")
    }
}
