/*
 * Produces RetrieveCallUseCase by fetching an ICallManager from its provider on each get() and
 * passing it to UseCasesModule.provideRetrieveCallUseCase, with a static helper that throws if the
 * module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;

public final class UseCasesModule_ProvideRetrieveCallUseCaseFactory implements Factory<RetrieveCallUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideRetrieveCallUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public RetrieveCallUseCase get() {
    // The call manager is looked up anew on each call; sharing of the manager or the use case is
    // governed by their own bindings.
    return provideRetrieveCallUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideRetrieveCallUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    // Static alternative to the constructor with the same two arguments.
    return new UseCasesModule_ProvideRetrieveCallUseCaseFactory(module, callManagerProvider);
  }

  public static RetrieveCallUseCase provideRetrieveCallUseCase(UseCasesModule instance,
      ICallManager callManager) {
    return Preconditions.checkNotNull(instance.provideRetrieveCallUseCase(callManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
