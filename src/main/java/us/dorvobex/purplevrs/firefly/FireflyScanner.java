/*
 * Keeps one scanner per process that periodically walks the bonded Bluetooth devices, starts one
 * FireflyThread per matching device address and relays commands to the threads that are still
 * alive. A main-looper Handler reposts the scan Runnable at the current mode's interval. Screen-on
 * switches to the 15-second mode and screen-off to the 15-minute mode, and the active mode falls
 * back to passive two minutes after it was set. Switching to any mode but SCAN_NONE cancels every
 * pending post and reruns the scan at once, so only the latest schedule survives. SCAN_NONE stops
 * rescheduling and is left only through overrideScanMode.
 */
package us.dorvobex.purplevrs.firefly;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import us.dorvobex.core.util.Logger;

public class FireflyScanner {

    /**
     * Interval in milliseconds between scans for each mode; SCAN_NONE's 0 is never posted, because
     * the scan returns before rescheduling in that mode.
     */
    public enum ScanMode {
        SCAN_NONE(0),
        SCAN_PASSIVE(15 * 60 * 1000), // 15 minutes
        SCAN_ACTIVE(15 * 1000), // 15 seconds
        SCAN_AGGRESSIVE(5 * 1000); // 5 seconds

        int rate;

        ScanMode(int rate) {
            this.rate = rate;
        }

        public int getDuration() {
            return rate;
        }
    }

    /**
     * Created on the first getInstance call; the context passed then is the one kept for
     * permission checks and receivers, and later arguments are ignored.
     */
    private static FireflyScanner mScannerInstance;

    /**
     * Deadline after which an active-mode scan drops to passive; it is set only when SCAN_ACTIVE
     * is entered, two minutes ahead.
     */
    private DateTime mDropDownTimer;
    private ScanMode mScanMode = ScanMode.SCAN_PASSIVE;
    private Context appContext;

    /*
     * Scanner
     */
    private final Runnable mmScan = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (!checkPermission()) {
                Logger.INSTANCE.v("Firefly", "Permissions are not granted");
                // Forced to SCAN_NONE. That mode skips beginScanNow, so this does not recurse and
                // no new run is posted; scanning stops until overrideScanMode picks another mode.
                setScanMode(ScanMode.SCAN_NONE, true);
                return;
            }

            if (mScanMode == ScanMode.SCAN_NONE) {
                Logger.INSTANCE.v("Firefly", "ScanMode SCAN_NONE ignore.");
                return;
            }

            // The next run is posted before any Bluetooth work, so scanning keeps repeating while
            // the adapter is off or missing.
            mHandler.postDelayed(this, mScanMode.getDuration());

