/*
 * Builds and holds an application-wide graph of objects: managers for the SDK, video, SIP
 * registration and SIP messages, repositories, the Room-style AppDatabase, Resources, a result
 * router, many use cases, screen view models, and factories for per-screen subcomponents. Callers
 * start from builder(), which returns an AppComponent.Builder, and instances come from the private
 * constructor. The constructor takes seven module objects plus the Application, an AuthConfig, a
 * GeneralConfig and an IEnvironmentDataSource, stores three of those values, then runs three
 * initialize steps in a fixed order. Each dependency is held as a javax.inject Provider, so
 * nothing is produced from a field until its get() is called.
 */
package us.dorvobex.purplevrs.di;
import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.database.AppDatabase;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.di.module.AppModule;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindEditVideoMailGreetingFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailVideoFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSelfCertificateFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendDtmfDialPadFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendSecondNumberFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSettingsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindStatesFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSuccessRegistrationFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindTabContainerFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindVCOSettingsActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindWhatsNewFragment;
import us.dorvobex.purplevrs.di.module.DBModule;
import us.dorvobex.purplevrs.di.module.NavigationModule;
import us.dorvobex.purplevrs.di.module.NetworkModule;
import us.dorvobex.purplevrs.di.module.RepositoryModule;
import us.dorvobex.purplevrs.di.module.SIPModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.RequestCollectingCallStatForReportUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;
import us.dorvobex.purplevrs.usecase.SendCollectedCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.numberlookup.SaveLocationUseCase;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

