/*
 * Lets this phone advertise as a beacon from one screen, made of a title and a switch built in
 * code. The switch starts disabled, follows the emulatingAvailable flag in the view model's state,
 * and on a user tap calls startEmulating or stopEmulating. The view model's action stream can open
 * the system Bluetooth-enable request, whose OK result leads to checkBluetoothState, or show a
 * short Snackbar. A failed start also unchecks the switch. init() is called from onCreate, before
 * the view exists.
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
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R

/**
 * VRI tools: lets this phone advertise itself as a beacon, so the beacon validation can be tried
 * without a real beacon.
 */
class VriOnTheFlyToolsBeaconEmulationFragment : Fragment() {

    companion object {
        const val TAG = "VRI.tools.BeaconEmulation.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private val viewModel: VriOnTheFlyToolsBeaconEmulationViewModel by viewModels { viewModelFactory }

    private var emulationSwitch: SwitchCompat? = null

    /**
     * Registered as a property initializer, so it is set up before the fragment is created, as the
     * Activity Result API requires.
     */
    private val registerBluetoothEnableResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers the recheck. A refused or cancelled request leaves the
                // state unchanged.
                viewModel.checkBluetoothState()
            }
        }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // 16 dp converted to pixels, for example 48 px on a screen with density 3.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(MaterialTextView(context).apply { setText(R.string.vri_tools_beacon_emulation_title) })
            emulationSwitch = SwitchCompat(context).apply {
                setText(R.string.vri_tools_beacon_emulation_switch)
                // The switch stays disabled until a state with emulatingAvailable true arrives, so
                // no tap reaches the view model before then.
                isEnabled = false
            }
            addView(emulationSwitch)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field keeps the destroyed view from being held. The observers use ?.
        // because of this.
        emulationSwitch = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emulationSwitch?.setOnCheckedChangeListener { button, checked ->
            // Only the user's own taps start or stop advertising
            if (!button.isPressed) return@setOnCheckedChangeListener
            if (checked) viewModel.startEmulating() else viewModel.stopEmulating()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            emulationSwitch?.isEnabled = state.emulatingAvailable
            // This uncheck comes from code, not a press, so the listener's isPressed guard skips
            // it and stopEmulating is not called.
            if (!state.emulatingAvailable) emulationSwitch?.isChecked = false
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.d(TAG, "action: $action")
            when (action) {
                VriOnTheFlyToolsBeaconEmulationViewModel.TurnOnBluetoothAction ->
                    registerBluetoothEnableResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                VriOnTheFlyToolsBeaconEmulationViewModel.ShowBluetoothNotAvailableAction ->
                    showMessage(R.string.vri_tools_beacon_emulation_bluetooth_not_available)
                VriOnTheFlyToolsBeaconEmulationViewModel.ShowEmulationStartedAction ->
                    showMessage(R.string.vri_tools_beacon_emulation_started)
                VriOnTheFlyToolsBeaconEmulationViewModel.ShowEmulationStoppedAction ->
                    showMessage(R.string.vri_tools_beacon_emulation_stopped)
                VriOnTheFlyToolsBeaconEmulationViewModel.ShowEmulationFailedAction -> {
                    // The switch is reset without a press. The isPressed guard keeps this from
                    // also calling stopEmulating.
                    emulationSwitch?.isChecked = false
                    showMessage(R.string.vri_tools_beacon_emulation_failed)
                }
                // A null action shows nothing.
                null -> Unit
            }
        }
    }

    private fun showMessage(message: Int) {
        // requireView would throw without a view, but actions are observed with
        // viewLifecycleOwner, so this runs only while the view exists.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
