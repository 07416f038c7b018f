/*
 * Shows a bottom sheet that scans for nearby iBeacon-format beacons with the app-wide AltBeacon
 * manager, lists them and lets the user pick one. The view model drives everything through three
 * LiveData streams: actions start or stop the scan, ask to turn Bluetooth on or confirm a
 * selection; nav exits or opens the permission wizard; and state picks which of four panels is
 * shown. Ranged beacons flow from the manager's region LiveData into the view model, and the
 * resulting list state returns to a diffed RecyclerView adapter. Results from the Bluetooth dialog
 * and the permission wizard are fed back to the view model for rechecking.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Region

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentVriToolsBeaconBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsChainDestination
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.adapter.ItemResolver
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver
import us.dorvobex.purplevrs.utils.navGraphViewModels

class VriOnTheFlyToolsBeaconFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentVriToolsBeaconBinding? = null

    private lateinit var beaconManager: BeaconManager

    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory
    /**
     * Scoped to the tools navigation graph found through the activity's nav host, so the same
     * instance is shared by every destination in that graph and outlives this fragment's views.
     * The factory lambda reads viewModelFactory lazily, so injection must happen before the first
     * access in onCreate.
     */
    private val viewModel: VriOnTheFlyToolsBeaconViewModel by navGraphViewModels(
        R.id.vri_on_the_fly_tools_graph,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything in
        // onCreate can touch the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, because a kept fragment can get
        // several views.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVriToolsBeaconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must stay before _binding is cleared and pairs with the two stops in onDestroy;
        // stopping twice is expected, because the view can be destroyed while the fragment
        // survives on the back stack.
        beaconManager.stopRangingBeacons(region)
        beaconManager.stopMonitoring(region)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // beaconManager is only assigned here, so onDestroyView would throw if it ran before a
        // view was ever created; onDestroy checks that it was assigned.
        beaconManager = org.altbeacon.beacon.BeaconManager.getInstanceForApplication(requireActivity().applicationContext)

        // Turns off the library's scheduled scan jobs, so scans are not run through the platform
        // job scheduler.
        beaconManager.setEnableScheduledScanJobs(false)

        // Only the iBeacon layout is parsed.
        beaconManager.getBeaconParsers().clear()
        beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))

        // Tied to viewLifecycleOwner, so the observer detaches with the view and is attached again
        // by the next onViewCreated.
        beaconManager
            .getRegionViewModel(region)
            .rangedBeacons
            .observe(viewLifecycleOwner, rangingObserver)

        viewModel
            .actions
            .observe(viewLifecycleOwner, EventObserver(object : EventHandler<VriOnTheFlyToolsBeaconViewModel.Action> {
                override fun onEventUnHandled(data: VriOnTheFlyToolsBeaconViewModel.Action) {
                    Logger.d(TAG, "action: $data")
                    when (data) {
                        VriOnTheFlyToolsBeaconViewModel.StartScanAction -> {
                            scanning = true
                            // Monitoring starts before ranging, and the stop branch undoes them in
                            // reverse order; the scanning flag lets a recreated view resume the
                            // scan.
                            beaconManager.startMonitoring(region)
                            beaconManager.startRangingBeacons(region)
                        }
                        VriOnTheFlyToolsBeaconViewModel.StopScanAction -> {
                            scanning = false
                            beaconManager.stopRangingBeacons(region)
                            beaconManager.stopMonitoring(region)
                        }
                        VriOnTheFlyToolsBeaconViewModel.TurnOnBluetoothAction -> {
                            // Opens the system dialog that asks the user to enable Bluetooth;
                            // registerBluetoothEnableResult handles the answer.
                            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            registerBluetoothEnableResult.launch(intent)
                        }
                        is VriOnTheFlyToolsBeaconViewModel.ShowBeaconSelected -> {
                            // Anchored to the activity's content view rather than this sheet's own
                            // view.
                            Snackbar
                                .make(
                                    requireActivity().findViewById(android.R.id.content),
                                    "beacon: ${data.beacon}\nSelected.", /* duration= */
                                    Snackbar.LENGTH_SHORT
                                )
                                .show()
                        }
                    }
                }
            }))

        viewModel.nav.observe(
            viewLifecycleOwner,
            EventObserver(object : EventHandler<Destination> {
                override fun onEventUnHandled(data: Destination) {
                    Logger.d(TAG, "nav: $data")
                    when (data) {
                        is ExitDestination -> {
                            findNavController().navigateUp()
                        }
                        is WizardRequestPermissionsChainDestination -> {
                            // The wizard reports back through the WizardRequestPermissionChain
                            // fragment result handled by requestPermissionListener.
                            val directions = VriOnTheFlyToolsBeaconFragmentDirections
                                .actionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph(
                                    data.permissions,
                                    data.explanations,
                                    data.deniedExplanations
                                )
                            findNavController().navigate(directions)
                        }
                    }
                }
            })
        )

        // Each state shows exactly one of the four panels and hides the other three; only the list
        // state touches the adapter and only the error state sets a message.
        viewModel
            .state
            .observe(
                viewLifecycleOwner,
                { state ->
                    when (state) {
                        is VriOnTheFlyToolsBeaconViewModel.BeaconListState -> {
                            binding.requestBluetoothState.isVisible = false
                            binding.emptyState.isVisible = false
                            binding.errorState.isVisible = false
                            binding.beaconsListState.isVisible = true
                            updateList(state.beacons)
                        }
                        VriOnTheFlyToolsBeaconViewModel.EmptyState -> {
                            binding.requestBluetoothState.isVisible = false
                            binding.emptyState.isVisible = true
                            binding.errorState.isVisible = false
                            binding.beaconsListState.isVisible = false
                        }
                        is VriOnTheFlyToolsBeaconViewModel.ErrorState -> {
                            binding.requestBluetoothState.isVisible = false
                            binding.emptyState.isVisible = false
                            binding.errorState.isVisible = true
                            binding.beaconsListState.isVisible = false
                            binding.errorStateMessage.text = state.message
                        }
                        VriOnTheFlyToolsBeaconViewModel.RequestBluetoothState -> {
                            binding.requestBluetoothState.isVisible = true
                            binding.emptyState.isVisible = false
                            binding.errorState.isVisible = false
                            binding.beaconsListState.isVisible = false
                        }
                    }
                }
            )

        // onDestroyView stopped the scan; a new view of this kept fragment (back from emulation)
        // starts it again, so the beacons in the room are listed again.
        if (scanning) viewModel.startScanBeacon()
    }

    /**
     * The diff is computed against the adapter's current items before they are replaced, then
     * dispatched after, so the notifications match the new list. Example: old [A, B] and new [B,
     * C] dispatch a removal of A and an insertion of C.
     */
    private fun updateList(beacons: List<Beacon>) {
        val old = beaconsListAdapter.items
        val new = beacons
        val diff = DiffUtil.calculateDiff(DiffCallback(old, new))
        beaconsListAdapter.replaceItemsWithoutNotify(new)
        diff.dispatchUpdatesTo(beaconsListAdapter)
    }

    private fun initViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            emulateBeacon.setOnClickListener {
                findNavController().navigate(R.id.action_vriToolsSelectBeacon_to_vriToolsEmulateBeacon)
            }
        }

        // Every item resolves to view type 1, the only delegate registered below; a new adapter is
        // built for each new view.
        beaconsListAdapter = BaseDelegateAdapter<Beacon>(object : ItemResolver() {
            override fun getViewType(item: Any): Int = 1
        }).also { adapter ->
            adapter.addDelegate(
                1,
                VriOnTheFlyToolsBeaconAdapterDelegate(
                    onClick = { beacon ->
                        viewModel.selectBeacon(beacon)
                    }
                )
            )
            adapter.setHasStableIds(true)
        }
        binding.beaconsList.layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */
            LinearLayoutManager.VERTICAL,
            /* reverseLayout = */
            false
        )
        binding.beaconsList.adapter = beaconsListAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against onDestroy after a fragment whose view was never created, when
        // beaconManager is still unassigned.
        if (!::beaconManager.isInitialized) return
        beaconManager.stopRangingBeacons(region)
        beaconManager.stopMonitoring(region)
    }

    /**
     * Ranging the beacons around.
     */
    private val region = Region("all-beacons", null, null, null)
    /**
     * Whether the scan was started (StartScanAction) and not stopped since (StopScanAction).
     */
    private var scanning = false
    /**
     * Created with the fragment and reused by every view; the ranged collection is copied into a
     * List before it is passed on.
     */
    private val rangingObserver = Observer<Collection<Beacon>> { beacons ->
        Logger.d(TAG, "Ranged: ${beacons.size} beacons")
        viewModel.updateBeaconsList(beacons.toList())
    }

    /**
     * Registered in a field initializer because launchers must be registered before the fragment
     * reaches CREATED. RESULT_OK leads to a recheck of Bluetooth state; any other code, including
     * cancelling the dialog, counts as a rejection.
     */
    private val registerBluetoothEnableResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.checkBluetoothState()
        } else {
            viewModel.bluetoothRequestRejected()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener exists only while resumed; a result set while none is registered is held by
        // the FragmentManager and delivered once onResume sets it again.
        setFragmentResultListener(
            "WizardRequestPermissionChain",
            requestPermissionListener
        )
    }

    override fun onPause() {
        super.onPause()
        clearFragmentResultListener(
            "WizardRequestPermissionChain"
        )
    }

    /**
     * Missing arrays become empty arrays, and the primitive boolean array is boxed so it can be
     * passed as Array<Boolean>.
     */
    private val requestPermissionListener: (String, Bundle) -> Unit = { requestKey, bundle ->
        Logger.d(TAG, "requestPermissionListener()")
        viewModel.checkPermissionResult(
            bundle.getStringArray("permissions") ?: arrayOf(),
            bundle.getBooleanArray("PermissionChainGranted")?.toTypedArray() ?: arrayOf()
        )
    }

    /**
     * Both checks use Beacon equality, so areContentsTheSame only runs on pairs that already
     * matched and always returns true. A beacon that compares unequal is dispatched as a removal
     * plus an insertion, never as an in-place change.
     */
    class DiffCallback(
        private val oldList: List<Beacon>,
        private val newList: List<Beacon>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Assigned in initViews on every view creation and read by updateList, which must therefore
     * run only after initViews.
     */
    lateinit var beaconsListAdapter: BaseDelegateAdapter<Beacon>

    companion object {
        // Used as the log tag for every Logger call in this fragment.
        const val TAG = "VRI.tools.Beacon.UI"
    }
}
