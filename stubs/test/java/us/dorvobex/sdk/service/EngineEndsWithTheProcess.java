/*
 * Robolectric plug-in standing in for the end of the app's process between two tests of a class:
 * the native engine (StandInEngine) lives and dies with the process, and so do the engine service's
 * static state, JAPI's instance and the in-process broadcasts it sends, so the next test's app
 * starts the engine anew instead of finding the last one still claimed, and the last app's
 * receivers hear nothing of it. The last app's work still running on its threads, which the end of
 * its process would stop, starts no engine either: started for it, the engine would be the next
 * app's, which would find it running and never listen to it. ML Kit's context, which its start-up
 * provider creates as the process starts, ends with the process too.
 */
package us.dorvobex.sdk.service;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public class EngineEndsWithTheProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        final Application last = ReflectionHelpers.getStaticField(RuntimeEnvironment.class, "application");
        if (last != null) ReflectionHelpers.setField(last, "mBase", new EndedProcess(last.getBaseContext()));
        final StandInEngine engine = StandInEngine.get();
        if (engine != null) engine.stop();
        ReflectionHelpers.setStaticField(JAPI.class, "sJAPI", null);
        ReflectionHelpers.setStaticField(SDKService.class, "sState", SDKService.SDKState.Uninitialised);
        ReflectionHelpers.setStaticField(SDKService.class, "sService", new WeakReference<>(null));
        ReflectionHelpers.setStaticField(SDKService.class, "sAPI", new WeakReference<>(null));
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        for (Field field : MlKitContext.class.getDeclaredFields()) {
            if (field.getType() == MlKitContext.class) ReflectionHelpers.setStaticField(field, null);
        }
    }

    /** The last app's context once its process has ended: it starts no service (the engine's). */
    private static final class EndedProcess extends ContextWrapper {
        EndedProcess(Context base) {
            super(base);
        }

        @Override
        public ComponentName startForegroundService(Intent service) {
            throw new IllegalStateException("the process that asks for " + service.getComponent() + " has ended");
        }
    }
}
