/*
 * Supplies TrackUser10DNumberChangesUseCase by passing the user repository, resolved from its
 * provider, to UseCasesModule.provideTrackUser10DNumberChangesUseCase.
 */
package di.module;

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
    // The repository is fetched and the module method invoked on every call. Whether the same
    // repository comes back each time depends on that provider.
    return provideTrackUser10DNumberChangesUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory(module, userRepositoryProvider);
  }

  public static TrackUser10DNumberChangesUseCase provideTrackUser10DNumberChangesUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // The module result must not be null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackUser10DNumberChangesUseCase(userRepository));
  }
}
