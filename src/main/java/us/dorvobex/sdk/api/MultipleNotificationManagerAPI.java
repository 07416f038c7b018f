/*
 * Lets a service create or remove an Android notification for one of a fixed set of identities,
 * named by NotificationID rather than by a raw int.
 */
package us.dorvobex.sdk.api;

import android.app.Notification;
import android.content.ContextWrapper;

/**
 * Parent interface for typical Android Service notifications
 */
public interface MultipleNotificationManagerAPI {
    enum NotificationID {
        FORBIDDEN, SDKService, ScreenCaptureService, EmergencyLocationService;
    }

    Notification createNotification(ContextWrapper service, NotificationID id);
    void removeNotification(ContextWrapper service, NotificationID id);
}
