/*
 * Supplies the Firefly test presenter with its device and call work: an outgoing CallInfo to the
 * current environment's customer-care number, tagged with the signed-in user's id; a synchronous
 * check that a bonded Bluetooth device accepted by FireflyUtility is connected; and a ring that
 * starts, waits one second, then requests a stop on the next ring. The Rx results do nothing until
 * subscribed.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.CallDirection;
import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.firefly.FireflyScanner;
import us.dorvobex.purplevrs.firefly.FireflyUtility;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class FireflyTestDeviceDomain {
    private Context mContext;
    private IEnvironmentRepository mEnvironmentRepository;
    private IUserRepository mUserRepository;

    public FireflyTestDeviceDomain() {
        mContext = PhoenixApp.Companion.getInstance().getAppComponent().app();
        mEnvironmentRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideEnvironmentRepository();
        mUserRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideUserRepository();
    }

    public Single<CallInfo> prepareCallToCustomerCare() {
        return mUserRepository.getCurrentUser().flatMap(currentUser ->
            Single.defer(() -> Single.fromCallable(() -> {
                String customerCareNumber = mEnvironmentRepository.getCurrentEnvironment().getCustomerCareNumber();
                CallInfo cCare = new CallInfo(1, CallDirection.Outgoing, NumberUtil.INSTANCE.unformatNumber(customerCareNumber));
                cCare.setDestinationUserId(currentUser.getId());
                return cCare;
            }))
        );
    }

    public boolean isDeviceAvailable() {
        if(isBluetoothEnabled()) {
            for(BluetoothDevice btdev : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                // Stops at the first bonded device FireflyUtility accepts; the result then comes
                // from the scanner's thread list, not from that device, so later bonded devices
                // are never examined.
                if (FireflyUtility.isFirefly(btdev)) {
                    return FireflyUtility.fireflyIsConnected(FireflyScanner.getInstance(mContext).getFireflyThreads());
                }
            }
        }
        return false;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null where the hardware lacks Bluetooth, and that case reads
        // as disabled.
        return adapter != null && adapter.isEnabled();
    }

    public Completable pingDevice() {
        // The stop request follows the start by one second; delay waits on RxJava's computation
        // scheduler, so completion is delivered from there.
        return Completable.fromAction(() -> FireflyUtility.startRingFireflyDevices(FireflyScanner.getInstance(mContext).getFireflyThreads(), new Handler(Looper.getMainLooper())))
                .delay(1, TimeUnit.SECONDS)
                .andThen(Completable.fromAction(() -> FireflyUtility.stopRingFireflyDevicesOnNextRing(FireflyScanner.getInstance(mContext).getFireflyThreads())));
    }
}
