/*
 * Supplies SetVCONumberUseCase by resolving an Android Context and a user repository from
 * providers and forwarding them to UseCasesModule.provideSetVCONumberUseCase. Construction only
 * stores the module and providers, so nothing is resolved until get() is called.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.SetVCONumberUseCase;

public final class UseCasesModule_ProvideSetVCONumberUseCaseFactory implements Factory<SetVCONumberUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideSetVCONumberUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetVCONumberUseCase get() {
    // Both providers are queried on every call, context first, and the module method runs again
    // each time.
    return provideSetVCONumberUseCase(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetVCONumberUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSetVCONumberUseCaseFactory(module, contextProvider, userRepositoryProvider);
  }

  public static SetVCONumberUseCase provideSetVCONumberUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository) {
    // A null from the module method fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetVCONumberUseCase(context, userRepository));
  }
}
