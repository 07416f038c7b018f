/*
 * Supplies TrackUser10DNumberChangesUseCase objects to Dagger. The constructor and create() only
 * store the UseCasesModule and the IUserRepository provider, so nothing is resolved until get()
 * runs. Each get() pulls a repository from the provider and passes it, with the stored module, to
 * the static provide method, which calls the module and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;

public final class UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory implements Factory<TrackUser10DNumberChangesUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackUser10DNumberChangesUseCase get() {
    return provideTrackUser10DNumberChangesUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory(module, userRepositoryProvider);
  }

  public static TrackUser10DNumberChangesUseCase provideTrackUser10DNumberChangesUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // Throws NullPointerException with the quoted message if the module method returns null;
    // otherwise the use case is returned unchanged.
    return Preconditions.checkNotNull(instance.provideTrackUser10DNumberChangesUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
