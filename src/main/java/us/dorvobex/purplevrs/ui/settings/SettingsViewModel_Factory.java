/*
 * Builds SettingsViewModel objects for a Dagger graph. The constructor, or the static create that
 * wraps it, stores fifty javax.inject.Provider references, one per dependency. Each get() asks
 * every provider for an instance, left to right, and passes the fifty results to newInstance,
 * which calls the SettingsViewModel constructor with them unchanged. newInstance can also be
 * called directly with ready objects, skipping the providers. The class holds no state beyond
 * those final references, so it never caches a view model: each get() returns a new one, and any
 * sharing of dependencies comes from the providers.
 */
package us.dorvobex.purplevrs.ui.settings;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

/**
 * Dagger's Factory is itself a Provider, so this object can be bound wherever a
 * Provider<SettingsViewModel> is expected. Callers then receive a fresh view model from each get()
 * without seeing any of the fifty dependencies.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Position 1 of 50 in the constructor, create, get and newInstance argument lists. Every field
   * is final and set once in the constructor. The fields therefore do nothing but carry the
   * providers from construction to each later get() call.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Position 2. The fifty dependency types are all distinct, so placing an argument in the wrong
   * position in any of the lists fails to compile rather than silently wiring the wrong object.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Position 3, and the first of the use-case providers. Adding a dependency means adding a field,
   * a parameter to the constructor, to create and to newInstance, an assignment, and a get() call,
   * all at the same position.
   */
  private final Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider;

  /**
   * Position 4. Like every field here, it is read only inside get(), one call per view model
   * built.
   */
  private final Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private final Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  private final Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider;

  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  /**
   * Position 11, directly followed at 12 by the SetChatPreviewLinesOptionUseCase provider. The get
   * and set types for this setting are separate providers, so the view model gets two distinct
   * dependencies.
   */
  private final Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider;

  private final Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider;

  private final Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider;

  private final Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider;

  private final Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider;

  private final Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider;

  private final Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider;

  private final Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider;

  private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  private final Provider<ContactsSortUseCase> contactsSortUseCaseProvider;

  private final Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider;

  /**
   * Holds GetClearNumberHistoryLookupUseCase at position 22, although the field and parameter
   * names drop the get prefix. The matching SetClearNumberHistoryLookupUseCase provider sits at
   * position 15. Find each one by its type, not by expecting get and set pairs to sit next to each
   * other.
   */
  private final Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider;

  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  /**
   * Position 24. It is the only dependency imported from the usecase.call package; every other use
   * case here comes from the usecase, usecase.settings or usecase.user packages.
   */
  private final Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider;

  private final Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider;

  /**
   * Position 26. The three Firefly types, GetFireflyOptionsUseCase here, GetFireflyOptionUseCase
   * at 30 and GetFireflyStatusUseCase at 36, differ in name only by a suffix. Because they are
   * distinct types, mixing them up fails to compile.
   */
  private final Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider;

  /**
   * Holds ContactsListSettingUseCase at position 29, while the field is named with the singular
   * contact. A text search on the plural name finds the type but not this field.
   */
  private final Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider;

  private final Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider;

  private final Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider;

  private final Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider;

  private final Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider;

  private final Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider;

  /**
   * Position 35. The declared type is the IAnalyticsLogger interface, so whatever implementation
   * the graph binds reaches the view model untouched.
   */
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider;

  private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;

  private final Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider;

  private final Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * Position 45, immediately followed by the ISIPRegistrationManager provider at 46. These two
   * interfaces are the only dependencies here imported from the us.dorvobex.core.api package.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider;

  /**
   * Position 50, the last argument. Its get() therefore runs last inside get(): if any earlier
   * provider throws, this one is never called and no view model is created.
   */
  private final Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider;

  /**
   * Stores the providers only; it calls none of them and checks none for null. A null provider is
   * accepted here and only fails later, as a NullPointerException on its get() call the first time
   * this factory's get() runs.
   */
  public SettingsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider,
      Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider,
      Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider,
      Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider,
      Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider,
      Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider,
      Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider,
      Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider,
      Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider,
      Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider,
      Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider,
      Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider,
      Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider,
      Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider,
      Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider,
      Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider) {
    // The assignments simply copy each parameter into the same-named field. Their order has no
    // effect, because nothing is read until get() is called.
    this.appContextProvider = appContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.getInterpreterLanguagesUseCaseProvider = getInterpreterLanguagesUseCaseProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.getAppLanguagesUseCaseProvider = getAppLanguagesUseCaseProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
    this.getLabsModeUseCaseProvider = getLabsModeUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.initialCallAudioUseCaseProvider = initialCallAudioUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
    this.getChatPreviewLinesOptionsUseCaseProvider = getChatPreviewLinesOptionsUseCaseProvider;
    this.setChatPreviewLinesOptionUseCaseProvider = setChatPreviewLinesOptionUseCaseProvider;
    this.setDefaultTabUseCaseProvider = setDefaultTabUseCaseProvider;
    this.getDefaultTabOptionsUseCaseProvider = getDefaultTabOptionsUseCaseProvider;
    this.setClearNumberHistoryLookupUseCaseProvider = setClearNumberHistoryLookupUseCaseProvider;
    this.getThemeOptionsUseCaseProvider = getThemeOptionsUseCaseProvider;
    this.getVCOInputsUseCaseProvider = getVCOInputsUseCaseProvider;
    this.getDefaultTabUseCaseProvider = getDefaultTabUseCaseProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.contactsSortUseCaseProvider = contactsSortUseCaseProvider;
    this.getContactSortOptionsUseCaseProvider = getContactSortOptionsUseCaseProvider;
    // The one assignment whose field name lacks the get prefix that its type,
    // GetClearNumberHistoryLookupUseCase, carries. Keep the field, the parameter and the
    // position-22 argument in get() aligned when renaming.
    this.clearNumberHistoryLookupUseCaseProvider = clearNumberHistoryLookupUseCaseProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.prepareCallToGreetingRecordUseCaseProvider = prepareCallToGreetingRecordUseCaseProvider;
    this.getChatPreviewLinesSettingsUseCaseProvider = getChatPreviewLinesSettingsUseCaseProvider;
    this.getFireflyOptionsUseCaseProvider = getFireflyOptionsUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.getContactListSourceOptionsListUseCaseProvider = getContactListSourceOptionsListUseCaseProvider;
    this.contactListSettingUseCaseProvider = contactListSettingUseCaseProvider;
    this.getFireflyOptionUseCaseProvider = getFireflyOptionUseCaseProvider;
    this.specialInstructionsUseCaseProvider = specialInstructionsUseCaseProvider;
    this.prepareCallToCustomerCareUseCaseProvider = prepareCallToCustomerCareUseCaseProvider;
    this.observeSIPstateUseCaseProvider = observeSIPstateUseCaseProvider;
    this.getPurplemailGreetingOptionsUseCaseProvider = getPurplemailGreetingOptionsUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getFireflyStatusUseCaseProvider = getFireflyStatusUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.defaultGreetingUseCaseProvider = defaultGreetingUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.setSendPortraitVideoUseCaseProvider = setSendPortraitVideoUseCaseProvider;
    this.getSendPortraitVideoUseCaseProvider = getSendPortraitVideoUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.unsubscribePushNotificationsUseCaseProvider = unsubscribePushNotificationsUseCaseProvider;
    this.resetFallbackUrlStateUseCaseProvider = resetFallbackUrlStateUseCaseProvider;
  }

  /**
   * Each call builds a new SettingsViewModel and asks all fifty providers again. Whether those
   * providers hand back new or shared dependency instances is decided by the graph that supplied
   * them, not here.
   */
  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in list order,
    // Context first and the ResetFallbackUrlStateUseCase provider last. If any provider throws,
    // the rest are skipped, newInstance is never reached, and the exception propagates to the
    // caller of get(). A provider that returns null is passed on as null, because nothing here
    // checks the results.
    return newInstance(appContextProvider.get(), resourcesProvider.get(), getInterpreterLanguagesUseCaseProvider.get(), getUserSettingsUseCaseProvider.get(), getAppLanguagesUseCaseProvider.get(), appLanguageUseCaseProvider.get(), getLabsModeUseCaseProvider.get(), getUsersListUseCaseProvider.get(), initialCallAudioUseCaseProvider.get(), initialCallVideoUseCaseProvider.get(), getChatPreviewLinesOptionsUseCaseProvider.get(), setChatPreviewLinesOptionUseCaseProvider.get(), setDefaultTabUseCaseProvider.get(), getDefaultTabOptionsUseCaseProvider.get(), setClearNumberHistoryLookupUseCaseProvider.get(), getThemeOptionsUseCaseProvider.get(), getVCOInputsUseCaseProvider.get(), getDefaultTabUseCaseProvider.get(), getThemeUseCaseProvider.get(), contactsSortUseCaseProvider.get(), getContactSortOptionsUseCaseProvider.get(), clearNumberHistoryLookupUseCaseProvider.get(), setThemeUseCaseProvider.get(), prepareCallToGreetingRecordUseCaseProvider.get(), getChatPreviewLinesSettingsUseCaseProvider.get(), getFireflyOptionsUseCaseProvider.get(), refreshUserUseCaseProvider.get(), getContactListSourceOptionsListUseCaseProvider.get(), contactListSettingUseCaseProvider.get(), getFireflyOptionUseCaseProvider.get(), specialInstructionsUseCaseProvider.get(), prepareCallToCustomerCareUseCaseProvider.get(), observeSIPstateUseCaseProvider.get(), getPurplemailGreetingOptionsUseCaseProvider.get(), analyticsLoggerProvider.get(), getFireflyStatusUseCaseProvider.get(), submitReportUseCaseProvider.get(), defaultGreetingUseCaseProvider.get(), signOutUseCaseProvider.get(), setSendPortraitVideoUseCaseProvider.get(), getSendPortraitVideoUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), updateUserUseCaseProvider.get(), checkPermissionsUseCaseProvider.get(), unsubscribePushNotificationsUseCaseProvider.get(), resetFallbackUrlStateUseCaseProvider.get());
  }

  /**
   * A static entry point equal to calling the constructor. It takes the same fifty providers in
   * the same order and does no validation or caching, so two calls with identical arguments yield
   * two independent factories.
   */
  public static SettingsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider,
      Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider,
      Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider,
      Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider,
      Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider,
      Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider,
      Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider,
      Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider,
      Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider,
      Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider,
      Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider,
      Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider,
      Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider,
      Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider,
      Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider,
      Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider) {
    // Forwards every provider in received order to the private-state-free constructor. Because the
    // types are all distinct, reordering here without matching the constructor would not compile.
    return new SettingsViewModel_Factory(appContextProvider, resourcesProvider, getInterpreterLanguagesUseCaseProvider, getUserSettingsUseCaseProvider, getAppLanguagesUseCaseProvider, appLanguageUseCaseProvider, getLabsModeUseCaseProvider, getUsersListUseCaseProvider, initialCallAudioUseCaseProvider, initialCallVideoUseCaseProvider, getChatPreviewLinesOptionsUseCaseProvider, setChatPreviewLinesOptionUseCaseProvider, setDefaultTabUseCaseProvider, getDefaultTabOptionsUseCaseProvider, setClearNumberHistoryLookupUseCaseProvider, getThemeOptionsUseCaseProvider, getVCOInputsUseCaseProvider, getDefaultTabUseCaseProvider, getThemeUseCaseProvider, contactsSortUseCaseProvider, getContactSortOptionsUseCaseProvider, clearNumberHistoryLookupUseCaseProvider, setThemeUseCaseProvider, prepareCallToGreetingRecordUseCaseProvider, getChatPreviewLinesSettingsUseCaseProvider, getFireflyOptionsUseCaseProvider, refreshUserUseCaseProvider, getContactListSourceOptionsListUseCaseProvider, contactListSettingUseCaseProvider, getFireflyOptionUseCaseProvider, specialInstructionsUseCaseProvider, prepareCallToCustomerCareUseCaseProvider, observeSIPstateUseCaseProvider, getPurplemailGreetingOptionsUseCaseProvider, analyticsLoggerProvider, getFireflyStatusUseCaseProvider, submitReportUseCaseProvider, defaultGreetingUseCaseProvider, signOutUseCaseProvider, setSendPortraitVideoUseCaseProvider, getSendPortraitVideoUseCaseProvider, featureConfigUseCaseProvider, getCurrentUserUseCaseProvider, getDeviceIdUseCaseProvider, sdkManagerProvider, sipRegistrationManagerProvider, updateUserUseCaseProvider, checkPermissionsUseCaseProvider, unsubscribePushNotificationsUseCaseProvider, resetFallbackUrlStateUseCaseProvider);
  }

  /**
   * Builds a view model from already resolved objects, with no providers involved. get() funnels
   * through this method, and callers holding concrete instances can use it directly. No argument
   * is checked here, so a null reaches SettingsViewModel as is.
   */
  public static SettingsViewModel newInstance(Context appContext, Resources resources,
      GetInterpreterLanguagesUseCase getInterpreterLanguagesUseCase,
      GetUserSettingsUseCase getUserSettingsUseCase,
      GetAppLanguagesUseCase getAppLanguagesUseCase, AppLanguageUseCase appLanguageUseCase,
      GetLabsModeUseCase getLabsModeUseCase, GetUsersListUseCase getUsersListUseCase,
      InitialCallAudioUseCase initialCallAudioUseCase,
      InitialCallVideoUseCase initialCallVideoUseCase,
      GetChatPreviewLinesOptionsUseCase getChatPreviewLinesOptionsUseCase,
      SetChatPreviewLinesOptionUseCase setChatPreviewLinesOptionUseCase,
      SetDefaultTabUseCase setDefaultTabUseCase, GetDefaultTabOptionsUseCase getDefaultTabOptionsUseCase,
      SetClearNumberHistoryLookupUseCase setClearNumberHistoryLookupUseCase,
      GetThemeOptionsUseCase getThemeOptionsUseCase, GetVCOInputsUseCase getVCOInputsUseCase,
      GetDefaultTabUseCase getDefaultTabUseCase, GetThemeUseCase getThemeUseCase,
      ContactsSortUseCase contactsSortUseCase,
      GetContactSortOptionsUseCase getContactSortOptionsUseCase,
      GetClearNumberHistoryLookupUseCase clearNumberHistoryLookupUseCase,
      SetThemeUseCase setThemeUseCase,
      PrepareCallToGreetingRecordUseCase prepareCallToGreetingRecordUseCase,
      GetChatPreviewLinesSettingsUseCase getChatPreviewLinesSettingsUseCase,
      GetFireflyOptionsUseCase getFireflyOptionsUseCase, RefreshUserUseCase refreshUserUseCase,
      GetContactListSourceOptionsListUseCase getContactListSourceOptionsListUseCase,
      ContactsListSettingUseCase contactListSettingUseCase,
      GetFireflyOptionUseCase getFireflyOptionUseCase,
      SpecialInstructionsUseCase specialInstructionsUseCase,
      PrepareCallToCustomerCareUseCase prepareCallToCustomerCareUseCase,
      ObserveSIPstateUseCase observeSIPstateUseCase,
      GetPurplemailGreetingOptionsUseCase getPurplemailGreetingOptionsUseCase,
      IAnalyticsLogger analyticsLogger, GetFireflyStatusUseCase getFireflyStatusUseCase,
      SubmitReportUseCase submitReportUseCase, DefaultGreetingUseCase defaultGreetingUseCase,
      SignOutUseCase signOutUseCase, SetSendPortraitVideoUseCase setSendPortraitVideoUseCase,
      GetSendPortraitVideoUseCase getSendPortraitVideoUseCase,
      FeatureConfigUseCase featureConfigUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase, GetDeviceIdUseCase getDeviceIdUseCase,
      ISDKManager sdkManager, ISIPRegistrationManager sipRegistrationManager,
      UpdateUserUseCase updateUserUseCase, CheckPermissionsUseCase checkPermissionsUseCase,
      UnsubscribePushNotificationsUseCase unsubscribePushNotificationsUseCase,
      ResetFallbackUrlStateUseCase resetFallbackUrlStateUseCase) {
    // The parameter order here is the order the SettingsViewModel constructor receives its
    // dependencies. For example, appContext goes first, sdkManager 45th, and
    // resetFallbackUrlStateUseCase 50th. If that constructor gains, loses or reorders a parameter,
    // this call and every list above must change with it.
    return new SettingsViewModel(appContext, resources, getInterpreterLanguagesUseCase, getUserSettingsUseCase, getAppLanguagesUseCase, appLanguageUseCase, getLabsModeUseCase, getUsersListUseCase, initialCallAudioUseCase, initialCallVideoUseCase, getChatPreviewLinesOptionsUseCase, setChatPreviewLinesOptionUseCase, setDefaultTabUseCase, getDefaultTabOptionsUseCase, setClearNumberHistoryLookupUseCase, getThemeOptionsUseCase, getVCOInputsUseCase, getDefaultTabUseCase, getThemeUseCase, contactsSortUseCase, getContactSortOptionsUseCase, clearNumberHistoryLookupUseCase, setThemeUseCase, prepareCallToGreetingRecordUseCase, getChatPreviewLinesSettingsUseCase, getFireflyOptionsUseCase, refreshUserUseCase, getContactListSourceOptionsListUseCase, contactListSettingUseCase, getFireflyOptionUseCase, specialInstructionsUseCase, prepareCallToCustomerCareUseCase, observeSIPstateUseCase, getPurplemailGreetingOptionsUseCase, analyticsLogger, getFireflyStatusUseCase, submitReportUseCase, defaultGreetingUseCase, signOutUseCase, setSendPortraitVideoUseCase, getSendPortraitVideoUseCase, featureConfigUseCase, getCurrentUserUseCase, getDeviceIdUseCase, sdkManager, sipRegistrationManager, updateUserUseCase, checkPermissionsUseCase, unsubscribePushNotificationsUseCase, resetFallbackUrlStateUseCase);
  }
}
