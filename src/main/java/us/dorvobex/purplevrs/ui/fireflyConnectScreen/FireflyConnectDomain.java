/*
 * Runs Bluetooth discovery and pairing for Firefly devices and builds the call info for a customer
 * care call. The constructor pulls the context and repositories from the app component.
 * observeEvents registers three broadcast receivers, and unsubscribeEvents must follow it to
 * unregister them and cancel discovery. Devices that FireflyUtility.isFirefly accepts are appended
 * to a list held by a BehaviorSubject, which getDevices exposes. Bond-state broadcasts for listed
 * devices re-emit the same list and switch FireflyScanner to active scan mode. pairDevice stops
 * discovery and starts bonding unless the device is already bonded or bonding.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.CallDirection;
import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.firefly.FireflyScanner;
import us.dorvobex.purplevrs.firefly.FireflyUtility;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class FireflyConnectDomain {

    /**
     * The subject starts with an empty mutable list. The receivers change that list in place and
     * pass the same instance to onNext, so every emission is the same list object, and a new
     * subscriber receives the current list at once.
     */
    private BehaviorSubject<List<BluetoothDevice>>  mBluetoothDeviceSubject = BehaviorSubject.createDefault(new ArrayList<>());

    private IUserRepository mUserRepository;
    private IEnvironmentRepository mEnvironmentRepository;
    private Context mContext;

    /**
     * The current user is fetched first. When it emits, a CallInfo is built with id 1, the
     * Outgoing direction, the environment's customer care number with formatting removed by
     * unformatNumber, and the user's id as destination.
     */
    public Single<CallInfo> prepareCallToCustomerCare() {
        return mUserRepository.getCurrentUser().flatMap(user ->
            Single.defer(() -> Single.fromCallable(() -> {
                String customerCareNumber = mEnvironmentRepository.getCurrentEnvironment().getCustomerCareNumber();
                CallInfo callInfo = new CallInfo(1, CallDirection.Outgoing, NumberUtil.INSTANCE.unformatNumber(customerCareNumber));
                callInfo.setDestinationUserId(user.getId());
                return callInfo;
            }))
        );
    }

    public boolean hardwareSupportBluetooth() {
        // A null default adapter means the device has no Bluetooth hardware.
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void startDeviceDiscovery() {
        Log.i("Firefly", "startDeviceDiscovery");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // An ongoing scan is cancelled first, so startDiscovery always begins a fresh scan.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
    }

    public void stopDeviceDiscovery() {
        Log.i("Firefly", "stopDeviceDiscovery");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.cancelDiscovery();
    }


    /**
     * The three fields are filled from PhoenixApp's app component, so the app instance and its
     * component must exist before this object is built.
     */
    public FireflyConnectDomain() {
        mContext = PhoenixApp.Companion.getInstance().getAppComponent().app();
        mEnvironmentRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideEnvironmentRepository();
        mUserRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideUserRepository();
    }

    /**
     * Each call registers the three receivers on mContext. It must be paired with exactly one
     * unsubscribeEvents, because unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    public void observeEvents() {
        Log.i("Firefly", "observeEvents");
        mContext.registerReceiver(mDeviceFoundReceiver,
                new IntentFilter(BluetoothDevice.ACTION_FOUND));
        mContext.registerReceiver(mBoundStateChangedReceiver,
                new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mDeviceDiscoveryStateChangedReceiver, intentFilter);
    }

    public void unsubscribeEvents() {
        Log.i("Firefly", "unsubscribeEvents");
        mContext.unregisterReceiver(mDeviceFoundReceiver);
        mContext.unregisterReceiver(mBoundStateChangedReceiver);
        mContext.unregisterReceiver(mDeviceDiscoveryStateChangedReceiver);

        // Leaving the screen also stops any scan this object started.
        stopDeviceDiscovery();
    }

    /**
     * A device is added only if it passes isFirefly and is not already in the list. contains
     * relies on BluetoothDevice equality, which compares addresses. Each newly added Firefly
     * cancels the running discovery. If that device is already bonded or bonding, the scanner is
     * switched to active mode.
     */
    private BroadcastReceiver mDeviceFoundReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.i("Firefly", "onReceive ACTION_FOUND name: " + device.getName() + " address: " + device.getAddress());

                if (FireflyUtility.isFirefly(device) &&
                        !mBluetoothDeviceSubject.getValue().contains(device)) {
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    mBluetoothDeviceSubject.getValue().add(device);
                    mBluetoothDeviceSubject.onNext(mBluetoothDeviceSubject.getValue());
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED || device.getBondState() == BluetoothDevice.BOND_BONDING) {
                        FireflyScanner.getInstance(mContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE);
                    }
                }
            }
        }
    };

    /**
     * Discovery start and finish are only logged, and nothing else reacts to them.
     */
    private BroadcastReceiver mDeviceDiscoveryStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.i("Firefly", "onReceive ACTION_DISCOVERY_STARTED");
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.i("Firefly", "onReceive ACTION_DISCOVERY_FINISHED");
            }
        }
    };

    /**
     * Only devices already in the list are handled. The stored entry is replaced by the
     * broadcast's device at the same index and the list is re-emitted, so observers re-read its
     * bond state. The scanner is also forced into active mode.
     */
    private BroadcastReceiver mBoundStateChangedReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                Log.i("Firefly", "onReceive ACTION_BOND_STATE_CHANGED");

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    Log.i("Firefly", "onReceive ACTION_BOND_STATE_CHANGED device: " + device);
                    int index = mBluetoothDeviceSubject.getValue().indexOf(device);
                    if (index != -1) {
                        mBluetoothDeviceSubject.getValue().set(index, device);
                        mBluetoothDeviceSubject.onNext(mBluetoothDeviceSubject.getValue());
                        FireflyScanner.getInstance(mContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE);
                    }
                }
            }
        }
    };

    /**
     * Returns the subject itself as an Observable, so subscribers get the latest list immediately
     * and every later re-emission.
     */
    Observable<List<BluetoothDevice>> getDevices() {
        Log.i("Firefly", "getDevices");
        return mBluetoothDeviceSubject;
    }

    /**
     * Discovery is stopped before any bonding attempt. A device that is already bonded or bonding
     * returns early, so no duplicate bond request is made. Otherwise createBond runs directly on
     * KitKat and later, and through reflection below that.
     */
    public void pairDevice(BluetoothDevice bluetoothDevice) {
        Log.i("Firefly", "pairDevice: " + bluetoothDevice);

        stopDeviceDiscovery();

        int state = bluetoothDevice.getBondState();
        if (state == BluetoothDevice.BOND_BONDED || state == BluetoothDevice.BOND_BONDING) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bluetoothDevice.createBond();
        } else {
            createBondApi18(bluetoothDevice);
        }
    }

    /**
     * Starts bonding through reflection on platforms without the public createBond API.
     */
    private void createBondApi18(BluetoothDevice bluetoothDevice) {
        // Any reflection failure, including a missing method, is logged and swallowed, so the
        // caller gets no signal that bonding did not start.
        try {
            Method m = bluetoothDevice.getClass().getMethod("createBond");
            if (m != null) {
                m.invoke(bluetoothDevice);
            }
        } catch (Exception e) {
            Log.w("Firefly", "An exception occurred while creating bond", e);
        }
    }
}
