/*
 * Creates SetVCOTypeUseCase from an Android Context and a user repository, resolved through
 * providers and passed to UseCasesModule.provideSetVCOTypeUseCase.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.SetVCOTypeUseCase;

public final class UseCasesModule_ProvideSetVCOTypeUseCaseFactory implements Factory<SetVCOTypeUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideSetVCOTypeUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider) {
    // The providers are only stored here and resolved later in get(), so building the factory
    // never touches the context or the repository.
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetVCOTypeUseCase get() {
    return provideSetVCOTypeUseCase(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetVCOTypeUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSetVCOTypeUseCaseFactory(module, contextProvider, userRepositoryProvider);
  }

  public static SetVCOTypeUseCase provideSetVCOTypeUseCase(UseCasesModule instance, Context context,
      IUserRepository userRepository) {
    // Wraps the module's result in checkNotNullFromProvides, which throws a NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetVCOTypeUseCase(context, userRepository));
  }
}
