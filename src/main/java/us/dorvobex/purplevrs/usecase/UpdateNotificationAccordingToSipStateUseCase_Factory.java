/*
 * Creates UpdateNotificationAccordingToSipStateUseCase instances for Dagger from four providers:
 * an Android Context, the SDK manager, the SIP registration manager and a GetUsersListUseCase.
 * get() resolves each provider once per call and passes the results to newInstance, which runs the
 * use case constructor. create() is the static entry point that wraps the four providers in a
 * factory.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class UpdateNotificationAccordingToSipStateUseCase_Factory implements Factory<UpdateNotificationAccordingToSipStateUseCase> {
  /**
   * This provider supplies the Android Context handed to the use case. The factory stores it
   * unresolved, so the Context is fetched again on each get().
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  /**
   * Another use case is injected as a dependency here. Getting this factory's product therefore
   * also builds or fetches a GetUsersListUseCase through its own provider.
   */
  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public UpdateNotificationAccordingToSipStateUseCase_Factory(
      Provider<Context> appContextProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  @Override
  public UpdateNotificationAccordingToSipStateUseCase get() {
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), getUsersListUseCaseProvider.get());
  }

  public static UpdateNotificationAccordingToSipStateUseCase_Factory create(
      Provider<Context> appContextProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new UpdateNotificationAccordingToSipStateUseCase_Factory(appContextProvider, sdkManagerProvider, sipRegistrationManagerProvider, getUsersListUseCaseProvider);
  }

  public static UpdateNotificationAccordingToSipStateUseCase newInstance(Context appContext,
      ISDKManager sdkManager, ISIPRegistrationManager sipRegistrationManager,
      GetUsersListUseCase getUsersListUseCase) {
    return new UpdateNotificationAccordingToSipStateUseCase(appContext, sdkManager, sipRegistrationManager, getUsersListUseCase);
  }
}