            BluetoothAdapter bluetoothManager = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothManager == null || !bluetoothManager.isEnabled()) {
                // pass
            } else {
                // All bluetooth is on, start scanning.
                Logger.INSTANCE.v("Firefly", "Scan Started");
                for (BluetoothDevice device : bluetoothManager.getBondedDevices()) {
                    if (FireflyUtility.isFirefly(device)) {
                        initThread(device);
                    }
                }

                // Once the two-minute window has passed, setScanMode reruns this scan at once,
                // which cancels the 15-second post made above and posts a 15-minute one instead.
                // Example: active from time t, runs follow at t+15 s, t+30 s and so on, and the
                // first run after t+2 min ends the active phase.
                if (mScanMode == ScanMode.SCAN_ACTIVE && mDropDownTimer.isBeforeNow()) {
                    Logger.INSTANCE.v("Firefly", "Scan Times: " + mDropDownTimer.toString() + " : " + new DateTime().toString());
                    setScanMode(ScanMode.SCAN_PASSIVE, false);
                }
            }
        }
    };

    /**
     * Linear search by device address over the current threads, including ended ones until the
     * next scan prunes them; returns null when none match.
     */
    public FireflyThread getThreadForDevice(BluetoothDevice state) {
        for (FireflyThread c : mThreads.values()) {
            if (c.isForDevice(state)) return c;
        }

        return null;
    }

    public static FireflyScanner getInstance(Context context) {
        if (mScannerInstance == null) {
            mScannerInstance = new FireflyScanner(context);
        }
        return mScannerInstance;
    }

    /**
     * Screen-on scans twice in a row: setScanMode triggers one run, and beginScanNow triggers a
     * second that cancels the first run's pending post. In SCAN_NONE the mode change is ignored,
     * and the extra run returns early.
     */
    private final BroadcastReceiver mmScreenFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    setScanMode(ScanMode.SCAN_ACTIVE, false);
                    beginScanNow();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    setScanMode(ScanMode.SCAN_PASSIVE, false);
                    break;
            }
        }
    };


    /**
     * Field initializers, including mThreads and mHandler declared further down, run before this
     * body, so the first scan started here already has its Handler. With a null context no
     * receivers are registered.
     */
    private FireflyScanner(Context context) {
        appContext = context;
        if (appContext != null) {
            appContext.registerReceiver(mmScreenFilter, new IntentFilter(Intent.ACTION_SCREEN_ON));
            appContext.registerReceiver(mmScreenFilter, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        setScanMode(ScanMode.SCAN_ACTIVE, true);
    }

    /**
     * Find Devices
     */
    private HashMap<String, FireflyThread> mThreads = new HashMap<>();
    /**
     * Main-looper handler that carries the repeating scan; beginScanNow clears it with a null
     * token, which removes every callback and message on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // Internal mode changes
    public void overrideScanMode(ScanMode m) {
        // Bypasses the SCAN_NONE guard, so this is the way back out of SCAN_NONE; any other mode
        // also starts a scan immediately.
        setScanMode(m, true);
    }

    /**
     * Copies the current values into a new list and wraps it read-only, so later additions to or
     * removals from the scanner's map do not show in the returned list.
     */
    public List<FireflyThread> getFireflyThreads() {
        List<FireflyThread> threads = new ArrayList<>();
        for (Map.Entry<String, FireflyThread> stringFireflyThreadEntry : mThreads.entrySet()) {
            threads.add(stringFireflyThreadEntry.getValue());
        }
        return Collections.unmodifiableList(threads);
    }

    /**
     * Threads that have not connected yet have no output stream and drop the message inside
     * FireflyThread.sendMessage.
     */
    public void sendMessage(FireflyMessage message) {
        for (FireflyThread thread : mThreads.values()) {
            if (thread.isAlive()) {
                thread.sendMessage(message);
            }
        }
    }

    /**
     * Without override, a SCAN_NONE state is kept whatever m is; this is what stops screen events
     * from restarting a stopped scanner.
     */
    private void setScanMode(ScanMode m, boolean override) {
        if (!override) {
            if (mScanMode == ScanMode.SCAN_NONE) return; // Do not touch
        }
        this.mScanMode = m;
        if (m == ScanMode.SCAN_ACTIVE) {
            // Each entry into SCAN_ACTIVE restarts the two-minute window, so repeated screen-on
            // events extend it.
            mDropDownTimer = new DateTime().plus(Minutes.minutes(2));
        }
        if (m != ScanMode.SCAN_NONE) {
            beginScanNow();
        }
        Logger.INSTANCE.v("FireflyUtility", "Scan mode is now " + mScanMode.name());
    }

    public void beginScanNow() {
        mHandler.removeCallbacksAndMessages(null); // consume all
        mmScan.run();
    }

    private void initThread(BluetoothDevice device) {
        // Ended threads are pruned first so that a device whose connection ended or failed gets a
        // fresh thread on this scan; a Thread cannot be started twice.
        for (Iterator<Map.Entry<String, FireflyThread>> iterator = mThreads.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, FireflyThread> c = iterator.next();
            if (!c.getValue().isAlive()) {
                iterator.remove();
            }
        }

        // A live thread for the same address keeps its slot, so repeated scans do not open a
        // second connection to one device.
        if (mThreads.containsKey(device.getAddress()))
            return; // already has a thread

        FireflyThread cf = new FireflyThread(device);
        mThreads.put(device.getAddress(), cf);
        cf.start();
        Logger.INSTANCE.v("Firefly", "Thread Init");
    }

    @SuppressLint("MissingPermission")
    private Boolean checkPermission() {
        // All required permissions must be granted (BLUETOOTH_CONNECT only from Android 12); any one missing returns false.
        Boolean loc = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
        Boolean ble = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.BLUETOOTH) == PERMISSION_GRANTED;
        Boolean ble2 = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.BLUETOOTH_CONNECT) == PERMISSION_GRANTED;
        return loc && ble && ble2;
    }




}
