/*
 * Builds LaunchViewModel instances from eleven injected dependencies. The factory holds one
 * Provider per constructor argument, stored by create or by the constructor. Each call to get asks
 * every provider for a value and passes the results, in order, to newInstance, which calls the
 * LaunchViewModel constructor. Callers that already hold the values can call newInstance directly
 * and skip the providers. Nothing is cached here, so every get yields a new view model.
 */
package us.dorvobex.purplevrs.ui.launch;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  /**
   * The eleven provider fields are set once in the constructor and read only in get. Their
   * declaration order matches the argument order of newInstance and of the LaunchViewModel
   * constructor.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private final Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  /**
   * Stores the providers as given, without checking for null. A null provider only shows up later,
   * as a NullPointerException when get calls it.
   */
  public LaunchViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<Resources> resourcesProvider,
      Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.getIgnoringBatteryOptimizationStatusUseCaseProvider = getIgnoringBatteryOptimizationStatusUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    this.changeContactSortingTypeUseCaseProvider = changeContactSortingTypeUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.checkDLRAvailabilityStatusUseCaseProvider = checkDLRAvailabilityStatusUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each provider is asked once per call, left to right, so any work or scoping a provider does
    // happens every time a view model is built. If one provider throws, no view model is created
    // and the later providers are not called. The arguments are positional, so their order must
    // match newInstance's parameter list.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), resourcesProvider.get(), getIgnoringBatteryOptimizationStatusUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), removeUserUseCaseProvider.get(), reLoginUseCaseProvider.get(), changeContactSortingTypeUseCaseProvider.get(), featureConfigUseCaseProvider.get(), checkDLRAvailabilityStatusUseCaseProvider.get(), checkPermissionsUseCaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. The parameter order is the same, so both
   * must change together with newInstance when a dependency is added or removed.
   */
  public static LaunchViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<Resources> resourcesProvider,
      Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider) {
    return new LaunchViewModel_Factory(appContextProvider, sdkManagerProvider, resourcesProvider, getIgnoringBatteryOptimizationStatusUseCaseProvider, getCurrentUserUseCaseProvider, removeUserUseCaseProvider, reLoginUseCaseProvider, changeContactSortingTypeUseCaseProvider, featureConfigUseCaseProvider, checkDLRAvailabilityStatusUseCaseProvider, checkPermissionsUseCaseProvider);
  }

  /**
   * The one place in this class where the LaunchViewModel constructor is called, shared by get and
   * by callers with ready values. Adding a dependency to the view model means updating this
   * signature, get, create, the constructor and the fields in step.
   */
  public static LaunchViewModel newInstance(Context appContext, ISDKManager sdkManager,
      Resources resources,
      GetIgnoringBatteryOptimizationStatusUseCase getIgnoringBatteryOptimizationStatusUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase, RemoveUserUseCase removeUserUseCase,
      ReLoginUseCase reLoginUseCase,
      ChangeContactSortingTypeUseCase changeContactSortingTypeUseCase,
      FeatureConfigUseCase featureConfigUseCase,
      CheckDLRAvailabilityStatusUseCase checkDLRAvailabilityStatusUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase) {
    return new LaunchViewModel(appContext, sdkManager, resources, getIgnoringBatteryOptimizationStatusUseCase, getCurrentUserUseCase, removeUserUseCase, reLoginUseCase, changeContactSortingTypeUseCase, featureConfigUseCase, checkDLRAvailabilityStatusUseCase, checkPermissionsUseCase);
  }
}