// Wires the app's dependency graph: provider fields for the use cases, repositories, view models
// and fragment subcomponent factories, set up by the initialize steps run from the constructor.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held directly rather than behind a Provider, so reading it needs no get() call. Being final,
   * it is assigned exactly once, in the constructor, and stays the same for the component's whole
   * life.
   */
  private final GeneralConfig generalConfig;

  /**
   * The module object itself is kept, not only providers built from it, so it stays reachable
   * after construction. Like the other two final fields, it is assigned before any initialize step
   * runs.
   */
  private final UseCasesModule useCasesModule;

  /**
   * The Application passed to the constructor. It is stored as a plain final reference, unlike the
   * Resources further down, which sit behind a Provider.
   */
  private final Application application;

  /**
   * Typed by the concrete ResultRouter class rather than an interface, so any code reading it is
   * tied to that class. All Provider fields from here down are non-final, so none of them is set
   * by the constructor's own assignments.
   */
  private Provider<ResultRouter> provideRouterProvider;

  /**
   * The field is typed by the ISDKManager interface, so code reading it depends only on that
   * interface. The odd suffix is part of the field name and appears on several manager and
   * repository fields, so each must be referred to by its full name.
   */
  private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * From here, most use case providers are typed by their concrete use case classes. Swapping in a
   * different implementation would therefore mean changing the field type itself, not just what is
   * bound to it.
   */
  private Provider<SortContactsUseCase> provideSortContactsUseCaseProvider;

  private Provider<SendDTMFToneUseCase> provideSendDTMFToneUseCaseProvider;

  private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<RetrieveCallUseCase> provideRetrieveCallUseCaseProvider;

  private Provider<SwitchCameraUseCase> provideSwitchCameraUseCaseProvider;

  private Provider<UnregisterLocalVideoViewUseCase> provideUnregisterLocalVideoViewUseCaseProvider;

  private Provider<UnregisterRemoteVideoViewUseCase> provideUnregisterRemoteVideoViewUseCaseProvider;

  private Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider;

  private Provider<StartObserveSipMessageUseCase> startObserveSipMessageUseCaseProvider;

  private Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider;

  /**
   * The constructor receives a plain AuthConfig value, while this field holds an AuthConfig behind
   * a Provider. Readers of the field must call get() to reach the value.
   */
  private Provider<AuthConfig> pwsAuthProvider;

  private Provider<InitialCallVideoUseCase> provideSetIncomingCallVideoUseCaseProvider;

  private Provider<RequestCollectingCallStatForReportUseCase> provideRequestCollectingCallStatForReportUseCaseProvider;

  private Provider<RequestLocalVideoEncoderOrientationModeUseCase> provideRequestLocalVideoEncoderOrientationModeUseCaseProvider;

  private Provider<SetAnnounceReplayUseCase> provideSetAnnounceReplayUseCaseProvider;

  private Provider<SetClearNumberHistoryLookupUseCase> provideSetClearNumberHistoryLookupUseCaseProvider;

  private Provider<SetChatPreviewLinesOptionUseCase> provideSetChatPreviewLinesOptionUseCaseProvider;

  private Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider;

  private Provider<SetMailReadUseCase> provideSetMailReadUseCaseProvider;

  private Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  /**
   * Repository providers such as this one are typed by I-prefixed interfaces from the core api
   * package, which keeps their users independent of any concrete repository class.
   */
  private Provider<IStatesRepository> provideStateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<SaveLocationUseCase> provideSaveLocationUseCaseProvider;

  private Provider<SaveE911AddressUseCase> provideSaveE911AddressUseCaseProvider;

  private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ContactsSortUseCase> provideSetContactsSortUseCaseProvider;

  private Provider<SubmitReportUseCase> provideSubmitReportUseCaseProvider;

  /**
   * The SIP registration manager is exposed through ISIPRegistrationManager. It sits among the use
   * case fields, so field order here does not group dependencies by kind.
   */
  private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private Provider<SetDefaultTabUseCase> provideSetDefaultTabUseCaseProvider;

  private Provider<RemoveMailUseCase> provideRemoveMailUseCaseProvider;

  private Provider<SendCollectedCallStatisticsUseCase> provideSendCollectedCallStatisticsUseCaseProvider;

  private Provider<UnblockNumberUseCase> provideUnblockNumberUseCaseProvider;

  private Provider<SelectAccountUseCase> provideSelectAccountUseCaseProvider;

  private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

  private Provider<TestPopLightUseCase> provideTestPopLightUseCaseProvider;

  private Provider<ResetColorSlotsListUseCase> provideResetColorSlotsListProvider;

  private Provider<UpdatePopDeviceUseCase> provideUpdatePopDeviceProvider;

  private Provider<RemoveAllCallHistoryUseCase> provideRemoveAllCallHistoryUseCaseProvider;

  private Provider<RemoveCallHistoryRecordUseCase> provideRemoveCallHistoryRecordUseCaseProvider;

  private Provider<SyncCallHistoryUseCase> provideSyncCallHistoryUseCaseProvider;

  private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private Provider<UpdateSlotColorUseCase> provideUpdateSlotColorUseCaseProvider;

  private Provider<TrackUser10DNumberChangesUseCase> provideTrackUser10DNumberChangesUseCaseProvider;

  private Provider<SpecialInstructionsUseCase> provideSetSpecialInstructionsUseCaseProvider;

  private Provider<SetInterpreterLanguageUseCase> provideSetInterpreterLanguageUseCaseProvider;

  /**
   * View model providers are typed by the concrete view model classes. A get() on one of them
   * yields a view model object, not a factory for one.
   */
  private Provider<PurpleMailViewModel> purpleMailViewModelProvider;

  private Provider<StatesViewModel> statesViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SendSecondNumberViewModel> sendSecondNumberViewModelProvider;

  private Provider<VCOSettingsViewModel> vCOSettingsViewModelProvider;

  private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

  private Provider<PurpleMailPlayerViewModel> purpleMailPlayerViewModelProvider;

  private Provider<VideoMailGreetingViewModel> videoMailGreetingViewModelProvider;

  /**
   * Holds a provider of a subcomponent Factory, not of a fragment. Calling get() yields an object
   * that creates a subcomponent, and that subcomponent is what serves one screen. There are twelve
   * fields of this shape, one for each BuildersModule_Bind class imported above.
   */
  private Provider<BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory> purpleMailFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory> purpleMailVideoFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory> selfCertificateFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory> sendDtmfDialPadFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory> sendSecondNumberFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory> statesFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory> successRegistrationFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory> tabContainerFragmentSubcomponentFactoryProvider;

  /**
   * Of the twelve factory providers, this is the only one whose bound type is an activity rather
   * than a fragment.
   */
  private Provider<BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory> vCOSettingsActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory> videoMailGreetingFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

  /**
   * Resources is reached through a Provider, so code that needs it calls get() instead of reading
   * the stored application field.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * The database is exposed as the concrete AppDatabase type, while the repositories declared next
   * are exposed through interfaces.
   */
  private Provider<AppDatabase> provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<SetThemeUseCase> provideSetThemeUseCaseProvider;

  private Provider<SwitchEnvironmentUseCase> provideSwitchEnvironmentUseCaseProvider;

  /**
   * Last of the Provider fields. Like every field without final, it holds null until code assigns
   * it, so any read before that assignment gets null.
   */
  private Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider;

  /**
   * Private, so only code inside this class can call it, and outside code has to go through
   * builder(). Of the eleven arguments, only three are kept in fields by this body; the rest are
   * used only by being passed on to the initialize steps.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      NavigationModule navigationModuleParam,
      NetworkModule networkModuleParam,
      DBModule dBModuleParam,
      RepositoryModule repositoryModuleParam,
      SIPModule sipModuleParam,
      UseCasesModule useCasesModuleParam,
      Application applicationParam, AuthConfig pwsAuthConfig,
      GeneralConfig generalConfig, IEnvironmentDataSource environmentDataSource) {
    // Assigning the three final fields before the initialize calls matters because in Java a final
    // field read before its assignment in a constructor returns null. Any initialize step that
    // reads these fields therefore sees the passed values.
    this.application = applicationParam;
    this.generalConfig = generalConfig;
    this.useCasesModule = useCasesModuleParam;
    // The first of three steps. Each one receives the same eleven arguments in the same order.
    initialize(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sipModuleParam, useCasesModuleParam, applicationParam, pwsAuthConfig, generalConfig, environmentDataSource);
    // Runs only after the first step has returned. A step that reads a Provider field set by an
    // earlier step depends on this order, and swapping the calls could leave such a field null
    // when it is read.
    initialize2(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sipModuleParam, useCasesModuleParam, applicationParam, pwsAuthConfig, generalConfig, environmentDataSource);
    // The last step. Once it returns, construction is finished and the new instance is handed back
    // to whoever called the constructor.
    initialize3(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sipModuleParam, useCasesModuleParam, applicationParam, pwsAuthConfig, generalConfig, environmentDataSource);
  }

  /**
   * The only public way shown to obtain an instance, since the constructor is private. The return
   * type is AppComponent.Builder, so callers depend on that builder contract rather than on a
   * concrete class.
   */
  public static AppComponent.Builder builder() {
    // Creates a fresh Builder on each call, so separate calls do not share any builder state.
    return new Builder();
  }
}
