/*
 * Registers FirebasePushNotificationService with dagger-android, so a generated subcomponent can
 * inject its fields.
 */
package di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import notification.FirebasePushNotificationService

@Module
abstract class ServiceBuildersModule {
    @ContributesAndroidInjector
    abstract fun bindFirebasePushNotificationService(): FirebasePushNotificationService
}
