/*
 * Produces CheckEmployeeIdStateUseCase objects for Dagger from an environment repository and a
 * string-to-string map of Firebase links. get() resolves both providers on each call and forwards
 * them to newInstance, which runs the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;

public final class CheckEmployeeIdStateUseCase_Factory implements Factory<CheckEmployeeIdStateUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Supplies the Map<String, String> that reaches the use case constructor; this factory reads no
   * keys from it.
   */
  private final Provider<Map<String, String>> firebaseLinksProvider;

  public CheckEmployeeIdStateUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Map<String, String>> firebaseLinksProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.firebaseLinksProvider = firebaseLinksProvider;
  }

  @Override
  public CheckEmployeeIdStateUseCase get() {
    // The environment repository is resolved before the links map, and both are fetched again on
    // every call, so a later get() can see a different map if the provider returns one.
    return newInstance(environmentRepositoryProvider.get(), firebaseLinksProvider.get());
  }

  public static CheckEmployeeIdStateUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Map<String, String>> firebaseLinksProvider) {
    return new CheckEmployeeIdStateUseCase_Factory(environmentRepositoryProvider, firebaseLinksProvider);
  }

  public static CheckEmployeeIdStateUseCase newInstance(
      IEnvironmentRepository environmentRepository, Map<String, String> firebaseLinks) {
    return new CheckEmployeeIdStateUseCase(environmentRepository, firebaseLinks);
  }
}
