/*
 * Runs the beacon check that follows a QR scan and then starts a VRI call. init subscribes a
 * stream that waits for scanned beacon lists containing the configured beacon UUID, then checks
 * Bluetooth and runtime permissions and starts scanning. Scanning starts with a warm-up delay and
 * is bounded by a timeout. The view model never scans itself: it emits one-shot Actions that the
 * UI carries out, and the UI passes detections back through beaconDetected into a shared subject.
 * A match stops the scan and cancels the timeout, after which the UI can call call(), which
 * requires init to have stored a non-null token.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon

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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.altbeacon.beacon.Beacon

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.VriTools

class QrCodeResultBeaconViewModel @Inject constructor(
    private val appContext: Context,
    private val checkBluetoothStateUseCase: CheckBluetoothStateUseCase,
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

    /**
     * What the screen should show; it is kept in LiveData, so the last value is replayed to a new
     * observer.
     */
    sealed class State
    object ProgressState : State()
    object RequestBluetoothState : State()
    data class CheckBeaconState(val retailerName: String) : State()
    data class BeaconFoundState(val retailerName: String) : State()
    data class ErrorState(val message: String) : State()
    /**
     * The three arrays are index-aligned: entry i of each array belongs to the same denied
     * permission, as built by checkPermissions.
     */
    data class NoBluetoothPermissionErrorState(val permissions: Array<String>,
                                               val explanations: Array<String>,
                                               val deniedExplanations: Array<String>) : State()

    /**
     * Commands the UI must execute against the beacon scanner or Bluetooth adapter; they are sent
     * through SingleLiveEvent so each is handled once rather than replayed.
     */
    sealed class Action
    object WormUpBeaconAction : Action()
    object TurnOnBluetoothAction : Action()
    object StartScanAction : Action()
    object StopScanAction : Action()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Set only by init when it receives a non-null value; call() dereferences it with !!, so
     * call() must not run before such an init.
     */
    private var token: String? = null


    /**
     * Hot subject without replay: beacon lists pushed before init's chain has resolved both
     * use-case Singles and subscribed are not seen by the matcher.
     */
    private var beaconsSubject = PublishSubject.create<List<Beacon>>()
    private var beaconsDisposable: Disposable? = null
    /**
     * Holds the single running scan timer, so setupTimeout and stopScanBeacon can cancel it.
     */
    private var timeoutDisposable: Disposable? = null

    /**
     * defer builds the CallInfo only when subscribed, so the token value at subscription time is
     * used and the work runs on the subscribeOn scheduler.
     */
    private fun prepareCall(phoneNumber: String): Single<CallInfo> = Single.defer {
        val callInfo = CallInfo(1,
            CallDirection.Outgoing,
            phoneNumber)
        callInfo.callType = CallType.VRI
        Single.just(callInfo)
    }

    fun call() {
        addDisposable(
            prepareCall(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "QR code scanned successfully!")
                        // Runs on the main thread because of observeOn, which lets navigation be
                        // set with .value directly.
                        navigation.value = CallDestination(it)
                    },
                    { error: Throwable ->
                        Logger.e(TAG, "QR code scanned error", error)
                        // postValue is used here, so the error state is delivered on the main
                        // thread's next pass rather than synchronously.
                        _state.postValue(
                            ErrorState(
                                appContext.getString(
                                    R.string.vri_pre_call_error
                                )
                            )
                        )
                    }
                )
        )
    }

    /**
     * Every call disposes the previous beacon subscription before building a new one. The matcher
     * is wired up whether or not the token is null; only the Bluetooth/permission flow depends on
     * the token.
     */
    fun init(token: String?) {
        // Cancel any previous beacon validation
        beaconsDisposable?.dispose()

        // watch until the generated beacon uuid is found or timeout!
        val beaconsFlowable = setupVriToolsUseCase.getValidationType()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // Any validation type other than Beacon ends the chain with an error. The error
                // handler below ignores it, so no match is ever reported, while the token branch
                // still continues to checkBluetoothState.
                if (it == VriTools.ValidationType.Beacon) {
                    Single.just(it)
                } else {
                    Single.error(IllegalStateException("Error"))
                }
            }
            .flatMap {
                // The stored beacon value is the UUID string that scanned beacons are compared
                // against.
                val beaconValidationUuid = setupVriToolsUseCase.getBeaconValue()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

                beaconValidationUuid
            }
            .flatMapObservable { validBeaconUuid ->
                beaconsSubject
                    .filter {
                        // The filter guarantees the list holds a match, so first() below cannot
                        // throw. For example, [A, B] with B matching emits B, and [A] with no
                        // match emits nothing.
                        it.any { beacon ->
                            beacon.id1.toUuid()
                                .toString() == validBeaconUuid
                        }
                    }
                    .map {
                        // Comparison uses java.util.UUID.toString, which is lowercase and
                        // hyphenated, so the stored value must use that exact form to match.
                        it.first { beacon ->
                            beacon.id1.toUuid()
                                .toString() == validBeaconUuid
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription stays active after a match, so every later matching list runs this
        // again, re-sending StopScanAction and BeaconFoundState.
        beaconsDisposable = beaconsFlowable.subscribe({
            Logger.i(TAG, "Beacon found!!!")
            // immediately stop scanning for beacons
            stopScanBeacon()
            // The beacon uuid found is the one expected!
            _state.value = BeaconFoundState(RETAILER_NAME)
        },
            {
                // errors are ignored
            })
        // Registered with the base class so it is also disposed when the view model's disposables
        // are cleared.
        addDisposable(beaconsDisposable!!)

        // With a token, the screen shows progress and the Bluetooth check begins; with no token,
        // only the error state is posted.
        token?.let {
            _state.postValue(ProgressState)
            this.token = token
            checkBluetoothState()
        } ?: run {
            _state.postValue(
                    ErrorState(
                            appContext.getString(R.string.vri_pre_call_error)
                    )
            )
            return
        }
    }

    /**
     * On success it moves to CheckBeaconState and checks permissions. A disabled adapter gives
     * RequestBluetoothState plus TurnOnBluetoothAction, and an unavailable one gives an error
     * state. Any other error is only logged and leaves the state unchanged. The method is public,
     * so the same check can be run again from outside the view model.
     */
    fun checkBluetoothState() {
        Logger.i(TAG, "checkBluetoothState()")
        disposable.add(checkBluetoothStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "checkBluetoothState() ready to scan Beacons")
                _state.value = CheckBeaconState(RETAILER_NAME)
                checkPermissions()
            }, {
                Logger.e(TAG, "checkBluetoothState() error", it)
                when (it) {
                    is CheckBluetoothStateUseCase.BluetoothDisabledException -> {
                        _state.value = RequestBluetoothState
                        _actions.value = TurnOnBluetoothAction
                    }
                    is CheckBluetoothStateUseCase.BluetoothUnavailableException -> {
                        _state.value = ErrorState("Bluetooth is not available")
                    }
                }
            }))
    }

    private fun checkPermissions() {
        // The permission checks run on the io scheduler; the result is handled on the main thread.
        val singlePermissions = Single.defer {
            Single.fromCallable {
                val permissions = mutableListOf<String>()
                val explanations = mutableListOf<String>()
                val deniedExplanations = mutableListOf<String>()
                // On API 31 and up the check covers BLUETOOTH_CONNECT, BLUETOOTH_SCAN and
                // BLUETOOTH_ADVERTISE; on older versions it covers BLUETOOTH and
                // ACCESS_FINE_LOCATION. Each denied permission appends exactly one entry to each
                // of the three lists. For example, on API 31 with only SCAN denied, each list has
                // one element.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(
                            appContext,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // The format string takes the app name for two placeholders, so it is
                        // passed twice.
                        val explanation = appContext.getString(
                            R.string.bluetooth_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        explanations.add(explanation)
                        val deniedExplanation = appContext.getString(
                            R.string.bluetooth_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        deniedExplanations.add(deniedExplanation)
                        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
                    }
                    if (ContextCompat.checkSelfPermission(
                            appContext,
                            Manifest.permission.BLUETOOTH_SCAN
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        val explanation = appContext.getString(
                            R.string.bluetooth_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        explanations.add(explanation)
                        val deniedExplanation = appContext.getString(
                            R.string.bluetooth_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        deniedExplanations.add(deniedExplanation)
                        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                    }
                    if (ContextCompat.checkSelfPermission(
                            appContext,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        val explanation = appContext.getString(
                            R.string.bluetooth_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        explanations.add(explanation)
                        val deniedExplanation = appContext.getString(
                            R.string.bluetooth_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        deniedExplanations.add(deniedExplanation)
                        permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            appContext,
                            Manifest.permission.BLUETOOTH
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // Older versions use separate explanation strings from the API 31+ branch.
                        val explanation = appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        explanations.add(explanation)
                        val deniedExplanation = appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        deniedExplanations.add(deniedExplanation)
                        permissions.add(Manifest.permission.BLUETOOTH)
                    }
                    if (ContextCompat.checkSelfPermission(
                            appContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        val explanation = appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        explanations.add(explanation)
                        val deniedExplanation = appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                        deniedExplanations.add(deniedExplanation)
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }

                // The Triple is destructured in the subscriber in the same order: permissions,
                // explanations, denied explanations.
                Triple(permissions, explanations, deniedExplanations)
            }
        }
        disposable.add(singlePermissions
            .doOnSubscribe {
                Logger.i(TAG, "checkPermissions()")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (permissions, explanations, deniedExplanations) ->
                    Logger.i(TAG, "checkPermissions() permissions: ${permissions.joinToString()}")
                    Logger.i(TAG, "checkPermissions() explanations: ${explanations.joinToString()}")
                    Logger.i(TAG, "checkPermissions() deniedExplanations: ${deniedExplanations.joinToString()}")

                    // Scanning starts only when nothing is missing; otherwise the UI gets the
                    // arrays so it can request the permissions and explain them.
                    if (permissions.isEmpty()) {
                        startScanBeacon()
                    } else {
                        _state.value = NoBluetoothPermissionErrorState(permissions.toTypedArray(),
                            explanations.toTypedArray(), deniedExplanations.toTypedArray())
                    }
                },
                {
                    // Failures are only logged, so the screen stays in CheckBeaconState.
                    Logger.e(TAG, "checkPermissions() error", it)
                }
            ))

    }

    private fun startScanBeacon() {
        // WormUpBeaconAction is set on the subscribing thread, which is main because
        // checkPermissions' subscriber runs there. delay then emits on RxJava's computation
        // scheduler, so the observeOn after it is what returns StartScanAction's setValue to the
        // main thread.
        val wormUpSequence = Single.defer {
            Single.fromCallable {
                _actions.value = WormUpBeaconAction
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .delay(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Single.defer {
                    Single.fromCallable {
                        _actions.value = StartScanAction
                    }
                }
            }
        addDisposable(
            wormUpSequence
                .subscribe({
                    Logger.i(TAG, "startScanBeacon success")
                    // The timeout is armed only after StartScanAction, so its 30 seconds count
                    // from scan start, about 33 seconds after the permission check passes.
                    setupTimeout()
                }, {
                    Logger.e(TAG, "startScanBeacon error", it)
                })
        )
    }

    /**
     * Disposing any earlier timer keeps at most one timeout pending, so a repeated scan start
     * cannot fire two errors.
     */
    private fun setupTimeout() {
        Logger.i(TAG, "setupTimeout()")
        timeoutDisposable?.dispose()

        timeoutDisposable = Single.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "Beacon Scan Timeout!!!")
                // Beacon scan has timed out:
                // stop scan beacons and notify the error
                stopScanBeacon()
                // Reached only when no matching beacon stopped the scan within TIMEOUT_SECONDS.
                _state.value = ErrorState("Can't validate QR code")
            }, {

            })
        addDisposable(timeoutDisposable!!)
    }

    /**
     * Shared by the match and timeout paths; disposing the timer here prevents a late timeout
     * error after a beacon has already been found.
     */
    private fun stopScanBeacon() {
        _actions.value = StopScanAction
        timeoutDisposable?.dispose()
    }

    /**
     * Called by the UI when the user declines to turn Bluetooth on, ending the flow with an error
     * state.
     */
    fun bluetoothRequestRejected() {
        _state.value = ErrorState("Can't process QR code")
    }

    /**
     * Entry point for the UI's scan results; the subject emits on the caller's thread, and the
     * chain moves delivery to the main thread.
     */
    fun beaconDetected(beacons: List<Beacon>) {
        beaconsSubject.onNext(beacons)
    }

    companion object {
        const val TAG = "QrCodeResult.Beacon.VM"
        /**
         * Fixed text passed unchanged to both CheckBeaconState and BeaconFoundState.
         */
        const val RETAILER_NAME = "{retailer name}"
        /**
         * Scan timeout length used by setupTimeout, measured from StartScanAction.
         */
        const val TIMEOUT_SECONDS = 30L
    }

}
