/*
 * Reports whether any bonded Bluetooth device passes FireflyUtility.isFirefly, as the second value
 * of a pair whose first value is always false. The scan runs inside a deferred callable, so the
 * adapter is queried only when a subscriber arrives, and only if the flag seeded by Single.just is
 * true.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.bluetooth.BluetoothAdapter
import io.reactivex.Single
import us.dorvobex.purplevrs.firefly.FireflyUtility

class GetFireflyStatusUseCase() {

    fun execute(): Single<Pair<Boolean, Boolean>> {
        return Single.just(false).flatMap { useBlueTooth ->
            Single.defer {
                Single.fromCallable {
                    var fireflyConnected = false
                    val adapter = BluetoothAdapter.getDefaultAdapter()
                    // A null adapter, which means the device has no Bluetooth, or a disabled
                    // adapter leaves the result false without touching bondedDevices.
                    if (useBlueTooth && adapter != null && adapter.isEnabled) {


                        val pairedDevices = adapter.bondedDevices
                        for (device in pairedDevices) {
                            if (FireflyUtility.isFirefly(device)) {
                                fireflyConnected = true
                                // Stops at the first matching device, since one match is enough to
                                // report true.
                                break
                            }
                        }
                    }
                    fireflyConnected
                }
            }.map { isConnected ->
                Pair(false, isConnected)
            }
        }
    }
}
