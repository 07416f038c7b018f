/*
 * Provides a PerformSIPRegistrationUseCase by taking a SIP registration manager from its provider
 * whenever get() runs and passing it to the module's getPerformSIPRegistrationUseCase. create and
 * the constructor only store references. The static helper enforces that the module never hands
 * back null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;

public final class UseCasesModule_GetPerformSIPRegistrationUseCaseFactory implements Factory<PerformSIPRegistrationUseCase> {
  private final UseCasesModule module;

  /**
   * The registration manager is reached only through this provider, so resolving it waits until
   * get().
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public UseCasesModule_GetPerformSIPRegistrationUseCaseFactory(UseCasesModule module,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.module = module;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSIPRegistrationUseCase get() {
    // Each call resolves the registration manager again and calls the module again, so any sharing
    // of instances is decided by the provider and the module, not by this factory.
    return getPerformSIPRegistrationUseCase(module, sipRegistrationManagerProvider.get());
  }

  public static UseCasesModule_GetPerformSIPRegistrationUseCaseFactory create(
      UseCasesModule module, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new UseCasesModule_GetPerformSIPRegistrationUseCaseFactory(module, sipRegistrationManagerProvider);
  }

  public static PerformSIPRegistrationUseCase getPerformSIPRegistrationUseCase(
      UseCasesModule instance, ISIPRegistrationManager sipRegistrationManager) {
    // Throws a NullPointerException with this message if the module returns null; otherwise
    // returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.getPerformSIPRegistrationUseCase(sipRegistrationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
