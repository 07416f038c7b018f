/*
 * Static helpers that recognise devices by name and apply one action to each FireflyThread in a
 * list whose thread is still alive, skipping ended threads.
 */
package us.dorvobex.purplevrs.firefly;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.List;

public class FireflyUtility {
    public static boolean isFirefly(BluetoothDevice state) {
        // Case-insensitive prefix match on the device name; a null device or a null name gives
        // false.
        return state != null && state.getName() != null &&
                (state.getName().toLowerCase().startsWith("z-flasher") || state.getName().toLowerCase().startsWith("firefly"));
    }

    public static void sendMessageSafe(List<FireflyThread> threads, FireflyMessage msg) {
        for (FireflyThread f : threads) {
            if (f.isAlive()) {
                f.sendMessage(msg);
            }
        }
    }

    public static void startRingFireflyDevices(List<FireflyThread> threads, Handler handler) {
        for (FireflyThread f : threads) {
            if (f.isAlive()) {
                f.startRing(handler);
            }
        }
    }

    public static void stopRingFireflyDevices(List<FireflyThread> threads) {
        for (FireflyThread f : threads) {
            if (f.isAlive()) {
                f.stopRing();
            }
        }
    }

    /**
     * True as soon as one thread is alive and has entered its read loop; an empty list gives
     * false.
     */
    public static boolean fireflyIsConnected(List<FireflyThread> fireflyThreads) {
        for (FireflyThread f : fireflyThreads) {
            if (f.isAlive() && f.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public static void stopRingFireflyDevicesOnNextRing(List<FireflyThread> fireflyThreads) {
        for (FireflyThread f : fireflyThreads) {
            if (f.isAlive()) {
                f.stopAfterRing();
            }
        }
    }
}
