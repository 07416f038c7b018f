package di;
import android.content.Context;

import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetAddDeviceInventoryUseCaseFactory;
import di.module.UseCasesModule_ProvideGetCurrentUserUseCaseFactory;
import di.module.UseCasesModule_ProvideGetUsersListUseCaseFactory;

import java.util.Collections;

import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetIpAddressUseCase;
import us.dorvobex.purplevrs.usecase.GetPreferredAudioDeviceUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.ReportFailoverEventUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase;

/**
 * Dagger component holding the app-wide providers; each private method below builds a fresh use
 * case object on every call, while the providers decide whether their own values are shared.
 */
public final class DaggerAppComponent {

  /**
   * Implementation of AppComponent; the provider fields are filled before use and read with get()
   * at each call, so a use case sees whatever instance its provider hands out at that moment.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> provideApplicationContextProvider;

    private Provider<Gson> provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<AppStateHolder> provideAppStateHolderProvider;

    private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private final UseCasesModule useCasesModule;

    /**
     * Builds the injector from the map of injector factories plus an empty second map, so only
     * classes keyed in the first map can be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Unlike most methods here, this one goes through UseCasesModule, so its construction rule
     * lives in that module and needs the module instance passed in.
     */
    private AddDeviceInventoryUseCase addDeviceInventoryUseCase() {
      return UseCasesModule_GetAddDeviceInventoryUseCaseFactory.getAddDeviceInventoryUseCase(useCasesModule, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Module-provided like the users-list use case; both read from the same user repository
     * provider.
     */
    private GetCurrentUserUseCase getCurrentUserUseCase() {
      return UseCasesModule_ProvideGetCurrentUserUseCaseFactory.provideGetCurrentUserUseCase(useCasesModule, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private GetUsersListUseCase getUsersListUseCase() {
      return UseCasesModule_ProvideGetUsersListUseCaseFactory.provideGetUsersListUseCase(useCasesModule, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private GetPreferredAudioDeviceUseCase getPreferredAudioDeviceUseCase() {
      return new GetPreferredAudioDeviceUseCase(preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private UpdateNotificationAccordingToSipStateUseCase updateNotificationAccordingToSipStateUseCase() {
      // Calls getUsersListUseCase() directly, so each notification use case gets its own
      // users-list use case rather than a shared one.
      return new UpdateNotificationAccordingToSipStateUseCase(provideApplicationContextProvider.get(), provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), getUsersListUseCase());
    }

    private SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase() {
      return new SetupSendEmergencyLocationFeatureUseCase(provideApplicationContextProvider.get(), provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private GetRedirectLogsToFileUseCase getRedirectLogsToFileUseCase() {
      return new GetRedirectLogsToFileUseCase(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private FeatureConfigUseCase featureConfigUseCase() {
      return new FeatureConfigUseCase(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private ObserveSIPRegistrationEventsUseCase observeSIPRegistrationEventsUseCase() {
      return new ObserveSIPRegistrationEventsUseCase(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Needs both the app state holder and the SIP registration manager;
     * ObserveSIPRegistrationEventsUseCase reads from the same manager provider.
     */
    private PerformSIPRegistrationUseCase performSIPRegistrationUseCase() {
      return new PerformSIPRegistrationUseCase(provideAppStateHolderProvider.get(), provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Uses the settings repository, network manager and Gson, the same three dependencies as
     * RegistrationPushNotificationTokenUseCase, though in a different argument order.
     */
    private UnsubscribePushNotificationsUseCase unsubscribePushNotificationsUseCase() {
      return new UnsubscribePushNotificationsUseCase(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Depends only on the user repository; any other sign-out cleanup has to be done by the
     * caller.
     */
    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Network manager, mail repository and Gson are passed in that order; swapping them would not
     * compile because each parameter has a distinct type.
     */
    private SyncVideoMailsUseCase syncVideoMailsUseCase() {
      return new SyncVideoMailsUseCase(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private RefreshUserUseCase refreshUserUseCase() {
      return new RefreshUserUseCase(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Device id and IP address use cases take only the application context, so they can be built
     * without any repository.
     */
    private GetDeviceIdUseCase getDeviceIdUseCase() {
      return new GetDeviceIdUseCase(provideApplicationContextProvider.get());
    }

    private GetIpAddressUseCase getIpAddressUseCase() {
      return new GetIpAddressUseCase(provideApplicationContextProvider.get());
    }

    /**
     * Gets the environment repository together with the network manager, the same pairing
     * FeatureConfigUseCase uses with the feature config repository.
     */
    private ReportFailoverEventUseCase reportFailoverEventUseCase() {
      return new ReportFailoverEventUseCase(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    private RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase() {
      return new RegistrationPushNotificationTokenUseCase(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

  }
}
