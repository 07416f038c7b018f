package us.dorvobex.sdk.api;

import android.app.Notification;
import android.content.ContextWrapper;

/**
 * Interface notification-specific methods required to support multiple Services
 *
 * @deprecated
 */
@Deprecated
public interface NotificationManagerAPI {
    /**
     * Plain int ids; MultipleNotificationManagerAPI uses a typed id instead.
     */
    Notification createNotification(ContextWrapper service, int id);
    void removeNotification(ContextWrapper service, int id);
}
