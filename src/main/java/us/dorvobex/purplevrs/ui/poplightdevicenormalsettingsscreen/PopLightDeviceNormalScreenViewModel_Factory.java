/*
 * Builds PopLightDeviceNormalScreenViewModel instances for Dagger from five providers: a Context,
 * and use cases for updating a pop device, getting and resetting color slot lists, and getting the
 * current user. create and the constructor only store the providers. get pulls one value from each
 * provider, in constructor order, and passes them to newInstance, which is the only place here
 * that calls the view model constructor. Nothing is kept between calls, so each get returns a new
 * view model.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopLightDeviceNormalScreenViewModel_Factory implements Factory<PopLightDeviceNormalScreenViewModel> {
  // Only providers are held, so no dependency is resolved until get is called.
  private final Provider<Context> contextProvider;

  private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

  private final Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider;

  private final Provider<ResetColorSlotsListUseCase> resetColorSlotsListProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public PopLightDeviceNormalScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
      Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider,
      Provider<ResetColorSlotsListUseCase> resetColorSlotsListProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
    this.getColorSlotsListUseCaseProvider = getColorSlotsListUseCaseProvider;
    this.resetColorSlotsListProvider = resetColorSlotsListProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public PopLightDeviceNormalScreenViewModel get() {
    // Providers are resolved left to right in constructor order: context, update, get slots, reset
    // slots, current user. If one throws, the later ones are not asked and no view model is built.
    return newInstance(contextProvider.get(), updatePopDeviceUseCaseProvider.get(), getColorSlotsListUseCaseProvider.get(), resetColorSlotsListProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static PopLightDeviceNormalScreenViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
      Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider,
      Provider<ResetColorSlotsListUseCase> resetColorSlotsListProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new PopLightDeviceNormalScreenViewModel_Factory(contextProvider, updatePopDeviceUseCaseProvider, getColorSlotsListUseCaseProvider, resetColorSlotsListProvider, getCurrentUserUseCaseProvider);
  }

  // Static path for callers that already hold the five instances. The short parameter names stand
  // for the same five dependencies and pass unchanged, in order, to the constructor.
  public static PopLightDeviceNormalScreenViewModel newInstance(Context cxt,
      UpdatePopDeviceUseCase upduc, GetColorSlotsListUseCase gcsluc,
      ResetColorSlotsListUseCase rcsluc, GetCurrentUserUseCase gcuuc) {
    return new PopLightDeviceNormalScreenViewModel(cxt, upduc, gcsluc, rcsluc, gcuuc);
  }
}
