/*
 * Checks whether the device has a Bluetooth adapter and whether it is switched on. It fails with
 * BluetoothUnavailableException when no adapter is found and with BluetoothDisabledException when
 * the adapter is off. Otherwise it completes.
 */
package us.dorvobex.purplevrs.usecase

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.getSystemService
import io.reactivex.Completable
import javax.inject.Inject

class CheckBluetoothStateUseCase @Inject constructor(
    private val appContext: Context
) : ActionUseCase() {

    class BluetoothUnavailableException : IllegalStateException()
    class BluetoothDisabledException : IllegalStateException()

    override fun create(): Completable {
        /**
         * Deferring means the system service is looked up again on every subscription, not once
         * when create is called.
         */
        return Completable.defer {
            Completable.create { emitter ->
                val bluetoothManager = appContext.getSystemService<BluetoothManager>()
                val btAdapter = bluetoothManager?.adapter

                if (btAdapter == null) {
                    emitter.tryOnError(BluetoothUnavailableException())
                }

                if (btAdapter?.isEnabled == false) {
                    emitter.tryOnError(BluetoothDisabledException())
                } else {
                    emitter.onComplete()
                }
            }
        }
    }
}
