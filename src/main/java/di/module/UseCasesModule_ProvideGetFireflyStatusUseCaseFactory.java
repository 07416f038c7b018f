/*
 * Yields GetFireflyStatusUseCase straight from UseCasesModule, which needs no other dependency, so
 * the module is the only state kept.
 */
package di.module;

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

  /**
   * Each call asks the module again, and a null result throws NullPointerException rather than
   * being returned.
   */
  public static GetFireflyStatusUseCase provideGetFireflyStatusUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyStatusUseCase());
  }
}
