/*
 * Keeps the state of a screen that emulates a Bluetooth LE beacon, and sends one-off Action events
 * alongside it as LiveData. init resets the state, creates the transmitter from the parser and
 * then runs the Bluetooth check. startEmulating and stopEmulating advertise or stop the fixed
 * beacon and update emulatingOn. Call init first, because the transmitter stays null until then.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.BeaconTransmitter

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class VriOnTheFlyToolsBeaconEmulationViewModel @Inject constructor(
    private val appContext: Context,
    private val checkBluetoothStateUseCase: CheckBluetoothStateUseCase
) : BaseViewModel() {

    /**
     * emulatingAvailable follows the latest Bluetooth check; emulatingOn becomes true only after
     * advertising starts successfully.
     */
    data class State(
        val emulatingAvailable: Boolean = false,
        val emulatingOn: Boolean = false
    )

    sealed class Action
    object TurnOnBluetoothAction : Action()
    object ShowBluetoothNotAvailableAction : Action()
    object ShowEmulationStartedAction : Action()
    object ShowEmulationStoppedAction : Action()
    object ShowEmulationFailedAction : Action()

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Null until init runs, and each use is a safe call, so starting or stopping before init does
     * nothing to the radio.
     */
    var beaconTransmitter: BeaconTransmitter? = null
    /**
     * Three identifiers and a power of -59, which the parser layout writes into the advertisement.
     */
    private val beacon: Beacon =
        Beacon.Builder()
            .setId1("ffffffff-cf6d-4a0f-adf2-f4911ba9ffa6")
            .setId2("1")
            .setId3("2")
            .setManufacturer(0x4C)
            .setTxPower(-59)
            .setDataFields(mutableListOf(0L))
            .build()
    /**
     * Bytes 2-3 must equal 0215, the identifiers fill bytes 4-19, 20-21 and 22-23 (16, 2 and 2
     * bytes, for id1, id2 and id3), and byte 24 holds the power.
     */
    val beaconParser: BeaconParser =
        BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")

    /**
     * Resetting first clears a stale emulatingOn before the new check result arrives.
     */
    fun init() {
        _state.value = State()
        beaconTransmitter = BeaconTransmitter(appContext, beaconParser)
        checkBluetoothState()
    }


    fun checkBluetoothState() {
        Logger.i(TAG, "checkBluetoothState()")
        // The check runs on the io scheduler, and its result is delivered on the main thread
        // before LiveData is set.
        disposable.add(
            checkBluetoothStateUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "checkBluetoothState() emulatingAvailable")
                    // The !! holds because _state starts as State() and is only ever replaced by
                    // copies.
                    _state.value =
                        _state.value!!.copy(emulatingAvailable = true)
                }, { e ->
                    Logger.e(TAG, "checkBluetoothState() error", e)
                    // Any error clears both flags, but only the two named exceptions also send an
                    // action.
                    _state.value =
                        _state.value!!.copy(emulatingAvailable = false, emulatingOn = false)
                    if (e is CheckBluetoothStateUseCase.BluetoothDisabledException) {
                        _actions.value = TurnOnBluetoothAction
                    } else if (e is CheckBluetoothStateUseCase.BluetoothUnavailableException) {
                        _actions.value = ShowBluetoothNotAvailableAction
                    }
                })
        )
    }

    fun startEmulating() {
        Logger.i(TAG, "startEmulating() ")
        // State changes only on success, so a failure leaves emulatingOn unchanged.
        beaconTransmitter?.startAdvertising(beacon, object : AdvertiseCallback() {
            override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
                super.onStartSuccess(settingsInEffect)
                Logger.i(TAG, "startEmulating() onStartSuccess")
                _state.value = _state.value!!.copy(emulatingOn = true)
                _actions.value = ShowEmulationStartedAction
            }

            override fun onStartFailure(errorCode: Int) {
                super.onStartFailure(errorCode)
                Logger.i(TAG, "startEmulating() onStartFailure errorCode: $errorCode")
                _actions.value = ShowEmulationFailedAction
            }
        })
    }

    fun stopEmulating() {
        Logger.i(TAG, "stopEmulating()")
        beaconTransmitter?.stopAdvertising()
        _state.value = _state.value!!.copy(emulatingOn = false)
        _actions.value = ShowEmulationStoppedAction
    }

    override fun onCleared() {
        // Stops advertising when the view model is cleared.
        beaconTransmitter?.stopAdvertising()
        super.onCleared()
    }

    companion object {
        const val TAG = "VRI.tools.BeaconEmulation.VM"
    }
}
