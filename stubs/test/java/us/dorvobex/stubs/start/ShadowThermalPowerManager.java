// Stands in for the device's thermal service, which Robolectric (the host) lacks: PowerManager's
// thermal status listeners are kept, and a test may report a status change to them.
package us.dorvobex.stubs.start;

import android.os.PowerManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;

@Implements(value = PowerManager.class, minSdk = 29)
public class ShadowThermalPowerManager extends ShadowPowerManager {
    private final List<PowerManager.OnThermalStatusChangedListener> thermalListeners = new ArrayList<>();
    private final List<Executor> thermalExecutors = new ArrayList<>();

    /**
     * Unlike PowerManager, a null listener or executor is accepted without throwing.
     */
    @Implementation
    protected void addThermalStatusListener(Executor executor, PowerManager.OnThermalStatusChangedListener listener) {
        thermalExecutors.add(executor);
        thermalListeners.add(listener);
    }

    /** Reports a thermal status change to every listener, on its executor. */
    public void reportThermalStatus(int status) {
        for (int i = 0; i < thermalListeners.size(); i++) {
            PowerManager.OnThermalStatusChangedListener listener = thermalListeners.get(i);
            thermalExecutors.get(i).execute(() -> listener.onThermalStatusChanged(status));
        }
    }
}
