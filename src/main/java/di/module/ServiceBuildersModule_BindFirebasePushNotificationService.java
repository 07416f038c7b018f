/*
 * Declares how dagger.android injects FirebasePushNotificationService: a subcomponent whose
 * factory is bound into the class-keyed injector map under the service's class.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import notification.FirebasePushNotificationService;

@dagger.Module(
  subcomponents = ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_BindFirebasePushNotificationService {
  /**
   * Private constructor on an abstract class: it only declares bindings and is never instantiated.
   */
  private ServiceBuildersModule_BindFirebasePushNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebasePushNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebasePushNotificationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebasePushNotificationServiceSubcomponent extends AndroidInjector<FirebasePushNotificationService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FirebasePushNotificationService> {}
  }
}
