/*
 * Supplies GetForgotPasswordLinkUseCase instances whose single dependency is an
 * IEnvironmentRepository. create builds the factory from that provider; get reads the repository
 * from it and passes it to newInstance, which calls the constructor.
 */
package us.dorvobex.purplevrs.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;

public final class GetForgotPasswordLinkUseCase_Factory implements Factory<GetForgotPasswordLinkUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public GetForgotPasswordLinkUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetForgotPasswordLinkUseCase get() {
    // The provider is queried on every call, not once at construction, and each call returns a new
    // use case.
    return newInstance(environmentRepositoryProvider.get());
  }

  public static GetForgotPasswordLinkUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new GetForgotPasswordLinkUseCase_Factory(environmentRepositoryProvider);
  }

  public static GetForgotPasswordLinkUseCase newInstance(
      IEnvironmentRepository environmentRepository) {
    return new GetForgotPasswordLinkUseCase(environmentRepository);
  }
}
