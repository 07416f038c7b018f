/*
 * Supplies a SetVCOTypeUseCase to Dagger using an Android Context and the user repository, via the
 * module's provideSetVCOTypeUseCase. Setup only stores the module and two providers. Each get
 * resolves the context first and then the repository, and forwards them through the static
 * null-checking helper.
 */
package us.dorvobex.purplevrs.di.module;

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
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetVCOTypeUseCase get() {
    // No instance is kept, so each call yields whatever the module's method returns for freshly
    // resolved dependencies.
    return provideSetVCOTypeUseCase(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetVCOTypeUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSetVCOTypeUseCaseFactory(module, contextProvider, userRepositoryProvider);
  }

  public static SetVCOTypeUseCase provideSetVCOTypeUseCase(UseCasesModule instance, Context context,
      IUserRepository userRepository) {
    // Rejects a null from the module with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideSetVCOTypeUseCase(context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
