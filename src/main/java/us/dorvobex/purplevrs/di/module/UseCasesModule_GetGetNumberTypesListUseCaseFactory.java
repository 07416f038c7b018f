/*
 * Provides a GetNumberTypesListUseCase straight from the module's getGetNumberTypesListUseCase,
 * which takes no dependencies. get() and the static helper both call that method and reject a null
 * result.
 */
package us.dorvobex.purplevrs.di.module;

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
    // No provider is consulted, so the only work per call is the module method and the null check.
    return getGetNumberTypesListUseCase(module);
  }

  public static UseCasesModule_GetGetNumberTypesListUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_GetGetNumberTypesListUseCaseFactory(module);
  }

  public static GetNumberTypesListUseCase getGetNumberTypesListUseCase(UseCasesModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getGetNumberTypesListUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
