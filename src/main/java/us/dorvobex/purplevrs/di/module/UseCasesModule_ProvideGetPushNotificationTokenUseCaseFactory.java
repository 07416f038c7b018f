/*
 * Returns the GetPushNotificationTokenUseCase that UseCasesModule provides, with no other
 * dependencies involved. get() simply delegates to the static method, which calls the module and
 * null-checks the result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.usecase.GetPushNotificationTokenUseCase;

public final class UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory
    implements Factory<GetPushNotificationTokenUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetPushNotificationTokenUseCase get() {
    // No providers are read here, so the result depends only on the module instance passed at
    // construction.
    return provideGetPushNotificationTokenUseCase(module);
  }

  public static UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory(module);
  }

  public static GetPushNotificationTokenUseCase provideGetPushNotificationTokenUseCase(
      UseCasesModule instance) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetPushNotificationTokenUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
