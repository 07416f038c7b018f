/*
 * Provides one singleton NotificationInitializer, always backed by NotificationInitializerImpl,
 * for injection anywhere in the Dagger graph.
 */
package di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import notification.NotificationInitializerImpl
import us.dorvobex.purplevrs.notification.NotificationInitializer

@Module
internal class NotificationModule {

    @Singleton
    @Provides
    internal fun provideNotificationInitializer(): NotificationInitializer {
        return NotificationInitializerImpl()
    }
}
