/*
 * Drives a beacon-picking screen: it confirms Bluetooth is usable, checks runtime permissions, has
 * the view start scanning, and then turns the scan results the view reports into a sorted beacon
 * list. Control runs from init() through checkBluetoothState() and checkPermissions(). It then
 * either goes to startScanBeacon() or navigates to a permission chain, whose answer comes back
 * through checkPermissionResult(). Lasting screen content goes out through state, and one-shot
 * commands go out through actions wrapped in Event. Choosing a beacon stores its id through the
 * use case, then stops scanning and exits.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.altbeacon.beacon.Beacon
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsChainDestination
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.event.Event

class VriOnTheFlyToolsBeaconViewModel @Inject constructor(
    private val appContext: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val checkBluetoothStateUseCase: CheckBluetoothStateUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VRI.tools.Beacon.VM"
        const val WIZARD_STEP_BLUETOOTH_AVAILABLE = "WIZARD_STEP_BLUETOOTH_AVAILABLE"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS = "WIZARD_STEP_BLUETOOTH_PERMISSIONS"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION = "WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT = "WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_SCAN = "WIZARD_STEP_BLUETOOTH_PERMISSIONS_SCAN"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_ADVERTISE = "WIZARD_STEP_BLUETOOTH_PERMISSIONS_ADVERTISE"
    }

    /**
     * What the screen shows; it changes on Bluetooth outcomes, a refused Bluetooth request and
     * each debounced beacon list.
     */
    sealed class State
    object EmptyState : State()
    object RequestBluetoothState : State()
    data class BeaconListState(val beacons: List<Beacon> = emptyList()) : State()
    data class ErrorState(val message: String) : State()

    /**
     * One-shot commands for the view, each wrapped in Event when posted.
     */
    sealed class Action
    object TurnOnBluetoothAction : Action()
    object StartScanAction : Action()
    object StopScanAction : Action()
    /**
     * Carries the selected beacon's Bluetooth address, as passed in selectBeacon, not the UUID
     * saved by the use case.
     */
    class ShowBeaconSelected(val beacon: String) : Action()

    /**
     * Starts as EmptyState until a Bluetooth outcome or the first debounced list replaces it.
     */
    private val _state = MutableLiveData<State>(EmptyState)
    val state: LiveData<State> get() = _state
    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>> get() = _actions

    private val wizardSteps: Queue<String> = LinkedList()

    fun init() {
        Logger.i(TAG, "init()")
        // Lists pushed through the subject before this subscription exists are dropped, so init()
        // must run before the view starts reporting scans.
        addDisposable(beaconsSubject.toFlowable(BackpressureStrategy.LATEST)
            .debounce(1, TimeUnit.SECONDS)
            .doOnNext { beacons ->
                Logger.d(TAG, "<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>")

                for (b in beacons) {
                    Logger.d(TAG, b.toString())
                }

                Logger.d(TAG, "<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>")
            }
            .map { it.sortedBy { b -> b.bluetoothAddress } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ beacons ->
                Logger.i(TAG, "beaconsSubject: ${beacons.size}")
                _state.value = BeaconListState(beacons)
            }, {
            }))

        // Bluetooth is checked only after the list subscription is set up, so the scan that this
        // check can start has a listener for its results.
        checkBluetoothState()
    }

    /**
     * Created during construction, so it already exists when init() is called, even though it is
     * declared below it.
     */
    private val beaconsSubject = PublishSubject.create<List<Beacon>>()

    private fun checkPermissions() {
        // The permission checks and string lookups run on the io scheduler, and the result is
        // handled on the main thread.
        disposable.add(Single.defer {
            Single.fromCallable {
                val permissions = ArrayList<String>()
                val explanations = ArrayList<String>()
                val deniedExplanations = ArrayList<String>()

                // From Android 12 (S) the three split Bluetooth runtime permissions are checked;
                // older versions check BLUETOOTH plus fine location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                        explanations.add(appContext.getString(R.string.bluetooth_permissions_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        deniedExplanations.add(appContext.getString(R.string.bluetooth_permissions_denied_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        // Each denied permission adds one entry to each list, so index i of the
                        // explanation lists belongs to permissions[i]; on Android 12+ with only
                        // SCAN denied, each list has exactly one entry.
                        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                    }

                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                        explanations.add(appContext.getString(R.string.bluetooth_permissions_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        deniedExplanations.add(appContext.getString(R.string.bluetooth_permissions_denied_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                    }

                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_DENIED) {
                        explanations.add(appContext.getString(R.string.bluetooth_permissions_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        deniedExplanations.add(appContext.getString(R.string.bluetooth_permissions_denied_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_DENIED) {
                        explanations.add(appContext.getString(R.string.bluetooth_permissions_old_android_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        deniedExplanations.add(appContext.getString(R.string.bluetooth_permissions_old_android_denied_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        permissions.add(Manifest.permission.BLUETOOTH)
                    }

                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        explanations.add(appContext.getString(R.string.bluetooth_permissions_old_android_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        deniedExplanations.add(appContext.getString(R.string.bluetooth_permissions_old_android_denied_explanation_text, appContext.getString(R.string.app_name),appContext.getString(R.string.app_name)))
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }

                Triple(permissions, explanations, deniedExplanations)
            }
        }
            .doOnSubscribe {
                Logger.i(TAG, "checkPermissions()")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (permissions, explanations, deniedExplanations) ->
                Logger.i(TAG, "checkPermissions() permissions: ${permissions.joinToString()}")
                Logger.i(TAG, "checkPermissions() explanations: ${explanations.joinToString()}")
                Logger.i(TAG, "checkPermissions() deniedExplanations: ${deniedExplanations.joinToString()}")

                // Nothing missing means scanning can start right away, with no permission screen.
                if (permissions.isEmpty()) {
                    startScanBeacon()
                } else {
                    // The three arrays stay index-aligned; the user's answers come back through
                    // checkPermissionResult().
                    _nav.value = Event(WizardRequestPermissionsChainDestination(
                        permissions.toTypedArray(),
                        explanations.toTypedArray(),
                        deniedExplanations.toTypedArray()
                    ))
                }
            }, {
                Logger.e(TAG, "checkPermissions() error", it)
            }))
    }

    /**
     * Called by the view with each scan result; these pass through the debounce in init() before
     * reaching state.
     */
    fun updateBeaconsList(beacons: List<Beacon>) {
        beaconsSubject.onNext(beacons)
    }

    fun checkBluetoothState() {
        Logger.i(TAG, "checkBluetoothState()")

        // Success leads on to the permission check; the Bluetooth use case emits no data that is
        // used here.
        disposable.add(checkBluetoothStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "checkBluetoothState() success")
                checkPermissions()
            }, {
                Logger.e(TAG, "checkBluetoothState() error", it)
                // Disabled Bluetooth asks the view to prompt for turning it on. Unavailable
                // Bluetooth shows an error. Any other error is only logged, and state stays as it
                // was.
                if (it is CheckBluetoothStateUseCase.BluetoothDisabledException) {
                    _state.value = RequestBluetoothState
                    _actions.value = Event(TurnOnBluetoothAction)
                } else if (it is CheckBluetoothStateUseCase.BluetoothUnavailableException) {
                    _state.value = ErrorState("Bluetooth is not available")
                }
            }))
    }

    /**
     * Called when the user declines the turn-on prompt that TurnOnBluetoothAction leads to.
     */
    fun bluetoothRequestRejected() {
        _state.value = ErrorState("Can't start scanning Beacons.")
    }

    fun startScanBeacon() {
        Logger.i(TAG, "startScanBeacon()")
        // The scan itself is done by the view; this only tells it to start.
        _actions.value = Event(StartScanAction)
    }

    fun stopScanBeacon() {
        Logger.i(TAG, "stopScanBeacon()")
        _actions.value = Event(StopScanAction)
    }

    fun selectBeacon(beacon: Beacon) {
        Logger.i(TAG, "selectBeacon() $beacon")

        // The beacon's first identifier, as a UUID string, is what the use case stores.
        val id = beacon.id1.toUuid().toString()

        addDisposable(setupVriToolsUseCase.setupBeacon(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // LiveData setValue on the main thread dispatches to active observers at once, so
                // both actions reach an active observer in this order; an inactive observer sees
                // only the last one.
                _actions.value = Event(StopScanAction)
                _actions.value = Event(ShowBeaconSelected(beacon.bluetoothAddress))
                // Exit comes after the stop action, so scanning is told to stop before the screen
                // leaves.
                _nav.value = Event(ExitDestination())
            }, {
            }))
    }

    /**
     * Receives the outcome of the permission chain started in checkPermissions(); only the granted
     * flags decide the result.
     */
    fun checkPermissionResult(permissions: Array<String>, granted: Array<Boolean>) {
        Logger.i(TAG, "checkPermissionResult()")

        // Empty or mismatched arrays throw IllegalArgumentException rather than being read as all
        // granted.
        require(permissions.isNotEmpty() && granted.isNotEmpty())
        require(permissions.size == granted.size)

        // A single refusal ends the flow; for example, granted [true, false] exits at the second
        // entry without scanning.
        for (g in granted) {
            if (!g) {
                Logger.i(TAG, "checkPermissionResult() not all permission are granted. exit...")
                _nav.value = Event(ExitDestination())
                return
            }
        }

        // Reached only when every requested permission was granted.
        startScanBeacon()
    }
}
