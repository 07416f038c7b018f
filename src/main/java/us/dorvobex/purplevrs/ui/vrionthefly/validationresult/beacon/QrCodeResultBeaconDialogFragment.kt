/*
 * Shows a bottom sheet that scans for nearby beacons for a token passed in the navigation
 * arguments, and lets the user start a call once one is found. onViewCreated sets up the app-wide
 * AltBeacon manager with one parser and one region. It then observes three streams of the view
 * model: state picks the visible panel, actions start or stop ranging and ask for Bluetooth, and
 * navigation opens the call screen. Ranged beacons flow from the region's LiveData through
 * rangingObserver into viewModel.beaconDetected. The ways out of the sheet without a call all post
 * the same fragment result before leaving.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.RegionViewModel
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentQrCodeResultBeaconBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.utils.navGraphViewModels

class QrCodeResultBeaconDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QrCodeResult.Beacon.UI"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a binding only while the view
     * exists.
     */
    private var _binding: FragmentQrCodeResultBeaconBinding? = null
    /**
     * Both are assigned in onViewCreated; onDestroyView reads them, so they must be set by the
     * time the view is torn down.
     */
    private lateinit var beaconManager: BeaconManager
    private lateinit var beaconsViewModel: RegionViewModel

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private val argsLazy: NavArgsLazy<QrCodeResultBeaconDialogFragmentArgs> = navArgs()
    private val args: QrCodeResultBeaconDialogFragmentArgs
        get() = argsLazy.value

    /**
     * The view model is scoped through the activity's nav_host_fragment controller to the
     * qrCodeResultBeaconDialogFragment id. The factory lambda reads the injected field, so the
     * view model is only reached after onAttach has run.
     */
    private val viewModel: QrCodeResultBeaconViewModel by navGraphViewModels(
        R.id.qrCodeResultBeaconDialogFragment,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) {
        viewModelFactory
    }

    /**
     * With all three identifiers null, the region matches beacons of any identifier; its unique id
     * is the key used to get the region's view model.
     */
    private var region = Region("all-beacons", null, null, null)

    /**
     * Logs each ranged batch and hands a List copy of the collection to the view model, which
     * decides whether a beacon was found.
     */
    private val rangingObserver = Observer<Collection<Beacon>> { beacons ->
        Logger.d(TAG, "Ranged: ${beacons.count()} beacons")
        for (beacon in beacons) {
            Logger.d(TAG, "$beacon about ${beacon.distance} meters away")
        }

        viewModel.beaconDetected(beacons.toList())
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started. OK
     * makes the view model re-check Bluetooth; any other result code counts as a rejection.
     */
    private val registerBluetoothEnableResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.checkBluetoothState()
            } else {
                viewModel.bluetoothRequestRejected()
            }
        }

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can
        // create the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQrCodeResultBeaconBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared before the observer is removed and ranging is stopped, so the region
        // LiveData holds no stale beacons for the next time the sheet opens.
        beaconsViewModel.rangedBeacons.value = emptyList()
        beaconsViewModel.rangedBeacons.removeObserver(rangingObserver)
        beaconManager.stopRangingBeacons(region)
        beaconManager.stopMonitoring(region)
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The manager is a per-application singleton, so the parser and ranging changes below
        // affect it beyond this fragment's life.
        beaconManager = BeaconManager.getInstanceForApplication(requireActivity().applicationContext)
        beaconManager.setEnableScheduledScanJobs(false)
        // Removing the existing parsers leaves only the layout added below, so only beacons in
        // that format are ranged.
        beaconManager.beaconParsers.clear()

        // Layout with manufacturer code 0215: a 16-byte id, two 2-byte ids and the power byte
        beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
        beaconsViewModel = beaconManager.getRegionViewModel(region)
        // Reset in case the region's LiveData still holds a list from an earlier scan, which would
        // otherwise reach the view model as soon as StartScanAction attaches the observer.
        beaconsViewModel.rangedBeacons.value = emptyList()

        // Every branch sets all five panels, so exactly one panel is visible for each state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is QrCodeResultBeaconViewModel.BeaconFoundState -> {
                    binding.apply {
                        beaconFoundState.visibility = View.VISIBLE
                        scanBeaconsState.visibility = View.GONE
                        errorState.visibility = View.GONE
                        progressState.visibility = View.GONE
                        noPermissionErrorState.visibility = View.GONE
                        beaconFoundTitle.text = getString(R.string.vri_get_help_at, state.retailerName)
                    }
                }
                is QrCodeResultBeaconViewModel.CheckBeaconState -> {
                    binding.apply {
                        beaconFoundState.visibility = View.GONE
                        scanBeaconsState.visibility = View.VISIBLE
                        errorState.visibility = View.GONE
                        progressState.visibility = View.GONE
                        noPermissionErrorState.visibility = View.GONE
                    }
                }
                is QrCodeResultBeaconViewModel.ErrorState -> {
                    binding.apply {
                        beaconFoundState.visibility = View.GONE
                        scanBeaconsState.visibility = View.GONE
                        errorState.visibility = View.VISIBLE
                        progressState.visibility = View.GONE
                        noPermissionErrorState.visibility = View.GONE
                        errorMessage.text = state.message
                    }
                }
                is QrCodeResultBeaconViewModel.NoBluetoothPermissionErrorState -> {
                    binding.apply {
                        beaconFoundState.visibility = View.GONE
                        scanBeaconsState.visibility = View.GONE
                        errorState.visibility = View.GONE
                        progressState.visibility = View.GONE
                        noPermissionErrorState.visibility = View.VISIBLE
                        noPermissionErrorMessage.text = getString(
                            R.string.vri_validate_result_bluetooth_permission_error,
                            getString(R.string.app_name)
                        )
                        // The sheet is closed with navigateUp before the permissions graph is
                        // opened, so that graph is opened from the previous destination. It
                        // receives the three lists carried by the state.
                        noPermissionErrorButton.setOnClickListener {
                            setFragmentResult(
                                "QR_CODE_SCAN_SUCCESS_RESULT",
                                bundleOf("Result" to 2)
                            )
                            findNavController().navigateUp()
                            findNavController().navigate(
                                R.id.wizardRequestPermissionsNavGraph,
                                bundleOf(
                                    "permissions" to state.permissions,
                                    "explanations" to state.explanations,
                                    "deniedExplanations" to state.deniedExplanations
                                )
                            )
                        }
                    }
                }
                // Both states show only the progress panel; the Bluetooth prompt itself is started
                // through TurnOnBluetoothAction.
                QrCodeResultBeaconViewModel.ProgressState,
                QrCodeResultBeaconViewModel.RequestBluetoothState -> {
                    binding.apply {
                        beaconFoundState.visibility = View.GONE
                        scanBeaconsState.visibility = View.GONE
                        errorState.visibility = View.GONE
                        progressState.visibility = View.VISIBLE
                        noPermissionErrorState.visibility = View.GONE
                    }
                }
            }
        }

        // Ranging is split in two steps: WormUpBeaconAction starts monitoring and ranging in the
        // manager, while results reach the view model only after StartScanAction attaches
        // rangingObserver.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                QrCodeResultBeaconViewModel.WormUpBeaconAction -> {
                    beaconManager.startMonitoring(region)
                    beaconManager.startRangingBeacons(region)
                }
                QrCodeResultBeaconViewModel.StartScanAction -> {
                    beaconsViewModel.rangedBeacons.observe(viewLifecycleOwner, rangingObserver)
                }
                // The observer is removed before the list is emptied, so the reset does not reach
                // beaconDetected as an empty batch.
                QrCodeResultBeaconViewModel.StopScanAction -> {
                    beaconsViewModel.rangedBeacons.removeObserver(rangingObserver)
                    beaconManager.stopRangingBeacons(region)
                    beaconManager.stopMonitoring(region)
                    beaconsViewModel.rangedBeacons.value = emptyList()
                }
                QrCodeResultBeaconViewModel.TurnOnBluetoothAction -> {
                    registerBluetoothEnableResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }

        // Only CallDestination is handled; any other destination value is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                is CallDestination -> {
                    findNavController().navigate(
                        R.id.action_vriOnTheFly_to_call_screen,
                        bundleOf("CallInfoExtras.CALL_INFO" to destination.callInfo)
                    )
                }
            }
        }

        // Called last, after all three observers are attached, so the first state and actions the
        // view model emits are handled.
        viewModel.init(args.token)
    }

    private fun initViews() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The sheet is sized to 66% of the display height, truncated; for example a
        // 2000-pixel-tall display gives 2000 × 0.66 = 1320 pixels.
        val height = (displayMetrics.heightPixels * 0.66).toInt()
        val layoutParams = binding.root.layoutParams
        layoutParams.height = height
        binding.root.layoutParams = layoutParams

        binding.beaconFoundCall.setOnClickListener {
            viewModel.call()
        }

        // Retry posts the same result as cancelling and pops this dialog instead of restarting the
        // scan here.
        binding.errorTryAgain.setOnClickListener {
            setFragmentResult(
                "QR_CODE_SCAN_SUCCESS_RESULT",
                bundleOf("Result" to 2)
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Dismissing by back press or touch outside posts the same key and "Result" value 2 as the
     * error and permission buttons. The listener of the previous screen therefore sees one outcome
     * for every exit that is not a call.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            "QR_CODE_SCAN_SUCCESS_RESULT",
            bundleOf("Result" to 2)
        )
        super.onCancel(dialog)
    }


}
