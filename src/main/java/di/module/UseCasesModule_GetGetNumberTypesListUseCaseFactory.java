/*
 * Supplies GetNumberTypesListUseCase by calling UseCasesModule.getGetNumberTypesListUseCase, which
 * takes no dependencies, so the factory holds only the module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;

public final class UseCasesModule_GetGetNumberTypesListUseCaseFactory implements Factory<GetNumberTypesListUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_GetGetNumberTypesListUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetNumberTypesListUseCase get() {
    return getGetNumberTypesListUseCase(module);
  }

  public static UseCasesModule_GetGetNumberTypesListUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_GetGetNumberTypesListUseCaseFactory(module);
  }

  public static GetNumberTypesListUseCase getGetNumberTypesListUseCase(UseCasesModule instance) {
    // Each get call invokes the module method again, and a null result raises NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.getGetNumberTypesListUseCase());
  }
}
