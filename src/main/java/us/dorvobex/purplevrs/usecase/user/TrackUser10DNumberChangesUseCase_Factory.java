/*
 * Supplies TrackUser10DNumberChangesUseCase instances built around an IUserRepository. create
 * wraps the repository provider, and get reads it and passes the value to newInstance, which calls
 * the constructor.
 */
package us.dorvobex.purplevrs.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;

public final class TrackUser10DNumberChangesUseCase_Factory implements Factory<TrackUser10DNumberChangesUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public TrackUser10DNumberChangesUseCase_Factory(
      Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackUser10DNumberChangesUseCase get() {
    // A new tracker use case is built on each call. Whether the repository is shared is left to
    // its provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static TrackUser10DNumberChangesUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new TrackUser10DNumberChangesUseCase_Factory(userRepositoryProvider);
  }

  public static TrackUser10DNumberChangesUseCase newInstance(IUserRepository userRepository) {
    return new TrackUser10DNumberChangesUseCase(userRepository);
  }
}
