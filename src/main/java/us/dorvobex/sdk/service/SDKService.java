/*
 * Runs the engine inside a foreground service and tells the rest of the app about its lifecycle.
 * onStartCommand loads a notification provider by reflection from the start intent, moves the
 * service to the foreground with that provider's notification, and on the first start creates and
 * initialises a JAPI and publishes it through the static sAPI reference; onDestroy undoes these
 * steps in reverse order. The static sState, sService and sAPI are shared across the process, so
 * other classes reach the running service and engine without binding. Every state change, and
 * every engine event passed to the package-private broadcast methods, is sent as a local
 * broadcast.
 */
package us.dorvobex.sdk.service;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI;
import us.dorvobex.sdk.api.NotificationManagerAPI;
import us.dorvobex.sdk.receiver.event.SDKAPIEvent;
import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent;
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;

/**
 * The foreground service that starts and holds the engine. It is started with
 * startForegroundService() and an extra "notificationManagerClass" naming the class (a
 * MultipleNotificationManagerAPI, or the legacy NotificationManagerAPI) that supplies its ongoing
 * notification. While it runs, getAPI() hands out the engine's API; state changes, API events,
 * registration events and problem report events are sent as local broadcasts.
 */
public class SDKService extends Service {

    private static final int tTrace = Debug.registerTraceModule("SDK-Service");

    /**
     * Package-private because ScreenCaptureService reads the same extra from its own start intent.
     */
    static final String EXTRA_NOTIFICATION_MANAGER_CLASS = "notificationManagerClass";

    /**
     * Actions of the local broadcasts sent by setState and the broadcast methods below; receivers
     * must register with LocalBroadcastManager for these exact strings, because nothing is sent
     * system-wide.
     */
    private static final String API_EVENT_BROADCAST = "us.dorvobex.sdk.service.api_event_broadcast";
    private static final String REGISTRATION_EVENT_BROADCAST = "us.dorvobex.sdk.service.registration_event_broadcast";
    private static final String SDKSTATE_EVENT_BROADCAST = "us.dorvobex.sdk.service.sdkstate_event_broadcast";
    private static final String PROBLEMREPORT_EVENT_BROADCAST = "us.dorvobex.sdk.service.problemreport_event_broadcast";

    /**
     * Its ordinal serves as the int notification id for startForeground, the legacy provider and
     * NotificationManager.cancel, so all of those calls refer to the same notification.
     */
    private static final MultipleNotificationManagerAPI.NotificationID mServiceNotificationID =
            MultipleNotificationManagerAPI.NotificationID.SDKService;

    /**
     * The states of the service, in the order their numbers are broadcast.
     */
    public enum SDKState {
        Uninitialised,
        Starting,
        Running,
        Stopping;

        /**
         * Unknown numbers map to Uninitialised.
         */
        public static SDKState find(int state) {
            // Linear search over values(): for example 2 gives Running, while 7 or -1 match
            // nothing and fall through to the default.
            for (SDKState s : values()) {
                if (s.ordinal() == state) {
                    return s;
                }
            }
            return Uninitialised;
        }
    }

    /**
     * volatile so that a state written by setState on the service's thread is seen at once by
     * getServiceState callers on other threads.
     */
    private static volatile SDKState sState = SDKState.Uninitialised;
    /**
     * Weak so that the static fields never keep a destroyed service or engine reachable; the
     * fields are replaced with new WeakReference objects rather than cleared, so a reference a
     * caller got earlier still points at the old referent until it is collected.
     */
    private static WeakReference<SDKService> sService = new WeakReference<>(null);
    private static WeakReference<API> sAPI = new WeakReference<>(null);

    /**
     * The only strong reference to the engine here; sAPI points at the same object weakly, so
     * setting this to null in onDestroy is what lets the engine be collected.
     */
    private JAPI mJAPI = null;
    /**
     * At most one of these two is set, by loadNotificationProvider, depending on which interface
     * the named class implements.
     */
    private MultipleNotificationManagerAPI mNotificationAPI = null;
    private NotificationManagerAPI mLegacyNotificationAPI = null;
    private WeakReference<Activity> mForegroundActivity = new WeakReference<>(null);

