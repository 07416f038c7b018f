/*
 * Checks whether a bonded Firefly is present and connected, rings connected Fireflies on request,
 * and prepares a customer-care call. init stores the router and emits ShowError through the
 * single-use action stream when isDeviceAvailable is false. callCustomCare and testDevice each
 * build an RxJava chain that runs on the io scheduler, reports on the main thread and is
 * registered with addDisposable. A prepared customer-care call is published on navigation as a
 * CallDestination.
 */
package us.dorvobex.purplevrs.ui.fireflytestdevcie

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyUtility
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class FireflyTestDeviceViewModel @Inject constructor(
    private val appContext: Context,
    private val environmentRepository: IEnvironmentRepository,
    private val userRepository: IUserRepository,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
) : BaseViewModel() {
    companion object {
        private const val TAG = "FireflyTestDevice.VM"
    }

    object ShowError : BaseViewModel.Action()

    /**
     * Single-use event stream that carries one-off actions such as ShowError to the screen.
     */
    private val _action = SingleLiveEvent<BaseViewModel.Action>()
    val action: SingleLiveEvent<BaseViewModel.Action> get() = _action

    private val _state = MutableLiveData<List<BluetoothDevice>>(listOf())
    val state: LiveData<List<BluetoothDevice>> get() = _state

    /**
     * True only with BLUETOOTH_CONNECT granted (from Android 12), Bluetooth on, and a bonded
     * Firefly; the first bonded Firefly found decides the result.
     */
    fun isDeviceAvailable(): Boolean {
        // The permission check comes before any access to the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return false
        }

        // This check also guarantees that the default adapter is non-null before bondedDevices is
        // read without a null check.
        if (isBluetoothEnabled()) {
            BluetoothAdapter.getDefaultAdapter().bondedDevices.forEach { device ->
                if (FireflyUtility.isFirefly(device)) {
                    // This return exits isDeviceAvailable from inside forEach, so later bonded
                    // devices are never examined.
                    return FireflyUtility.fireflyIsConnected(FireflyScanner.getInstance(appContext).fireflyThreads)
                }
            }
        }

        return false
    }

    private fun isBluetoothEnabled(): Boolean {
        // getDefaultAdapter returns null on hardware without Bluetooth, and that case counts as
        // disabled.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter?.isEnabled ?: false
    }

    fun callCustomCare() {
        val disposable = prepareCallToCustomerCareUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigation.value = CallDestination(it)
            }, {
                // Failures are only printed, and no error action reaches the screen.
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun testDevice() {
        Logger.i(TAG, "testDevice")

        // Ring the Firefly devices, then stop them on the next ring a second later
        val disposable = Completable.defer {
            // The start action runs at subscription time on the io scheduler and is given a
            // Handler on the main looper.
            Completable.fromAction {
                FireflyUtility.startRingFireflyDevices(FireflyScanner.getInstance(appContext).fireflyThreads, Handler(Looper.getMainLooper()))
            }
        }.delay(1, TimeUnit.SECONDS).andThen(
            Completable.fromAction {
                // Runs only after the one-second delay completes; if the start step throws, this
                // step is skipped and the error goes to the error consumer.
                FireflyUtility.stopRingFireflyDevicesOnNextRing(FireflyScanner.getInstance(appContext).fireflyThreads)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Action {
                Logger.i(TAG, "testDevice() success")
            }, Consumer {
                Logger.e(TAG, "testDevice() error", it)
            })

        addDisposable(disposable)
    }

    fun init(router: Router?) {
        Logger.i(TAG, "init()")
        // Null when the hosting fragment's parent is not a RouterProvider.
        this.router = router

        if (!isDeviceAvailable()) {
            // This value is set after the fragment has attached its action observer, which calls
            // showError.
            _action.value = ShowError
        }
    }

}
