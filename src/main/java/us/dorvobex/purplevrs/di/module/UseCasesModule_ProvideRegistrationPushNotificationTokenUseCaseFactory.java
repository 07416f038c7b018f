/*
 * Produces RegistrationPushNotificationTokenUseCase for Dagger by calling the no-argument
 * UseCasesModule.provideRegistrationPushNotificationTokenUseCase; it has no dependencies of its
 * own, so the module is its only state.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;

public final class UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory implements Factory<RegistrationPushNotificationTokenUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory(
      UseCasesModule module) {
    this.module = module;
  }

  @Override
  public RegistrationPushNotificationTokenUseCase get() {
    // With no providers to resolve, every call goes straight to the module, and any reuse of the
    // returned object is decided there.
    return provideRegistrationPushNotificationTokenUseCase(module);
  }

  public static UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory(module);
  }

  public static RegistrationPushNotificationTokenUseCase provideRegistrationPushNotificationTokenUseCase(
      UseCasesModule instance) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRegistrationPushNotificationTokenUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
