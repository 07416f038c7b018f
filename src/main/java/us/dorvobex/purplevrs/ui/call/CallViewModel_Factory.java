/*
 * Builds CallViewModel objects for Dagger from 37 javax.inject Provider objects, one for each
 * constructor dependency of the view model. The constructor or the static create method stores the
 * providers in final fields. Each call to get() then reads one value from every provider and
 * passes them, in constructor order, to newInstance, which calls the CallViewModel constructor.
 * Nothing is cached between calls, so every get() returns a newly built view model, while the
 * dependencies it receives are whatever the providers hand back. Callers that already hold the
 * dependencies can skip the providers and call newInstance directly.
 */
package us.dorvobex.purplevrs.ui.call;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.tools.AutoCaller;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

/**
 * Implements Dagger's Factory contract, which is a Provider of CallViewModel. The class keeps no
 * mutable state, only the final provider references set once in the constructor. Any thread-safety
 * of get() therefore depends on the providers it calls and on the CallViewModel constructor, not
 * on this class.
 */
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  /**
   * Supplies the Android Context that becomes the first constructor argument. This field begins a
   * group of application-wide objects: app state, general configuration, the call, chat, SIP
   * registration and SDK managers, the contact and environment repositories, and the analytics
   * logger. That group comes before all the use-case providers in every parameter list here.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<IChatManager> chatManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Starts the use-case providers, which run in this order through the constructor, create, get()
   * and newInstance. The local and remote video-view use cases arrive as register and unregister
   * pairs, each pair in adjacent slots.
   */
  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  private final Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider;

  private final Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider;

  private final Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider;

  private final Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider;

  private final Provider<SwitchCameraUseCase> switchCameraUseCaseProvider;

  private final Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  /**
   * The field name drops the UseCase suffix that its neighbours carry, but its parameter in
   * newInstance is named startObserveSipMessageUseCase. Keep the name as it stands when searching,
   * because the two names differ.
   */
  private final Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider;

  private final Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider;

  private final Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

  private final Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider;

  private final Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider;

  /**
   * The user repository and the auto-caller come after every use case, although the repository is
   * an interface-style dependency like those in the first group. Any reordering must change the
   * constructor, create, get() and newInstance together so that they match the CallViewModel
   * constructor.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<AutoCaller> autoCallerProvider;

  /**
   * Stores each provider without calling it, so building the factory costs nothing and resolves no
   * dependency yet. The constructor checks nothing, so every provider must be non-null. A null one
   * is only found later, when get() calls get() on it and throws NullPointerException. The
   * parameter types are all distinct, so passing providers in the wrong slots fails to compile
   * instead of silently mixing them up.
   */
  public CallViewModel_Factory(Provider<Context> appContextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<GeneralConfig> generalConfigProvider, Provider<ICallManager> callManagerProvider,
      Provider<IChatManager> chatManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<IContactRepository> contactRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider,
      Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider,
      Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider,
      Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider,
      Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider,
      Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider,
      Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<AutoCaller> autoCallerProvider) {
    // The assignments copy parameters to fields of the same name one by one. Each field is final,
    // so this is the only place a provider can be set, and a factory instance can never switch to
    // different dependencies later.
    this.appContextProvider = appContextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.callManagerProvider = callManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.registerRemoteVideoViewUseCaseProvider = registerRemoteVideoViewUseCaseProvider;
    this.unregisterRemoteVideoViewUseCaseProvider = unregisterRemoteVideoViewUseCaseProvider;
    this.sendDTMFToneUseCaseProvider = sendDTMFToneUseCaseProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.itrsLookupUseCaseProvider = itrsLookupUseCaseProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.getLocalVideoPositionUseCaseProvider = getLocalVideoPositionUseCaseProvider;
    this.changeLocalVideoPositionUseCaseProvider = changeLocalVideoPositionUseCaseProvider;
    this.switchCameraUseCaseProvider = switchCameraUseCaseProvider;
    this.sendSecondNumberUseCaseProvider = sendSecondNumberUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.startObserveSipMessageProvider = startObserveSipMessageProvider;
    this.stopObserveSipMessageUseCaseProvider = stopObserveSipMessageUseCaseProvider;
    this.observeStationMessagesUseCaseProvider = observeStationMessagesUseCaseProvider;
    this.sendCommandToStationUseCaseProvider = sendCommandToStationUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getLabsModeUseCaseProvider = getLabsModeUseCaseProvider;
    this.getSendPortraitVideoUseCaseProvider = getSendPortraitVideoUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.setupSendEmergencyLocationFeatureUseCaseProvider = setupSendEmergencyLocationFeatureUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    // The last assignment completes the set of 37 providers. From here on the factory is fully
    // initialised, and get() may be called any number of times.
    this.autoCallerProvider = autoCallerProvider;
  }

  /**
   * Resolves dependencies lazily at each call, not once at construction. So two calls to get()
   * give two distinct CallViewModel objects, and each one asks every provider again. Whether those
   * providers return shared or fresh dependency objects depends on how they were bound, which this
   * class does not control.
   */
  @Override
  public CallViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // written, from appContextProvider to autoCallerProvider. That order matters only if a
    // provider has side effects or depends on another being resolved first. If any provider
    // throws, the exception leaves get() unchanged, the CallViewModel constructor is never
    // reached, and values already obtained from earlier providers are left unused.
    return newInstance(appContextProvider.get(), appStateHolderProvider.get(), generalConfigProvider.get(), callManagerProvider.get(), chatManagerProvider.get(), sipRegistrationManagerProvider.get(), sdkManagerProvider.get(), contactRepositoryProvider.get(), analyticsLoggerProvider.get(), environmentRepositoryProvider.get(), registerLocalVideoViewUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), registerRemoteVideoViewUseCaseProvider.get(), unregisterRemoteVideoViewUseCaseProvider.get(), sendDTMFToneUseCaseProvider.get(), getCurrentUserByIDUseCaseProvider.get(), initialCallVideoUseCaseProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), itrsLookupUseCaseProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), getLocalVideoPositionUseCaseProvider.get(), changeLocalVideoPositionUseCaseProvider.get(), switchCameraUseCaseProvider.get(), sendSecondNumberUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), startObserveSipMessageProvider.get(), stopObserveSipMessageUseCaseProvider.get(), observeStationMessagesUseCaseProvider.get(), sendCommandToStationUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getLabsModeUseCaseProvider.get(), getSendPortraitVideoUseCaseProvider.get(), submitReportUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(), setupSendEmergencyLocationFeatureUseCaseProvider.get(), userRepositoryProvider.get(), autoCallerProvider.get());
  }

  /**
   * A static entry point that does nothing beyond calling the constructor with the same 37
   * providers in the same order. Callers can obtain a factory without naming the constructor. Like
   * the constructor, it does no validation and resolves no provider, so a null provider surfaces
   * only on the first get().
   */
  public static CallViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<GeneralConfig> generalConfigProvider, Provider<ICallManager> callManagerProvider,
      Provider<IChatManager> chatManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<IContactRepository> contactRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider,
      Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider,
      Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider,
      Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider,
      Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider,
      Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider,
      Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<AutoCaller> autoCallerProvider) {
    // Hands the providers through positionally. Because every parameter type differs, the argument
    // list must keep the same order as the constructor's parameters, or compilation fails.
    return new CallViewModel_Factory(appContextProvider, appStateHolderProvider, generalConfigProvider, callManagerProvider, chatManagerProvider, sipRegistrationManagerProvider, sdkManagerProvider, contactRepositoryProvider, analyticsLoggerProvider, environmentRepositoryProvider, registerLocalVideoViewUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, registerRemoteVideoViewUseCaseProvider, unregisterRemoteVideoViewUseCaseProvider, sendDTMFToneUseCaseProvider, getCurrentUserByIDUseCaseProvider, initialCallVideoUseCaseProvider, getContactByPhoneNumberUseCaseProvider, itrsLookupUseCaseProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, getLocalVideoPositionUseCaseProvider, changeLocalVideoPositionUseCaseProvider, switchCameraUseCaseProvider, sendSecondNumberUseCaseProvider, performSIPRegistrationUseCaseProvider, startObserveSipMessageProvider, stopObserveSipMessageUseCaseProvider, observeStationMessagesUseCaseProvider, sendCommandToStationUseCaseProvider, featureConfigUseCaseProvider, getLabsModeUseCaseProvider, getSendPortraitVideoUseCaseProvider, submitReportUseCaseProvider, getDeviceIdUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider, userRepositoryProvider, autoCallerProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and builds exactly one view model per
   * call, with no caching. get() depends on this method, so any change to the CallViewModel
   * constructor signature must be mirrored here, in get(), in create and in the constructor. The
   * parameter is named startObserveSipMessageUseCase, unlike its matching field.
   */
  public static CallViewModel newInstance(Context appContext, AppStateHolder appStateHolder,
      GeneralConfig generalConfig, ICallManager callManager, IChatManager chatManager,
      ISIPRegistrationManager sipRegistrationManager, ISDKManager sdkManager,
      IContactRepository contactRepository, IAnalyticsLogger analyticsLogger,
      IEnvironmentRepository environmentRepository,
      RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase,
      UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase,
      RegisterRemoteVideoViewUseCase registerRemoteVideoViewUseCase,
      UnregisterRemoteVideoViewUseCase unregisterRemoteVideoViewUseCase,
      SendDTMFToneUseCase sendDTMFToneUseCase, GetCurrentUserByIDUseCase getCurrentUserByIDUseCase,
      InitialCallVideoUseCase initialCallVideoUseCase,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase, ITRSLookupUseCase itrsLookupUseCase,
      RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase,
      GetLocalVideoPositionUseCase getLocalVideoPositionUseCase,
      ChangeLocalVideoPositionUseCase changeLocalVideoPositionUseCase,
      SwitchCameraUseCase switchCameraUseCase, SendSecondNumberUseCase sendSecondNumberUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      StartObserveSipMessageUseCase startObserveSipMessageUseCase,
      StopObserveSipMessageUseCase stopObserveSipMessageUseCase,
      ObserveStationMessagesUseCase observeStationMessagesUseCase,
      SendCommandToStationUseCase sendCommandToStationUseCase, FeatureConfigUseCase featureConfigUseCase,
      GetLabsModeUseCase getLabsModeUseCase, GetSendPortraitVideoUseCase getSendPortraitVideoUseCase,
      SubmitReportUseCase submitReportUseCase, GetDeviceIdUseCase getDeviceIdUseCase,
      SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase,
      IUserRepository userRepository, AutoCaller autoCaller) {
    // Passes every argument straight to the CallViewModel constructor in its declared order, with
    // no null checks or transformation here. Any validation of the dependencies, and any work done
    // on construction, belongs to the CallViewModel constructor itself.
    return new CallViewModel(appContext, appStateHolder, generalConfig, callManager, chatManager, sipRegistrationManager, sdkManager, contactRepository, analyticsLogger, environmentRepository, registerLocalVideoViewUseCase, unregisterLocalVideoViewUseCase, registerRemoteVideoViewUseCase, unregisterRemoteVideoViewUseCase, sendDTMFToneUseCase, getCurrentUserByIDUseCase, initialCallVideoUseCase, getContactByPhoneNumberUseCase, itrsLookupUseCase, requestLocalVideoEncoderOrientationModeUseCase, getLocalVideoPositionUseCase, changeLocalVideoPositionUseCase, switchCameraUseCase, sendSecondNumberUseCase, performSIPRegistrationUseCase, startObserveSipMessageUseCase, stopObserveSipMessageUseCase, observeStationMessagesUseCase, sendCommandToStationUseCase, featureConfigUseCase, getLabsModeUseCase, getSendPortraitVideoUseCase, submitReportUseCase, getDeviceIdUseCase, setupSendEmergencyLocationFeatureUseCase, userRepository, autoCaller);
  }
}
