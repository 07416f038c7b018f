/*
 * Supplies StatesViewModel instances built around a GetE911StatesListUseCase. The constructor and
 * create only keep the provider. Each get() call asks it for a use case and passes that to
 * newInstance, so every call returns a new view model.
 */
package us.dorvobex.purplevrs.ui.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;

public final class StatesViewModel_Factory implements Factory<StatesViewModel> {
  private final Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider;

  public StatesViewModel_Factory(
      Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider) {
    this.getE911StatesListUseCaseProvider = getE911StatesListUseCaseProvider;
  }

  @Override
  public StatesViewModel get() {
    return newInstance(getE911StatesListUseCaseProvider.get());
  }

  public static StatesViewModel_Factory create(
      Provider<GetE911StatesListUseCase> getE911StatesListUseCaseProvider) {
    return new StatesViewModel_Factory(getE911StatesListUseCaseProvider);
  }

  /**
   * Lets a caller with a use case in hand build the view model without a provider.
   */
  public static StatesViewModel newInstance(GetE911StatesListUseCase getE911StatesListUseCase) {
    return new StatesViewModel(getE911StatesListUseCase);
  }
}
