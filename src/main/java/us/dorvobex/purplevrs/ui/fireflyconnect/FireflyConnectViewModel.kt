/*
 * Runs the Firefly pairing screen. setupBluetooth either emits a one-shot Action or starts
 * discovery. Broadcast receivers, registered by observeEvents and removed by unsubscribeEvents or
 * onCleared, put found and rebonded Firefly devices into devicesSubject, which observeDevices
 * mirrors into state on the main thread. onDeviceClicked stops the scan and starts bonding, and
 * callCustomCare fetches call details on an IO thread and emits a CallDestination through the
 * inherited navigation. Receiver registration and the device subscription each keep a flag or
 * handle, so repeated calls do not register twice.
 */
package us.dorvobex.purplevrs.ui.fireflyconnect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyUtility
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Connect a Firefly (Bluetooth flasher): discovers nearby Firefly devices, bonds with the one the
 * user picks, and prepares the call to customer care.
 */
@SuppressLint("MissingPermission")
class FireflyConnectViewModel @Inject constructor(
    private val appContext: Context,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "FireflyConnect.VM"
    }

    /**
     * One-shot commands for the screen: ask the user to turn Bluetooth on, show an error alert, or
     * show a short system message.
     */
    sealed class Action
    object TurnOnBluetoothAction : Action()
    class ShowErrorAlert(val message: String) : Action()
    class ShowSystemMessage(val message: String) : Action()

    private val _action = SingleLiveEvent<Action>()
    val action: LiveData<Action> get() = _action

    /**
     * The Firefly devices found so far.
     */
    private val _state = MutableLiveData<List<BluetoothDevice>>(listOf())
    val state: LiveData<List<BluetoothDevice>> get() = _state

    /**
     * The device list lives here and starts empty. state mirrors it only while observeDevices is
     * subscribed, and since a BehaviorSubject replays its latest list, subscribing again shows the
     * current devices at once.
     */
    private val devicesSubject = BehaviorSubject.createDefault<List<BluetoothDevice>>(listOf())
    private var devicesDisposable: Disposable? = null
    /**
     * Keeps register and unregister paired, since Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    private var eventsRegistered = false

    fun init(router: Router?) {
        Logger.i(TAG, "init()")
        // Stores the router in the field inherited from BaseViewModel; null is accepted.
        this.router = router
    }

    /**
     * Without Bluetooth hardware the screen shows an error; with Bluetooth off the user is asked
     * to turn it on; otherwise discovery starts.
     */
    fun setupBluetooth() {
        // getDefaultAdapter returns null on hardware without Bluetooth.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        when {
            adapter == null ->
                _action.value = ShowErrorAlert(appContext.getString(R.string.firefly_bluetooth_not_supported))
            !adapter.isEnabled -> _action.value = TurnOnBluetoothAction
            else -> startDeviceDiscovery()
        }
    }

    /**
     * Receives the outcome of the turn-on request; when the user declined, nothing starts and the
     * list stays as it is.
     */
    fun processResultChangingBluetoothState(enabled: Boolean) {
        Logger.i(TAG, "processResultChangingBluetoothState: $enabled")
        if (enabled) {
            startDeviceDiscovery()
        }
    }

    fun observeDevices() {
        // Disposing the earlier subscription first keeps a second call from leaving two
        // subscribers writing to state.
        devicesDisposable?.dispose()
        devicesDisposable = devicesSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _state.value = it }, { Logger.e(TAG, "observeDevices() error", it) })
            .also { addDisposable(it) }
    }

    fun unsubscribeDevices() {
        devicesDisposable?.let {
            it.dispose()
            removeDisposable(it)
        }
        devicesDisposable = null
    }

    /**
     * Listens for found devices, bond changes and discovery state while the screen is shown.
     */
    fun observeEvents() {
        if (eventsRegistered) return
        appContext.registerReceiver(deviceFoundReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        appContext.registerReceiver(bondStateChangedReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        appContext.registerReceiver(
            discoveryStateChangedReceiver,
            IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED).apply {
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            }
        )
        eventsRegistered = true
    }

    fun unsubscribeEvents() {
        if (!eventsRegistered) return
        appContext.unregisterReceiver(deviceFoundReceiver)
        appContext.unregisterReceiver(bondStateChangedReceiver)
        appContext.unregisterReceiver(discoveryStateChangedReceiver)
        eventsRegistered = false
        // No scan keeps running once nothing listens for its results
        stopDeviceDiscovery()
    }

    /**
     * Bonds with the device unless it is already bonded or bonding; discovery is stopped first,
     * since bonding during a scan is unreliable.
     */
    fun onDeviceClicked(device: BluetoothDevice) {
        Logger.i(TAG, "onDeviceClicked: ${device.address}")
        // Discovery is cancelled even when the device is already bonded or bonding and the method
        // returns without doing more.
        stopDeviceDiscovery()
        val bondState = device.bondState
        if (bondState == BluetoothDevice.BOND_BONDED || bondState == BluetoothDevice.BOND_BONDING) {
            return
        }
        // false means bonding could not start; once it does start, its progress arrives through
        // bondStateChangedReceiver.
        if (!device.createBond()) {
            _action.value = ShowSystemMessage(appContext.getString(R.string.firefly_pairing_failed))
        }
    }

    fun callCustomCare() {
        // Errors are only logged, so the user gets no message when the call details cannot be
        // prepared.
        addDisposable(
            prepareCallToCustomerCareUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigation.value = CallDestination(it)
                }, {
                    Logger.e(TAG, "callCustomCare() error", it)
                })
        )
    }

    private fun startDeviceDiscovery() {
        Logger.i(TAG, "startDeviceDiscovery")
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        // A running scan is cancelled first so each call begins a fresh discovery; without an
        // adapter the method does nothing.
        if (adapter.isDiscovering) {
            adapter.cancelDiscovery()
        }
        adapter.startDiscovery()
    }

    private fun stopDeviceDiscovery() {
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
    }

    private val deviceFoundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_FOUND != intent.action) return
            val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
            Logger.i(TAG, "ACTION_FOUND address: ${device.address}")
            val devices = devicesSubject.value.orEmpty()
            // BluetoothDevice equality compares addresses, so a Firefly reported twice during a
            // scan, say the same address in two ACTION_FOUND broadcasts, stays one entry.
            if (FireflyUtility.isFirefly(device) && !devices.contains(device)) {
                // Discovery stops at the first new Firefly found
                stopDeviceDiscovery()
                // A new list is pushed rather than the old one changed, so observers receive a
                // distinct value.
                devicesSubject.onNext(devices + device)
                // A Firefly that is already bonded or bonding when found switches FireflyScanner
                // to SCAN_ACTIVE.
                if (device.bondState == BluetoothDevice.BOND_BONDED || device.bondState == BluetoothDevice.BOND_BONDING) {
                    FireflyScanner.getInstance(appContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE)
                }
            }
        }
    }

    private val bondStateChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED != intent.action) return
            val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
            Logger.i(TAG, "ACTION_BOND_STATE_CHANGED address: ${device.address} state: ${device.bondState}")
            val devices = devicesSubject.value.orEmpty()
            // indexOf also matches by address; devices not in the list are ignored.
            val index = devices.indexOf(device)
            if (index != -1) {
                // The list is pushed again so the row shows the new bond state
                devicesSubject.onNext(devices.toMutableList().also { it[index] = device })
                // The scan mode is set on every bond change of a listed device, including a change
                // back to BOND_NONE.
                FireflyScanner.getInstance(appContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE)
            }
        }
    }

    /**
     * Only logs when discovery starts and finishes.
     */
    private val discoveryStateChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.i(TAG, "discovery: ${intent.action}")
        }
    }

    override fun onCleared() {
        // The receivers are registered on the application context, which outlives this view model,
        // so they are removed here; this also cancels any running scan.
        unsubscribeEvents()
        super.onCleared()
    }
}
