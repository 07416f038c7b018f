/*
 * Produces a RetrieveCallUseCase by fetching a call manager from its provider and passing it to
 * UseCasesModule. Resolution happens inside get(), and every call goes back to the module with no
 * caching in this class.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideRetrieveCallUseCaseFactory
    implements Factory<RetrieveCallUseCase> {
  private final UseCasesModule module;

  /**
   * Stored unresolved; the call manager is read on each get().
   */
  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideRetrieveCallUseCaseFactory(
      UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public RetrieveCallUseCase get() {
    // The call manager is fetched first, then handed to the module's provide method.
    return provideRetrieveCallUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideRetrieveCallUseCaseFactory create(
      UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideRetrieveCallUseCaseFactory(module, callManagerProvider);
  }

  public static RetrieveCallUseCase provideRetrieveCallUseCase(
      UseCasesModule instance, ICallManager callManager) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrieveCallUseCase(callManager));
  }
}
