/*
 * Builds the app-wide object graph and hands objects out in two ways. Accessor methods return an
 * instance taken from a stored javax.inject Provider, or from a UseCasesModule factory call.
 * Inject methods write dependencies into objects the platform creates: the application, container
 * fragments and the push service. Each public inject passes its argument to a private injectX
 * helper, which calls the matching MembersInjector static methods in a fixed order. Fragments
 * bound through the builders module each get a small subcomponent, made by a nested factory that
 * rejects null fragments. Its inject reads the outer component's provider fields, so that state is
 * shared by every inner class.
 */
package us.dorvobex.purplevrs.di;
import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCommercialFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindEditVideoMailGreetingFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFireflyConnectFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFireflyTestDeviceFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLabsFeaturesListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindNumberLookupSearchFragment;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;
import us.dorvobex.purplevrs.notification.PushNotificationService;
import us.dorvobex.purplevrs.notification.PushNotificationService_MembersInjector;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.PhoenixApp_MembersInjector;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupSearchFragment;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupSearchFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

/**
 * The unchecked-warning suppression applies to the whole class, covering the nested subcomponent
 * types as well as the outer accessors.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Returned unchanged by app(); no provider wraps it, so every caller gets this one reference
     * for the component's lifetime.
     */
    private final Application application;
    /**
     * Passed as the first argument to each UseCasesModule factory call below, so both use-case
     * accessors go through this single module object.
     */
    private final UseCasesModule useCasesModule;
    /**
     * Held the same way as application: generalConfig() returns this same reference on every call
     * instead of asking a provider.
     */
    private final GeneralConfig generalConfig;

    /**
     * Each Provider field from here to the view-model factory backs one accessor or injection
     * step. Callers reach the object only through get(), so whether two calls share an instance is
     * decided by the provider, not by this class.
     */
    private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;
    private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IStatesRepository> provideStateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<AppStateHolder> provideAppStateHolderProvider;
    private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;
    private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<Gson> provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IIssueReportManager> provideIssueReportManagerProvider;
    private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IChatManager> provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<ICallManager> provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider;
    private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;
    /**
     * Read by every fragment subcomponent below, each injection calling get() on this one field.
     * The inner classes are declared without static for this reason: they need the enclosing
     * component to reach it.
     */
    private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;

    @Override
    public Application app() {
        return application;
    }

    /**
     * Unlike app() and generalConfig(), this goes through a provider on every call, so the result
     * is whatever that provider yields at the moment of the call.
     */
    @Override
    public AppStateHolder appStateHolder() {
        return provideAppStateHolderProvider.get();
    }

    @Override
    public GeneralConfig generalConfig() {
        return generalConfig;
    }

    /**
     * Fills the application's fields in a fixed order: the two dispatching injectors first, then
     * four use cases. Each value comes from a getter of this component at call time; nothing is
     * cached by this method, so a repeated call fetches every dependency again.
     */
    private PhoenixApp injectPhoenixApp(PhoenixApp instance) {
        // The activity dispatcher is set here and the fragment dispatcher on the next line; both
        // come from component getters, not from provider fields.
        PhoenixApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        PhoenixApp_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The four use-case calls that follow each set exactly one field; none of them reads a
        // value set by an earlier call in this method.
        PhoenixApp_MembersInjector.injectAddDeviceInventoryUseCase(instance, getAddDeviceInventoryUseCase());
        PhoenixApp_MembersInjector.injectGetCurrentUserUseCase(instance, getGetCurrentUserUseCase());
        PhoenixApp_MembersInjector.injectGetUsersListUseCase(instance, getGetUsersListUseCase());
        PhoenixApp_MembersInjector.injectUpdateNotificationAccordingToSipStateUseCase(instance, getUpdateNotificationAccordingToSipStateUseCase());
        return instance;
    }

    /**
     * Tab and details containers both use the BasePanelContainerFragment injector and receive only
     * the Cicerone holder, taken from the same provider with a separate get() per fragment.
     */
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
        BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
        return instance;
    }

    /**
     * Same single step as the tab container; only the fragment type passed in differs.
     */
    private DetailsPanelFragment injectDetailsPanelFragment(DetailsPanelFragment instance) {
        BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
        return instance;
    }

    /**
     * Sets three fields on the push service in order: the user repository and SDK manager straight
     * from their providers, then the SIP registration use case from a component getter.
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
        PushNotificationService_MembersInjector.injectMUserRepository(instance, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
        PushNotificationService_MembersInjector.injectSdkManager(instance, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
        PushNotificationService_MembersInjector.injectPerformSIPRegistrationUseCase(instance, getPerformSIPRegistrationUseCase());
        return instance;
    }

    /**
     * The helper's return value is dropped here; the passed object itself is filled in place, so
     * callers keep using their own reference.
     */
    @Override
    public void inject(PhoenixApp application) {
        injectPhoenixApp(application);
    }

    /**
     * Routes to the panel-container helper; the details fragment uses the same path below.
     */
    @Override
    public void inject(TabContainerFragment tabContainerFragment) {
        injectTabContainerFragment(tabContainerFragment);
    }

    @Override
    public void inject(DetailsPanelFragment detailsPanelFragment) {
        injectDetailsPanelFragment(detailsPanelFragment);
    }

    /**
     * Services are created by the platform, not by this graph, so they are filled through this
     * explicit call rather than by construction.
     */
    @Override
    public void inject(PushNotificationService service) {
        injectPushNotificationService(service);
    }

    /**
     * Built on every call rather than held in a provider field: the factory runs again with the
     * module, a freshly fetched Resources and the settings repository.
     */
    @Override
    public GetThemeUseCase provideGetThemeUseCase() {
        return UseCasesModule_ProvideGetThemeUseCaseFactory.provideGetThemeUseCase(useCasesModule, provideResourcesProvider.get(), provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }

    /**
     * This accessor and the provider-backed ones below only forward get(); they add no caching or
     * null checks of their own, so scoping rests entirely on each provider.
     */
    @Override
    public IAnalyticsLogger provideAnalyticsLogger() {
        return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public Gson provideGson() {
        return provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public ICallHistoryRepository provideCallHistoryRepository() {
        return provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    /**
     * The same settings provider also feeds both use-case factories, so those use cases and this
     * accessor read from one source.
     */
    @Override
    public ISettingsRepository provideSettingsRepository() {
        return provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IUserRepository provideUserRepository() {
        return provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public INetworkManager provideNetworkManager() {
        return provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IContactRepository provideContactRepository() {
        return provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public ISIPPropertiesRepository provideSIPPropertiesRepository() {
        return provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IFeatureConfigRepository provideFeatureConfigRepository() {
        return provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public ISIPRegistrationManager provideSIPRegistrationManager() {
        return provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    /**
     * The accessor spells SIP in capitals while the field uses Sip; both refer to the one
     * ISipMessageReader provider.
     */
    @Override
    public ISipMessageReader provideSIPMessageReader() {
        return provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public ISDKManager provideSDKManager() {
        return provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IChatManager provideChatManager() {
        return provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IPurpleMailRepository providePurpleMailRepository() {
        return providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IGooglePlaceRepository provideGooglePlaceRepository() {
        return provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    /**
     * The accessor name says States while the field says State; both refer to the one
     * IStatesRepository provider.
     */
    @Override
    public IStatesRepository provideStatesRepository() {
        return provideStateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IEnvironmentRepository provideEnvironmentRepository() {
        return provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IIssueReportManager provideIssueReportManager() {
        return provideIssueReportManagerProvider.get();
    }

    @Override
    public ICallManager provideCallManager() {
        return provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    @Override
    public IVideoManager provideVideoManager() {
        return provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get();
    }

    /**
     * Like provideGetThemeUseCase, runs its factory on each call; this one needs only the module
     * and the settings repository, not Resources.
     */
    @Override
    public GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase() {
        return UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.provideGetPopLightsFeatureStateUseCase(useCasesModule, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }

    /**
     * Each create call yields a new subcomponent object; the subcomponent holds no state of its
     * own and draws everything from the enclosing component.
     */
    private final class VideoMailGreetingFragmentSubcomponentFactory implements BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent create(VideoMailGreetingFragment fragment) {
            // Preconditions.checkNotNull throws a NullPointerException for a null fragment, so no
            // subcomponent is ever built for a null argument.
            Preconditions.checkNotNull(fragment);
            return new VideoMailGreetingFragmentSubcomponentImpl(fragment);
        }
    }

    private final class VideoMailGreetingFragmentSubcomponentImpl implements BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent {
        private VideoMailGreetingFragmentSubcomponentImpl(VideoMailGreetingFragment fragment) {
        }

        /**
         * Sets only the BaseTabContentFragment view-model factory; no fields declared by the
         * greeting fragment itself are set here.
         */
        private VideoMailGreetingFragment injectVideoMailGreetingFragment(VideoMailGreetingFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(VideoMailGreetingFragment fragment) {
            injectVideoMailGreetingFragment(fragment);
        }
    }

    /**
     * Same create pattern as the greeting factory: a null fragment fails the check, otherwise a
     * fresh subcomponent is returned.
     */
    private final class CommercialFragmentSubcomponentFactory implements BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent create(CommercialFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommercialFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Its only job is the injection below, which reads two provider fields of the enclosing
     * component.
     */
    private final class CommercialFragmentSubcomponentImpl implements BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent {
        private CommercialFragmentSubcomponentImpl(CommercialFragment fragment) {
        }

        /**
         * Uses CommercialFragment's own injector rather than the base-tab one, setting the
         * view-model factory first and the analytics logger second.
         */
        private CommercialFragment injectCommercialFragment(CommercialFragment instance) {
            CommercialFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            CommercialFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
            return instance;
        }

        @Override
        public void inject(CommercialFragment fragment) {
            injectCommercialFragment(fragment);
        }
    }

    /**
     * Builds one subcomponent per create call after the same null check used by the other fragment
     * factories.
     */
    private final class LabsFeaturesListFragmentSubcomponentFactory implements BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent create(LabsFeaturesListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LabsFeaturesListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class LabsFeaturesListFragmentSubcomponentImpl implements BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent {
        private LabsFeaturesListFragmentSubcomponentImpl(LabsFeaturesListFragment fragment) {
        }

        /**
         * Sets two fields from one provider with two separate get() calls: first the base-tab
         * factory, then the list fragment's own viewModelFactory. Whether both fields end up
         * holding the same object depends on what the provider returns for each call.
         */
        private LabsFeaturesListFragment injectLabsFeaturesListFragment(LabsFeaturesListFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            LabsFeaturesListFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(LabsFeaturesListFragment fragment) {
            injectLabsFeaturesListFragment(fragment);
        }
    }

    /**
     * Null check, then a new subcomponent, exactly as in the other factories.
     */
    private final class FireflyTestDeviceFragmentSubcomponentFactory implements BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent create(FireflyTestDeviceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FireflyTestDeviceFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FireflyTestDeviceFragmentSubcomponentImpl implements BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent {
        private FireflyTestDeviceFragmentSubcomponentImpl(FireflyTestDeviceFragment fragment) {
        }

        /**
         * Same single base-tab step as the greeting and connect fragments.
         */
        private FireflyTestDeviceFragment injectFireflyTestDeviceFragment(FireflyTestDeviceFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FireflyTestDeviceFragment fragment) {
            injectFireflyTestDeviceFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment before building the subcomponent, matching the other factories.
     */
    private final class FireflyConnectFragmentSubcomponentFactory implements BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent create(FireflyConnectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FireflyConnectFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FireflyConnectFragmentSubcomponentImpl implements BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent {
        private FireflyConnectFragmentSubcomponentImpl(FireflyConnectFragment fragment) {
        }

        /**
         * Only the base-tab view-model factory is set; the connect fragment receives nothing else
         * from this component.
         */
        private FireflyConnectFragment injectFireflyConnectFragment(FireflyConnectFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FireflyConnectFragment fragment) {
            injectFireflyConnectFragment(fragment);
        }
    }

    /**
     * Last of the fragment factories; same null check and fresh subcomponent per call.
     */
    private final class NumberLookupSearchFragmentSubcomponentFactory implements BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent create(NumberLookupSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NumberLookupSearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class NumberLookupSearchFragmentSubcomponentImpl implements BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent {
        private NumberLookupSearchFragmentSubcomponentImpl(NumberLookupSearchFragment fragment) {
        }

        /**
         * Unlike the other tab fragments here, only NumberLookupSearchFragment's own injector is
         * called, so the base-tab factory field is not set by this component.
         */
        private NumberLookupSearchFragment injectNumberLookupSearchFragment(NumberLookupSearchFragment instance) {
            NumberLookupSearchFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(NumberLookupSearchFragment fragment) {
            injectNumberLookupSearchFragment(fragment);
        }
    }
}
