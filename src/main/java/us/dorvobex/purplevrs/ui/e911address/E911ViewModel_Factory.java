/*
 * Creates E911ViewModel instances by taking one value from each of nine Providers and passing
 * them, in constructor order, to newInstance. The dependencies are the application Context,
 * reading and saving the E911 address, the current user, updates to that user including its DLR
 * state, emergency-location setup, permission checks and feature configuration. create builds the
 * factory from the providers, get() resolves them at call time, and newInstance builds a view
 * model from values already resolved.
 */
package us.dorvobex.purplevrs.ui.e911address;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

public final class E911ViewModel_Factory implements Factory<E911ViewModel> {
  /**
   * Each provider is held unresolved, and nothing is fetched until get() runs, so the factory can
   * exist before its dependencies are available.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider;

  private final Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  public E911ViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider,
      Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    // Only stores the providers; none of them is called here.
    this.appContextProvider = appContextProvider;
    this.getE911AddressUseCaseProvider = getE911AddressUseCaseProvider;
    this.saveE911AddressUseCaseProvider = saveE911AddressUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.setupSendEmergencyLocationFeatureUseCaseProvider = setupSendEmergencyLocationFeatureUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.updateUserDLRStateUseCaseProvider = updateUserDLRStateUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
  }

  @Override
  public E911ViewModel get() {
    // All nine providers are called left to right on each get(), so every call yields a new view
    // model. A provider that throws stops creation before the constructor runs, and the providers
    // called before it have already run.
    return newInstance(appContextProvider.get(), getE911AddressUseCaseProvider.get(), saveE911AddressUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), setupSendEmergencyLocationFeatureUseCaseProvider.get(), updateUserUseCaseProvider.get(), updateUserDLRStateUseCaseProvider.get(), checkPermissionsUseCaseProvider.get(), featureConfigUseCaseProvider.get());
  }

  public static E911ViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetE911AddressUseCase> getE911AddressUseCaseProvider,
      Provider<SaveE911AddressUseCase> saveE911AddressUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    // Equivalent to the constructor, offered as a static entry point taking the same nine
    // providers in the same order.
    return new E911ViewModel_Factory(appContextProvider, getE911AddressUseCaseProvider, saveE911AddressUseCaseProvider, getCurrentUserUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider, updateUserUseCaseProvider, updateUserDLRStateUseCaseProvider, checkPermissionsUseCaseProvider, featureConfigUseCaseProvider);
  }

  public static E911ViewModel newInstance(Context appContext,
      GetE911AddressUseCase getE911AddressUseCase,
      SaveE911AddressUseCase saveE911AddressUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase,
      UpdateUserUseCase updateUserUseCase,
      UpdateUserDLRStateUseCase updateUserDLRStateUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase, FeatureConfigUseCase featureConfigUseCase) {
    // Every parameter has a distinct type, so if the view model's constructor reorders or adds a
    // dependency, this call stops compiling until this list, get() and create are updated
    // together.
    return new E911ViewModel(appContext, getE911AddressUseCase, saveE911AddressUseCase, getCurrentUserUseCase, setupSendEmergencyLocationFeatureUseCase, updateUserUseCase, updateUserDLRStateUseCase, checkPermissionsUseCase, featureConfigUseCase);
  }
}