    /**
     * Resume records the activity; pause clears it only if it is still the recorded one, so a late
     * pause of an earlier activity cannot wipe a newer one. Activities resumed before onCreate
     * registers this are not known until they resume again.
     */
    private final Application.ActivityLifecycleCallbacks mActivityTracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {
            mForegroundActivity = new WeakReference<>(activity);
        }
        @Override public void onActivityPaused(Activity activity) {
            if (mForegroundActivity.get() == activity) {
                mForegroundActivity = new WeakReference<>(null);
            }
        }
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    };

    /**
     * @return the engine's API while the service holds one; get() is null otherwise.
     */
    public static WeakReference<API> getAPI() {
        return sAPI;
    }

    /**
     * @return the running service; get() is null when there is none.
     */
    public static WeakReference<SDKService> getService() {
        return sService;
    }

    /**
     * Same referent as getService().get(); null before onCreate and after onDestroy.
     */
    public static SDKService getInstance() {
        return sService.get();
    }

    public static SDKState getServiceState() {
        return sState;
    }

    /**
     * @return the notification provider named at start, or null when none was named or it is a
     * legacy NotificationManagerAPI.
     */
    public MultipleNotificationManagerAPI getNotificationAPI() {
        return mNotificationAPI;
    }

    /**
     * @return the activity currently resumed in this application, or null.
     */
    public Activity getForegroundActivity() {
        return mForegroundActivity.get();
    }

    /**
     * Returning null makes the service unbindable; clients reach it only through the static
     * accessors.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.trace(tTrace, Debug.Level.EVENT, "onCreate()");
        // Set before any onStartCommand, so getInstance already works while the engine is still
        // starting.
        sService = new WeakReference<>(this);
        getApplication().registerActivityLifecycleCallbacks(mActivityTracker);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Debug.trace(tTrace, Debug.Level.ACTION, "onStartCommand(" + intent + ")");

        // The provider is loaded once per service instance; later starts reuse it even if their
        // intent names another class.
        if (mNotificationAPI == null && mLegacyNotificationAPI == null) {
            loadNotificationProvider(intent);
        }
        // A service started with startForegroundService() must call startForeground() promptly.
        final Notification notification = createServiceNotification();
        if (notification != null) {
            startForeground(mServiceNotificationID.ordinal(), notification);
        }

        // Only a start that finds the state Uninitialised creates an engine; repeated starts while
        // Starting or Running only post the notification again.
        if (sState == SDKState.Uninitialised) {
            setState(SDKState.Starting);
            // mJAPI and sAPI are set only after Initialise succeeds, so getAPI never hands out an
            // engine that failed to initialise.
            final JAPI japi = new JAPI();
            try {
                japi.Initialise();
                mJAPI = japi;
                sAPI = new WeakReference<>(japi);
                setState(SDKState.Running);
            } catch (APIException e) {
                // On failure the broadcast reports Starting ==> Uninitialised and the service
                // stops itself; because the state is Uninitialised again, a later start tries once
                // more.
                Debug.trace(tTrace, Debug.Level.ERROR, "Engine could not be initialised: " + e.getSDKResult());
                setState(SDKState.Uninitialised);
                stopSelf();
            }
        }
        // The system will not recreate the service on its own after killing it; it runs again only
        // when started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Debug.trace(tTrace, Debug.Level.EVENT, "onDestroy()");
        // Teardown happens only when initialisation succeeded; the order is broadcast Stopping,
        // notify the engine, deinitialise, then drop both references. A failed Deinitialise is
        // only logged, so the rest of the cleanup always runs.
        if (mJAPI != null) {
            setState(SDKState.Stopping);
            mJAPI.onDestroy();
            try {
                mJAPI.Deinitialise();
            } catch (APIException e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Engine could not be deinitialised: " + e.getSDKResult());
            }
            sAPI = new WeakReference<>(null);
            mJAPI = null;
        }
        removeServiceNotification();
        getApplication().unregisterActivityLifecycleCallbacks(mActivityTracker);
        sService = new WeakReference<>(null);
        // Always ends in Uninitialised, which is what lets the next onStartCommand initialise a
        // fresh engine.
        setState(SDKState.Uninitialised);
        super.onDestroy();
    }

    /**
     * A missing intent, extras bundle or class-name extra only logs a warning, and the service
     * then runs with no notification. The named class needs a no-argument constructor reachable
     * from here; any reflective failure is logged and leaves both providers null.
     */
    private void loadNotificationProvider(Intent intent) {
        final Bundle extras = (intent == null) ? null : intent.getExtras();
        final String className = (extras == null) ? null : extras.getString(EXTRA_NOTIFICATION_MANAGER_CLASS);
        if (className == null) {
            Debug.trace(tTrace, Debug.Level.WARN, "No notification provider given");
            return;
        }
        try {
            final Object provider = Class.forName(className).getDeclaredConstructor().newInstance();
            // A class implementing both interfaces is used as a MultipleNotificationManagerAPI,
            // because that check comes first.
            if (provider instanceof MultipleNotificationManagerAPI) {
                mNotificationAPI = (MultipleNotificationManagerAPI) provider;
            } else if (provider instanceof NotificationManagerAPI) {
                mLegacyNotificationAPI = (NotificationManagerAPI) provider;
            } else {
                Debug.trace(tTrace, Debug.Level.ERROR, "'" + className + "' is not a notification provider");
            }
        } catch (ReflectiveOperationException e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Cannot create notification provider '" + className + "': " + e);
        }
    }

    /**
     * The multi-notification provider takes precedence; the legacy one gets the enum's ordinal as
     * an int id, and with neither the result is null.
     */
    private Notification createServiceNotification() {
        if (mNotificationAPI != null) {
            return mNotificationAPI.createNotification(this, mServiceNotificationID);
        }
        if (mLegacyNotificationAPI != null) {
            return mLegacyNotificationAPI.createNotification(this, mServiceNotificationID.ordinal());
        }
        return null;
    }

    private void removeServiceNotification() {
        // stopForeground(true) takes the service out of the foreground and drops its notification.
        // The same id is then cancelled through whichever provider created it, or directly through
        // NotificationManager when there was none.
        stopForeground(true);
        if (mNotificationAPI != null) {
            mNotificationAPI.removeNotification(this, mServiceNotificationID);
        } else if (mLegacyNotificationAPI != null) {
            mLegacyNotificationAPI.removeNotification(this, mServiceNotificationID.ordinal());
        } else {
            final NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(mServiceNotificationID.ordinal());
            }
        }
    }

    private void setState(SDKState newState) {
        // The old value is read before writing so the broadcast can report the transition:
        // Starting ==> Running sends oldState 1 and newState 2, which receivers turn back into
        // states with SDKState.find.
        final SDKState oldState = sState;
        sState = newState;
        Debug.trace(tTrace, Debug.Level.ACTION, "SDKState(" + oldState + " ==> " + newState + ")");
        final Bundle extras = new Bundle();
        extras.putInt("oldState", oldState.ordinal());
        extras.putInt("newState", newState.ordinal());
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SDKSTATE_EVENT_BROADCAST).putExtras(extras));
    }

    /**
     * Package-private so that engine code in this package can forward events. Each event is
     * flattened into extras; the API event code is sent through value(), but registration event
     * and problem report stage codes are sent as ordinals, so receivers must decode each broadcast
     * its own way.
     */
    void broadcastAPIEvent(SDKAPIEvent event) {
        final Bundle extras = new Bundle();
        extras.putInt("Event", event.getEvent().value());
        extras.putInt("Param1", event.getParam1());
        extras.putInt("Param2", event.getParam2());
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(API_EVENT_BROADCAST).putExtras(extras));
    }

    void broadcastRegistrationEvent(SDKRegistrationEvent event) {
        final Bundle extras = new Bundle();
        extras.putInt("Event", event.getEvent().ordinal());
        extras.putInt("Index", event.getIndex());
        extras.putInt("Result", event.getRawResult());
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(REGISTRATION_EVENT_BROADCAST).putExtras(extras));
    }

    void broadcastProblemReportEvent(SDKProblemReportEvent event) {
        final Bundle extras = new Bundle();
        // The report object travels as a Parcelable, so only receivers that know its class can
        // read it back.
        extras.putParcelable("Context", event.getReport());
        extras.putInt("Stage", event.getStage().ordinal());
        extras.putLong("Info", event.getInfo());
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PROBLEMREPORT_EVENT_BROADCAST).putExtras(extras));
    }
}
