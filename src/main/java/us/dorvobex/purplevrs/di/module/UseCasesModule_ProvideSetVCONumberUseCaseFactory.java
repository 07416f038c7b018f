/*
 * Supplies a SetVCONumberUseCase to Dagger by passing an Android Context and the user repository
 * into the module's provideSetVCONumberUseCase. create is a static alternative to the constructor
 * and takes the same three arguments. Both only store them; get does all the work.
 */
package us.dorvobex.purplevrs.di.module;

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
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetVCONumberUseCase get() {
    // The context and repository are fetched on each call and nothing is cached here, so every
    // call runs the module method again.
    return provideSetVCONumberUseCase(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetVCONumberUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSetVCONumberUseCaseFactory(module, contextProvider, userRepositoryProvider);
  }

  public static SetVCONumberUseCase provideSetVCONumberUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository) {
    // A null result from the module becomes a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideSetVCONumberUseCase(context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
