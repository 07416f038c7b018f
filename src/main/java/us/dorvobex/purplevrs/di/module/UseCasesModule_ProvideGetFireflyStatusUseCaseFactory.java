/*
 * Supplies GetFireflyStatusUseCase instances straight from UseCasesModule with no other
 * dependencies, so the factory holds only the module. get() forwards to the static provide method,
 * which calls the module and throws if the result is null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase;

public final class UseCasesModule_ProvideGetFireflyStatusUseCaseFactory implements Factory<GetFireflyStatusUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFireflyStatusUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFireflyStatusUseCase get() {
    return provideGetFireflyStatusUseCase(module);
  }

  public static UseCasesModule_ProvideGetFireflyStatusUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFireflyStatusUseCaseFactory(module);
  }

  public static GetFireflyStatusUseCase provideGetFireflyStatusUseCase(UseCasesModule module) {
    // checkNotNull returns the module's value unchanged when it is not null.
    return Preconditions.checkNotNull(module.provideGetFireflyStatusUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
