/*
 * Screen that lists Bluetooth devices supplied by FireflyConnectViewModel and passes user input
 * back to it. The view model's `state` replaces the whole adapter list. Its `navigation` starts
 * calls through `mainViewModel`. Its `action` either launches the system Bluetooth-enable request
 * or shows a short snackbar. Device and event subscriptions are opened in onResume and closed in
 * onPause, so they are active only while the screen is resumed. Once observers are attached,
 * onViewCreated calls `init` and then `setupBluetooth`.
 */
package us.dorvobex.purplevrs.ui.fireflyconnect

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentFireflyConnectBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.common.adapterbase.BaseDelegateAdapter

class FireflyConnectFragment : BaseTabContentFragment() {

    /**
     * Created lazily with the inherited `factory`. Its first access is in onViewCreated, after
     * injection in onCreate has run.
     */
    private val viewModel: FireflyConnectViewModel by viewModels { factory }

    companion object {
        private const val TAG = "FireflyConnect.UI"
    }

    private var _binding: FragmentFireflyConnectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // Single view type: every item is shown by the delegate registered under 0
    private val adapter = BaseDelegateAdapter<Any> { 0 }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. RESULT_OK reports Bluetooth as enabled. Any other result, such
     * as the user declining, is handled as a back press.
     */
    private val registerBluetoothEnableResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.processResultChangingBluetoothState(true)
            } else {
                viewModel.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` so injected members are set before any lifecycle
        // work uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentFireflyConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.state.observe(viewLifecycleOwner) { list ->
            adapter.replaceItems(list)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            // Only CallDestination is acted on here. Any other destination type is ignored by this
            // screen.
            when (it) {
                is CallDestination -> mainViewModel.call(it.callInfo)
            }
        }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                FireflyConnectViewModel.TurnOnBluetoothAction -> {
                    registerBluetoothEnableResult.launch(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    )
                }

                is FireflyConnectViewModel.ShowErrorAlert -> Snackbar.make(
                    requireView(),
                    action.message,
                    Snackbar.LENGTH_SHORT
                ).show()

                is FireflyConnectViewModel.ShowSystemMessage -> Snackbar.make(
                    requireView(),
                    action.message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // The router is null when the parent fragment is not a RouterProvider.
        viewModel.init((parentFragment as? RouterProvider)?.router)
        viewModel.setupBluetooth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive.
        _binding = null
    }

    private fun initView() {
        binding.fireflyList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Key 0 matches the adapter's view-type lambda, so this delegate renders every row. The
        // click callback receives an adapter position and casts the item at that position. A
        // non-BluetoothDevice item there would throw ClassCastException.
        adapter.delegatesManager.addDelegate(
            0,
            FireflyItemAdapterDelegate {
                viewModel.onDeviceClicked(adapter.items[it] as BluetoothDevice)
            }
        )
        binding.fireflyList.adapter = adapter
        binding.fireflyUpButtonIv.setOnClickListener {
            // The Boolean result is not used here.
            onBackPressed()
        }
        binding.callCc.setOnClickListener {
            viewModel.callCustomCare()
        }
    }

    override fun onResume() {
        super.onResume()
        // On phones the shared toolbar is hidden for this screen. On tablets it stays visible.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        viewModel.observeDevices()
        viewModel.observeEvents()
    }

    override fun onPause() {
        viewModel.unsubscribeDevices()
        viewModel.unsubscribeEvents()
        super.onPause()
    }

    /**
     * Always reports the back press as consumed and leaves the navigation decision to the view
     * model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
