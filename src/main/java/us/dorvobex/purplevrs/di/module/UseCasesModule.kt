/*
 * Builds the application's use case objects for Dagger. Each @Provides method takes its
 * dependencies as parameters, which Dagger resolves from the component's other bindings, and
 * passes them straight into one use case constructor. No provider here has a scope annotation, so
 * Dagger calls the method again for every injection point that asks for its type, and each caller
 * gets its own use case instance. The repositories, managers, Gson and Context passed in are
 * whatever the graph binds for those types. None of the methods keeps state or calls another, so
 * their order in the class does not change the graph. The providers differ only in which arguments
 * they pass: some pass the whole injected Context, some only context.resources or
 * context.filesDir, and a few ask for Resources directly.
 */
package us.dorvobex.purplevrs.di.module

import android.content.Context
import android.content.res.Resources

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import okhttp3.logging.HttpLoggingInterceptor

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.CallTransferUseCase
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.GetContactSortTypeUseCase
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.GetPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.RequestCollectingCallStatForReportUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase
import us.dorvobex.purplevrs.usecase.SendCollectedCallStatisticsUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.GetDistanceUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.GetLatestSearchResultsUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.SaveLocationUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveAllMailUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SetVCONumberUseCase
import us.dorvobex.purplevrs.usecase.settings.SetVCOTypeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase

@Module
class UseCasesModule {

    /* syncCallHistory */

    @Provides
    fun provideSyncCallHistoryUseCase(
        networkManager: INetworkManager,
        callHistoryRepository: ICallHistoryRepository,
        gson: Gson
    ): SyncCallHistoryUseCase {
        // Dagger fills provider parameters by type, not by position, so the order of a provider's
        // parameters does not matter. The order that does matter is that of the constructor
        // arguments in the return statement, which Kotlin checks against the use case's declared
        // parameter types.
        return SyncCallHistoryUseCase(networkManager, callHistoryRepository, gson)
    }

    /* getCurrentUser */

    @Provides
    fun provideGetCurrentUserUseCase(
        userRepository: IUserRepository
    ): GetCurrentUserUseCase {
        // Because the provider is unscoped, two classes that inject GetCurrentUserUseCase get two
        // separate objects. Both wrap whatever IUserRepository the graph supplies.
        return GetCurrentUserUseCase(userRepository)
    }

    /* prepare call from call history */
    @Provides
    fun providePrepareCallFromCallHistoryUseCase(
            userRepository: IUserRepository,
            settingsRepository: ISettingsRepository,
            contactRepository: IContactRepository): PrepareCallByNumberUseCase{
        // Dagger keys this binding on the return type PrepareCallByNumberUseCase, not on the
        // method name. Any class that requests PrepareCallByNumberUseCase gets the object built
        // here.
        return PrepareCallByNumberUseCase(userRepository, settingsRepository, contactRepository)
    }

    /* prepare call from contacts list */
    @Provides
    fun providePrepareCallFromContactsListUseCase(
            userRepository: IUserRepository,
            settingsRepository: ISettingsRepository,
            contactRepository: IContactRepository): PrepareCallFromContactsListUseCase{
        // Takes the same three dependencies in the same constructor order as
        // PrepareCallByNumberUseCase above: user repository, settings repository, contact
        // repository.
        return PrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository)
    }

    /* sort contacts use case */
    @Provides
    fun provideSortContactsUseCase(settingsRepository: ISettingsRepository): SortContactsUseCase{
        // Built from the settings repository alone. No contact repository is passed to this
        // constructor.
        return SortContactsUseCase(settingsRepository)
    }

    /* get all contacts */
    @Provides
    fun provideGetAllContactsUseCase(contactRepository: IContactRepository): GetAllContactsUseCase{
        // The contact repository is the only dependency; no settings repository or network manager
        // is passed.
        return GetAllContactsUseCase(contactRepository)
    }

    /* get favorite contacts */
    @Provides
    fun provideGetFavoriteContactsUseCase(
        settingsRepository: ISettingsRepository,
        contactRepository: IContactRepository
    ): GetFavoriteContactsUseCase{
        // The provider lists the settings repository first, but the constructor call passes the
        // contact repository first and the settings repository second. Only the constructor order
        // affects the result, because Dagger resolves the provider's own parameters by type.
        return GetFavoriteContactsUseCase(contactRepository, settingsRepository)
    }

    /* remove all history use case provider */
    @Provides
    fun provideRemoveAllCallHistoryUseCase(
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson,
            callHistoryRepository: ICallHistoryRepository): RemoveAllCallHistoryUseCase{
        // Takes user repository, network manager, Gson and call history repository in the same
        // order as RemoveCallHistoryRecordUseCase below. A change to one of these two constructor
        // signatures has to be mirrored in that provider's return statement.
        return RemoveAllCallHistoryUseCase(userRepository, networkManager, gson, callHistoryRepository)
    }

    /* remove history record by id */
    @Provides
    fun provideRemoveCallHistoryRecordUseCase(
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson,
            callHistoryRepository: ICallHistoryRepository): RemoveCallHistoryRecordUseCase{
        // Gson comes from the graph, so any type adapters or naming policies registered on that
        // Gson instance apply to whatever this use case serializes or parses.
        return RemoveCallHistoryRecordUseCase(userRepository, networkManager, gson, callHistoryRepository)
    }

    /* get all call history records */
    @Provides
    fun provideGetAllCallHistory(
            contactRepository: IContactRepository,
            callHistoryRepository: ICallHistoryRepository): GetCallHistoryUseCase{
        // The constructor takes the call history repository first and the contact repository
        // second, the reverse of the provider's parameter list.
        return GetCallHistoryUseCase(callHistoryRepository, contactRepository)
    }

    /**
     * Passes the whole injected Context rather than only its Resources, so the use case can reach
     * system services as well as resources. Whether that Context is the application context or
     * another one depends on the graph's Context binding.
     */
    @Provides
    fun provideGetIgnoringBatteryOptimizationStatusUseCase(
        appContext: Context
    ): GetIgnoringBatteryOptimizationStatusUseCase{
        return GetIgnoringBatteryOptimizationStatusUseCase(appContext)
    }

    /**
     * The constructor order is call history repository, user repository, contact repository. This
     * differs from the order of the provider's parameters, which is harmless because Dagger
     * matches them by type.
     */
    @Provides
    fun provideGetContactForHistoryRecordUseCaseUseCase(
            userRepository: IUserRepository,
            callHistoryRepository: ICallHistoryRepository,
            contactRepository: IContactRepository
    ): GetContactForHistoryRecordUseCase{
        return GetContactForHistoryRecordUseCase(callHistoryRepository, userRepository, contactRepository)
    }

    /**
     * Built from the call history repository alone, with no contact repository or network manager.
     */
    @Provides
    fun provideGetCallHistoryDetailsUseCase(
            callHistoryRepository: ICallHistoryRepository
    ): GetCallHistoryDetailsUseCase{
        return GetCallHistoryDetailsUseCase(callHistoryRepository)
    }

    /* check EULA status */
    @Provides
    fun provideIsEULAAcceptedUseCase(
            settingsRepository: ISettingsRepository
    ): IsEULAAcceptedUseCase{
        // IsEULAAcceptedUseCase and ChangeEulaAgreementStatusUseCase below are both built from the
        // ISettingsRepository binding. If that binding is scoped, a status written through one is
        // visible to the other. If it is unscoped, each may hold a different repository instance.
        return IsEULAAcceptedUseCase(settingsRepository)
    }

    /* check required permissions */
    @Provides
    fun provideCheckPermissionsUseCase(
            appContext: Context
    ): CheckPermissionsUseCase{
        // Receives only the Context. No repository is involved in building this use case.
        return CheckPermissionsUseCase(appContext)
    }

    /* change EULA status */
    @Provides
    fun provideChangeEulaAgreementStatusUseCase(
            settingsRepository: ISettingsRepository
    ): ChangeEulaAgreementStatusUseCase{
        return ChangeEulaAgreementStatusUseCase(settingsRepository)
    }

    /* getContactSortTypeUseCase */
    @Provides
    fun provideGetContactSortTypeUseCase(
            settingsRepository: ISettingsRepository): GetContactSortTypeUseCase{
        // Reading the sort type here and changing it through ChangeContactSortingTypeUseCase below
        // both go through ISettingsRepository. This is the same getter and setter pairing as the
        // EULA providers above.
        return GetContactSortTypeUseCase(settingsRepository)
    }

    /* change contact sort type */
    @Provides
    fun provideChangeContactSortingTypeUseCase(
            settingsRepository: ISettingsRepository
    ): ChangeContactSortingTypeUseCase{
        // Only the settings repository is passed, so both sort type use cases depend on that
        // single binding.
        return ChangeContactSortingTypeUseCase(settingsRepository)
    }

    /**
     * The constructor order is settings repository, mail repository, Gson, network manager. The
     * provider lists them almost in reverse, which has no effect because Dagger resolves
     * parameters by type.
     */
    @Provides
    fun provideRemoveMailUseCase(
            networkManager: INetworkManager,
            mailRepo: IPurpleMailRepository,
            gson: Gson,
            settingsRepository: ISettingsRepository): RemoveMailUseCase{
        return RemoveMailUseCase(settingsRepository, mailRepo, gson, networkManager)
    }

    /**
     * RemoveMailUseCase gets ISettingsRepository as its first argument, but this constructor gets
     * IUserRepository there instead. The other three arguments are the same: mail repository, Gson
     * and network manager, in that order.
     */
    @Provides
    fun provideRemoveAllMailUseCase(
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            mailRepo: IPurpleMailRepository,
            gson: Gson): RemoveAllMailUseCase{
        return RemoveAllMailUseCase(userRepository,mailRepo, gson, networkManager)
    }

    /**
     * GetVideoMailByIDUseCase and GetVideoMailsUseCase below have the same constructor shape: mail
     * repository first, then contact repository.
     */
    @Provides
    fun provideGetVideoMailByIDUseCase(
            contactRepository: IContactRepository,
            mailRepo: IPurpleMailRepository): GetVideoMailByIDUseCase{
        return GetVideoMailByIDUseCase(mailRepo, contactRepository)
    }

    /**
     * The contact repository is passed alongside the mail repository, so this use case can resolve
     * contacts as well as read mail.
     */
    @Provides
    fun provideGetVideoMailsUseCase(
            contactRepository: IContactRepository,
            mailRepo: IPurpleMailRepository): GetVideoMailsUseCase{
        return GetVideoMailsUseCase(mailRepo, contactRepository)
    }

    /**
     * Gets no user or settings repository, only the mail repository, Gson and network manager, in
     * that constructor order.
     */
    @Provides
    fun provideSetMailReadUseCase(
            networkManager: INetworkManager,
            gson: Gson,
            mailRepo: IPurpleMailRepository): SetMailReadUseCase{
        return SetMailReadUseCase(mailRepo,gson, networkManager)
    }

    /* use case provider to get mail video */
    @Provides
    fun provideGetPurpleMailVideoUseCase(context: Context): GetPurpleMailVideoUseCase{
        // Passes context.filesDir, Android's app-private files directory, read at construction
        // time, so the use case receives a File rather than a Context. The provider is unscoped,
        // so the directory lookup runs again each time this use case is injected.
        return GetPurpleMailVideoUseCase(context.filesDir)
    }

    /* use case provider for get version name*/
    @Provides
    fun provideGetVersionNameUseCase(appContext: Context): GetVersionNameUseCase {
        // Receives the whole Context rather than its Resources, like GetBuildVersionUseCase
        // further down.
        return GetVersionNameUseCase(appContext)
    }

    /* use case provider for get remembered accounts list */
    @Provides
    fun provideGetRememberedUsersUseCase(userRepository: IUserRepository): GetRememberedUsersUseCase {
        // The remembered accounts come from the user repository, the same binding used by
        // GetUsersListUseCase and GetCurrentUserUseCase.
        return GetRememberedUsersUseCase(userRepository)
    }

    /* get Labs Mode state */
    @Provides
    fun provideGetLabsModeStateUseCase(settingsRepository: ISettingsRepository): GetLabsModeStateUseCase {
        // GetLabsModeStateUseCase here and GetLabsModeUseCase further down are two distinct
        // bindings, both built from ISettingsRepository. A class must request the exact type it
        // needs.
        return GetLabsModeStateUseCase(settingsRepository)
    }


    /* NeedToShowWhatsNewUseCase */
    @Provides
    fun provideNeedToShowWhatsNewUseCase(
            settingsRepository: ISettingsRepository): NeedToShowWhatsNewUseCase {
        // Built from the settings repository alone, with no Context or resources.
        return NeedToShowWhatsNewUseCase(settingsRepository)
    }

    /* ForgetPasswordUseCase */
    @Provides
    fun provideForgetPasswordUseCase(
            appContext: Context,
            generalConfig: GeneralConfig,
            networkManager: INetworkManager,
            environmentRepository: IEnvironmentRepository): ForgetPasswordUseCase {
        // This is the only provider in the module that takes GeneralConfig. The constructor
        // receives Context, GeneralConfig, network manager and environment repository in the same
        // order the provider declares them.
        return ForgetPasswordUseCase(appContext, generalConfig, networkManager, environmentRepository)
    }

    /* GetForgotPasswordLinkUseCase */
    @Provides
    fun provideGetForgotPasswordLinkUseCase(
            environmentRepository: IEnvironmentRepository): GetForgotPasswordLinkUseCase {
        // Built from the environment repository alone, with no network manager, unlike
        // ForgetPasswordUseCase above.
        return GetForgotPasswordLinkUseCase(environmentRepository)
    }

    /* use case provider to acceptSelfCertificate */
    @Provides
    fun provideAcceptSelfCertificateUseCase(
            gson: Gson,
            networkManager: INetworkManager
    ): AcceptSelfCertificateUseCase {
        // The constructor takes Gson before the network manager, the reverse of
        // SyncCallHistoryUseCase and GetBulbsListUseCase. Copying an argument list between these
        // providers therefore needs reordering.
        return AcceptSelfCertificateUseCase(gson, networkManager)
    }

    /* use case provider to getAgreements */
    @Provides
    fun provideGetAgreementsUseCase(
            gson: Gson,
            networkManager: INetworkManager
    ): GetAgreementsUseCase {
        // Same constructor shape as AcceptSelfCertificateUseCase above: Gson first, then network
        // manager.
        return GetAgreementsUseCase(gson, networkManager)
    }

    /* SwitchEnvironmentUseCase */
    @Provides
    fun provideSwitchEnvironmentUseCase(
            environmentRepository: IEnvironmentRepository,
            networkManager: INetworkManager): SwitchEnvironmentUseCase {
        // Takes both the environment repository and the network manager, in that order.
        return SwitchEnvironmentUseCase(environmentRepository, networkManager)
    }

    /**
     * Built from ISettingsRepository, like GetLabsModeStateUseCase, which reads the same state.
     */
    @Provides
    fun provideChangeLabsModeStateUseCase(settingsRepository: ISettingsRepository): ChangeLabsModeStateUseCase {
        return ChangeLabsModeStateUseCase(settingsRepository)
    }

    /* use case provider for login */
    @Provides
    fun provideLoginUseCase(
            networkManager: INetworkManager,
            appContext: Context,
            userRepository: IUserRepository,
            gson: Gson): LoginUseCase {
        // Takes network manager, Context, user repository and Gson. The constructor order matches
        // the provider's parameter order exactly.
        return LoginUseCase(networkManager, appContext, userRepository, gson)
    }

     /* provider for get push notification token use case */
    @Provides
    fun provideGetPushNotificationTokenUseCase(): GetPushNotificationTokenUseCase{
        // The constructor takes no arguments, so Dagger supplies nothing here. Anything this use
        // case uses comes from outside the graph.
        return GetPushNotificationTokenUseCase()
    }

    /* provider for registration push notification token use case */
    @Provides
    fun provideRegistrationPushNotificationTokenUseCase(): RegistrationPushNotificationTokenUseCase{
        // Also built with no arguments, like GetPushNotificationTokenUseCase above. The two share
        // no injected object.
        return RegistrationPushNotificationTokenUseCase()
    }

    /**
     * Built from ISettingsRepository, the same binding that ChangePopLightsFeatureStateUseCase
     * further down receives.
     */
    @Provides
    fun provideGetPopLightsFeatureStateUseCase(settingsRepository: ISettingsRepository): GetPopLightsFeatureStateUseCase {
        return GetPopLightsFeatureStateUseCase(settingsRepository)
    }

    /**
     * Only the network manager is passed. No Gson or repository is given to this constructor.
     */
    @Provides
    fun provideCreateAccountUseCase(
            networkManager: INetworkManager
    ): CreateAccountUseCase {
        return CreateAccountUseCase(networkManager)
    }

    /**
     * Passes context.resources, read once from the injected Context when the use case is built.
     */
    @Provides
    fun provideGetAppLanguagesUseCase(
        context: Context
    ): GetAppLanguagesUseCase{
        return GetAppLanguagesUseCase(context.resources)
    }

    /**
     * Pairs Resources with the settings repository. Most settings-option use cases in this module
     * follow this pattern.
     */
    @Provides
    fun provideGetAppLanguageUseCase(
        context: Context,
        settingsRepository: ISettingsRepository
    ): AppLanguageUseCase{
        return AppLanguageUseCase(context.resources, settingsRepository)
    }

    /**
     * Distinct from GetLabsModeStateUseCase even though both take only ISettingsRepository.
     */
    @Provides
    fun provideGetLabsModeUseCase(settingsRepository: ISettingsRepository): GetLabsModeUseCase {
        return GetLabsModeUseCase(settingsRepository)
    }

    /**
     * Receives only Resources. The chosen option is stored and read through
     * SetChatPreviewLinesOptionUseCase and GetChatPreviewLinesSettingsUseCase.
     */
    @Provides
    fun provideGetChatPreviewLinesOptionsUseCase(context: Context): GetChatPreviewLinesOptionsUseCase{
        return GetChatPreviewLinesOptionsUseCase(context.resources)
    }

    /**
     * Takes the settings repository, as does GetClearNumberHistoryLookupUseCase, which reads the
     * same setting.
     */
    @Provides
    fun provideSetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): SetClearNumberHistoryLookupUseCase{
        return SetClearNumberHistoryLookupUseCase(settingsRepository)
    }

    /**
     * SetThemeUseCase and GetThemeUseCase ask Dagger for Resources directly instead of deriving
     * them from Context. This makes them depend on a separate Resources binding. If that binding
     * and context.resources come from different Contexts, the theme use cases and the others may
     * see different resources.
     */
    @Provides
    fun provideSetThemeUseCase(resources: Resources, settingsRepository: ISettingsRepository) : SetThemeUseCase{
        return SetThemeUseCase(resources, settingsRepository)
    }

    /**
     * Same constructor shape as SetThemeUseCase: Resources first, then the settings repository.
     */
    @Provides
    fun provideGetThemeUseCase(resources: Resources, settingsRepository: ISettingsRepository) : GetThemeUseCase{
        return GetThemeUseCase(resources, settingsRepository)
    }

    /**
     * Built from context.resources and the settings repository, in that order.
     */
    @Provides
    fun provideSetChatPreviewLinesOptionUseCase(
        context: Context,
        settingsRepository: ISettingsRepository
    ): SetChatPreviewLinesOptionUseCase{
        return SetChatPreviewLinesOptionUseCase(context.resources, settingsRepository)
    }

    /**
     * SubmitReportUseCase is constructed from the user repository and IIssueReportManager only, in
     * that order.
     */
    @Provides
    fun provideSubmitReportUseCase(
        settingsRepository: ISettingsRepository,
        userRepository: IUserRepository, issueReportManager: IIssueReportManager
    ): SubmitReportUseCase {
        return SubmitReportUseCase( userRepository, issueReportManager)
    }


    /**
     * Built from context.resources and the settings repository, like the other list-option
     * settings.
     */
    @Provides
    fun provideContactsListSettingUseCase(
            context: Context,
            settingsRepository: ISettingsRepository): ContactsListSettingUseCase{
        return ContactsListSettingUseCase(context.resources, settingsRepository)
    }

    /**
     * DefaultGreetingUseCase, SetInterpreterLanguageUseCase, RefreshUserUseCase and
     * SetAnnounceReplayUseCase share one constructor shape: Resources, user repository, network
     * manager, Gson. Their providers can be kept side by side when any of those signatures
     * changes.
     */
    @Provides
    fun provideDefaultGreetingUseCase(
            context: Context,
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): DefaultGreetingUseCase{
        return DefaultGreetingUseCase(context.resources, userRepository, networkManager, gson)
    }

    /* get firefly availability status use case */
    @Provides
    fun provideGetFireflyStatusUseCase(): GetFireflyStatusUseCase{
        return GetFireflyStatusUseCase()
    }

    /**
     * Receives only Resources taken from the injected Context.
     */
    @Provides
    fun provideGetPurplemailGreetingOptionsUseCase(
        context: Context
    ): GetPurplemailGreetingOptionsUseCase {
        return GetPurplemailGreetingOptionsUseCase(context.resources)
    }

    /* get firefly availability options use case */
    @Provides
    fun provideGetFireflyOptionsUseCase(context: Context): GetFireflyOptionsUseCase{
        return GetFireflyOptionsUseCase(context.resources)
    }

    /* use case to get available firefly option */
    @Provides
    fun provideGetFireflyOptionUseCase(context: Context): GetFireflyOptionUseCase{
        return GetFireflyOptionUseCase(context.resources)
    }

    /**
     * Takes only the user repository. Unlike PrepareCallByNumberUseCase, it gets no settings or
     * contact repository.
     */
    @Provides
    fun providePrepareCallToGreetingRecordUseCase(
            userRepository: IUserRepository
    ): PrepareCallToGreetingRecordUseCase{
        return PrepareCallToGreetingRecordUseCase(userRepository)
    }

    /**
     * The bound type is ContactsSortUseCase, built from context.resources and the settings
     * repository.
     */
    @Provides
    fun provideSetContactsSortUseCase(
            context: Context,
            settingsRepository: ISettingsRepository): ContactsSortUseCase{
        return ContactsSortUseCase(context.resources, settingsRepository)
    }

    /**
     * Built from the user repository alone.
     */
    @Provides
    fun provideGetUsersListUseCase(userRepository: IUserRepository): GetUsersListUseCase{
        return GetUsersListUseCase(userRepository)
    }

    /**
     * GetDefaultTabOptionsUseCase, SetDefaultTabUseCase and GetDefaultTabUseCase all take
     * Resources first and the settings repository second.
     */
    @Provides
    fun provideGetDefaultTabOptionsUseCase(
        context: Context,
        settingsRepository: ISettingsRepository
    ): GetDefaultTabOptionsUseCase{
        return GetDefaultTabOptionsUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideSetDefaultTabUseCase(context: Context, settingsRepository: ISettingsRepository): SetDefaultTabUseCase {
        return SetDefaultTabUseCase(context.resources, settingsRepository)
    }

    /**
     * InitialCallAudioUseCase here and InitialCallVideoUseCase further down both wrap
     * ISettingsRepository only.
     */
    @Provides
    fun provideIncomingCallAudioUseCase(
            settingsRepository: ISettingsRepository
    ): InitialCallAudioUseCase {
        return InitialCallAudioUseCase(settingsRepository)
    }

    /**
     * Same constructor shape as SetDefaultTabUseCase: Resources from the injected Context, then
     * the settings repository.
     */
    @Provides
    fun provideGetDefaultTabUseCase(context: Context, settingsRepository: ISettingsRepository): GetDefaultTabUseCase{
        return GetDefaultTabUseCase(context.resources, settingsRepository)
    }

    /* use case to get the clear number history lookup setting */
    @Provides
    fun provideGetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): GetClearNumberHistoryLookupUseCase{
        return GetClearNumberHistoryLookupUseCase(settingsRepository)
    }

    /**
     * Built from the settings repository alone. The option list itself comes from
     * GetChatPreviewLinesOptionsUseCase, which uses Resources.
     */
    @Provides
    fun provideGetChatPreviewLinesSettingsUseCase(settingsRepository: ISettingsRepository): GetChatPreviewLinesSettingsUseCase{
        return GetChatPreviewLinesSettingsUseCase(settingsRepository)
    }


    /**
     * The bound type is InitialCallVideoUseCase, built from the settings repository alone.
     */
    @Provides
    fun provideSetIncomingCallVideoUseCase(
            settingsRepository: ISettingsRepository
    ): InitialCallVideoUseCase {
        return InitialCallVideoUseCase(settingsRepository)
    }

    /**
     * The language list is built from ISettingsRepository. SetInterpreterLanguageUseCase further
     * down instead uses the user repository, network manager and Gson.
     */
    @Provides
    fun provideGetInterpreterLanguagesUseCase(
            settingsRepository: ISettingsRepository): GetInterpreterLanguagesUseCase{
        return GetInterpreterLanguagesUseCase(settingsRepository)
    }

    /**
     * Built from IUserRepository alone. SetVCONumberUseCase and SetVCOTypeUseCase also use that
     * repository.
     */
    @Provides
    fun provideGetVCOInputsUseCase(userRepository: IUserRepository): GetVCOInputsUseCase{
        return GetVCOInputsUseCase(userRepository)
    }

    /**
     * The bound type is GetUserSettingsUseCase, built from the user repository, not from
     * ISettingsRepository.
     */
    @Provides
    fun provideGetSettingsUseCase(userRepository: IUserRepository): GetUserSettingsUseCase{
        return GetUserSettingsUseCase(userRepository)
    }

    /**
     * The bound type is SpecialInstructionsUseCase, built from the settings repository alone.
     */
    @Provides
    fun provideSetSpecialInstructionsUseCase(
            settingsRepository: ISettingsRepository): SpecialInstructionsUseCase{
        return SpecialInstructionsUseCase(settingsRepository)
    }

    /* sign out use case provider */
    @Provides
    fun provideSignOutUseCase(
            settingsRepository: ISettingsRepository,
            registrationManager: ISIPRegistrationManager,
            userRepository: IUserRepository,
            gson: Gson,
            sdkManager: ISDKManager,
            networkManager: INetworkManager,
            analyticsLogger: IAnalyticsLogger): SignOutUseCase{
        // Sign-out has the largest dependency set in the module. The constructor receives user
        // repository, SIP registration manager, settings repository, Gson, SDK manager, network
        // manager and analytics logger, in that order, which differs from the provider's parameter
        // list.
        return SignOutUseCase(
            userRepository,
                registrationManager,
                settingsRepository,
                gson,
                sdkManager,
                networkManager,
                analyticsLogger)
    }

    @Provides
    fun providePrepareCallToCustomerCareUseCase(
            settingsRepository: ISettingsRepository,
            userRepository: IUserRepository,
            environmentRepository: IEnvironmentRepository): PrepareCallToCustomerCareUseCase{
        // The constructor order is settings repository, user repository, environment repository.
        return PrepareCallToCustomerCareUseCase(
                settingsRepository, userRepository, environmentRepository)
    }

    /**
     * SetVCONumberUseCase here and SetVCOTypeUseCase further down both take Resources and the user
     * repository only.
     */
    @Provides
    fun provideSetVCONumberUseCase(
            context: Context,
            userRepository: IUserRepository): SetVCONumberUseCase{
        return SetVCONumberUseCase(context.resources, userRepository)
    }


    /* Get theme options use case provider */
    @Provides
    fun provideGetThemeOptionsUseCase(context: Context): GetThemeOptionsUseCase{
        return GetThemeOptionsUseCase(context.resources)
    }

    /* provide use case to get current environment */
    @Provides
    fun provideGetEnvironmentUseCase(
            environmentRepository: IEnvironmentRepository): GetEnvironmentUseCase{
        return GetEnvironmentUseCase(environmentRepository)
    }

    /* use case provider for use to switch to another account */
    @Provides
    fun provideSelectAccountUseCase(
            context: Context,
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            registrationManager: ISIPRegistrationManager,
            gson: Gson,
            settingsRepository: ISettingsRepository,
            analyticsLogger: IAnalyticsLogger
    ): SelectAccountUseCase {
        // SelectAccountUseCase shares most of SignOutUseCase's dependencies, but it receives the
        // whole Context and no SDK manager. In its constructor the network manager comes after the
        // settings repository, just before the analytics logger.
        return SelectAccountUseCase(
                context,
                userRepository,
                registrationManager,
                gson,
                settingsRepository,
                networkManager,
                analyticsLogger)
    }

    /* get Sort options list use case provider */
    @Provides
    fun provideGetContactSortOptionsUseCase(context: Context): GetContactSortOptionsUseCase {
        return GetContactSortOptionsUseCase(context.resources)
    }


    /**
     * Shares the Resources, user repository, network manager, Gson shape described at
     * DefaultGreetingUseCase.
     */
    @Provides
    fun provideSetInterpreterLanguageUseCase(
            context: Context,
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): SetInterpreterLanguageUseCase{
        return SetInterpreterLanguageUseCase(context.resources, userRepository, networkManager, gson)
    }

    /**
     * Built in the same order as SetInterpreterLanguageUseCase: Resources, user repository,
     * network manager, Gson.
     */
    @Provides
    fun provideRefreshUserUseCase(
            context: Context,
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): RefreshUserUseCase{
        return RefreshUserUseCase(context.resources, userRepository, networkManager, gson)
    }

    /**
     * Same two-argument shape as SetVCONumberUseCase: Resources, then the user repository.
     */
    @Provides
    fun provideSetVCOTypeUseCase(
            context: Context,
            userRepository: IUserRepository): SetVCOTypeUseCase{
        return SetVCOTypeUseCase(context.resources, userRepository)
    }

    /**
     * Receives only Resources. The stored choice goes through ContactsListSettingUseCase.
     */
    @Provides
    fun provideGetContactListSourceOptionsListUseCase(context: Context): GetContactListSourceOptionsListUseCase{
        return GetContactListSourceOptionsListUseCase(context.resources)
    }

    /* observe SIP state */
    @Provides
    fun provideObserveSIPstateUseCase(
            context: Context,
            settingsRepository: ISettingsRepository,
            registrationManager: ISIPRegistrationManager, userRepository: IUserRepository,
            environmentRepository: IEnvironmentRepository): ObserveSIPstateUseCase{
        // ObserveSIPstateUseCase combines Resources with the settings repository, SIP registration
        // manager, user repository and environment repository, in that constructor order.
        return ObserveSIPstateUseCase(context.resources, settingsRepository, registrationManager,
                userRepository, environmentRepository)
    }

    /**
     * Same constructor shape as RefreshUserUseCase: Resources, user repository, network manager,
     * Gson.
     */
    @Provides
    fun provideSetAnnounceReplayUseCase(
            context: Context,
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): SetAnnounceReplayUseCase{
        return SetAnnounceReplayUseCase(context.resources, userRepository, networkManager, gson)
    }

    /* Get account encryption state*/
    @Provides
    fun provideGetAccountEncryptionState(
            userRepository: IUserRepository): GetAccountEncryptionState{
        return GetAccountEncryptionState(userRepository)
    }

    /**
     * Built from the settings repository alone, like DiagnosticControlsSettingUseCase below.
     */
    @Provides
    fun provideAutoAnswerSettingUseCase(
            settingsRepository: ISettingsRepository
    ): AutoAnswerSettingUseCase {
        return AutoAnswerSettingUseCase(settingsRepository)
    }

    /**
     * Takes only ISettingsRepository, so the setting is handled through the same binding as
     * AutoAnswerSettingUseCase.
     */
    @Provides
    fun provideDiagnosticControlsSettingUseCase(
        settingsRepository: ISettingsRepository
    ): DiagnosticControlsSettingUseCase {
        return DiagnosticControlsSettingUseCase(settingsRepository)
    }

    /* Codec interactor */
    @Provides
    fun provideCodecSettingsInteractor(
            context: Context,
            sdkManager: ISDKManager,
            settingsRepository: ISettingsRepository,
            sipISIPPropertiesRepository: ISIPPropertiesRepository): CodecSettingsInteractor {
        // CodecSettingsInteractor is the only binding here that receives ISIPPropertiesRepository.
        // It also gets the whole Context, the SDK manager and the settings repository, in that
        // constructor order.
        return CodecSettingsInteractor(
                context, sdkManager, settingsRepository, sipISIPPropertiesRepository)
    }

    /* use case provider for get build version */
    @Provides
    fun provideGetBuildVersionUseCase(context: Context): GetBuildVersionUseCase{
        // Receives the whole Context, as GetVersionNameUseCase does.
        return GetBuildVersionUseCase(context)
    }

    /* use case provider for getting list of blocked numbers */
    @Provides
    fun provideGetBlockedNumbersUseCase(
            contactRepository: IContactRepository): GetBlockedNumbersUseCase{
        // Built from the contact repository alone. Blocking and unblocking go through
        // BlockNumberUseCase and UnblockNumberUseCase, which also get network access.
        return GetBlockedNumbersUseCase(contactRepository)
    }

    /* GetContactLookupURI use case provider */
    @Provides
    fun provideGetContactLookupURI(context: Context): GetContactLookupURI{
        // Receives the whole Context and no repository.
        return GetContactLookupURI(context)
    }

    /* GetContactDetailsUseCase provider */
    @Provides
    fun provideGetContactDetailsUseCase(
            userRepository: IUserRepository,
            contactRepository: IContactRepository): GetContactDetailsUseCase{
        // The contact repository comes first and the user repository second in the constructor,
        // the reverse of the provider's parameter order.
        return GetContactDetailsUseCase(contactRepository, userRepository)
    }

    /* use case provider for updating selected pop light */
    @Provides
    fun provideUpdatePopDevice(
            networkManager: INetworkManager,
            gson: Gson): UpdatePopDeviceUseCase {
        // Takes only the network manager and Gson. TestPopLightUseCase below also gets the user
        // repository and takes Gson before the network manager.
        return UpdatePopDeviceUseCase(networkManager, gson)
    }

    /* use case provider for testing pop light */
    @Provides
    fun provideTestPopLightUseCase(
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): TestPopLightUseCase {
        // The constructor order is user repository, Gson, network manager.
        return TestPopLightUseCase(userRepository, gson, networkManager)
    }

    @Provides
    fun provideGetAvailableColorsListUseCase(
            networkManager: INetworkManager): GetAvailableColorsListUseCase {
        // Built from the network manager alone, with no Gson.
        return GetAvailableColorsListUseCase(networkManager)
    }

    @Provides
    fun provideGetColorSlotsList(
            context: Context,
            sharedPreferencesUtils: SharedPreferencesUtils,
            gson: Gson): GetColorSlotsListUseCase {
        // GetColorSlotsListUseCase and ResetColorSlotsListUseCase have the same constructor shape:
        // Context, SharedPreferencesUtils, Gson. UpdateSlotColorUseCase receives these too. All
        // three get SharedPreferencesUtils from the graph, so whether they share one instance
        // depends on how that type is bound.
        return GetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)
    }

    @Provides
    fun provideResetColorSlotsList(
            context: Context,
            sharedPreferencesUtils: SharedPreferencesUtils,
            gson: Gson): ResetColorSlotsListUseCase {
        // Built with the same three arguments, in the same order, as GetColorSlotsListUseCase.
        return ResetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)
    }

    @Provides
    fun provideUpdateSlotColorUseCase(
            context: Context,
            networkManager: INetworkManager,
            userRepository: IUserRepository,
            sharedPreferencesUtils: SharedPreferencesUtils,
            gson: Gson): UpdateSlotColorUseCase {
        // The constructor order is user repository, network manager, SharedPreferencesUtils,
        // Context, Gson. This puts Context fourth, unlike the other two color slot use cases,
        // where it comes first.
        return UpdateSlotColorUseCase(userRepository, networkManager, sharedPreferencesUtils, context, gson)
    }

    @Provides
    fun provideUnblockNumberUseCase(
            userRepository: IUserRepository,
            contactRepository: IContactRepository,
            networkManager: INetworkManager,
            gson: Gson): UnblockNumberUseCase{
        // UnblockNumberUseCase receives user repository, contact repository, network manager and
        // Gson. BlockNumberUseCase further down receives no user repository.
        return UnblockNumberUseCase(userRepository, contactRepository, networkManager, gson)
    }

    @Provides
    fun provideTrackUser10DNumberChangesUseCase(
            userRepository: IUserRepository): TrackUser10DNumberChangesUseCase{
        // Built from the user repository alone.
        return TrackUser10DNumberChangesUseCase(userRepository)
    }

    @Provides
    fun provideGetUnreadVideoMailsCounterUseCase(
            purpleMailRepository: IPurpleMailRepository): GetUnreadVideoMailsCounterUseCase{
        // Built from the mail repository alone, with no network manager.
        return GetUnreadVideoMailsCounterUseCase(purpleMailRepository)
    }

    @Provides
    fun provideGetBulbsListUseCase(
            networkManager: INetworkManager,
            gson: Gson): GetBulbsListUseCase {
        // Network manager first, then Gson, as in SyncCallHistoryUseCase.
        return GetBulbsListUseCase(networkManager, gson)
    }

    @Provides
    fun provideGetCurrentUserByIDUseCase(
            userRepository: IUserRepository): GetCurrentUserByIDUseCase{
        // Built from the user repository alone, like GetCurrentUserUseCase but bound under its own
        // type.
        return GetCurrentUserByIDUseCase(userRepository)
    }

    @Provides
    fun provideITRSLookupUseCase(
            networkManager: INetworkManager,
            gson: Gson): ITRSLookupUseCase{
        // Same constructor shape as GetBulbsListUseCase: network manager, then Gson.
        return ITRSLookupUseCase(networkManager, gson)
    }

    /* use case provider for video manager view registration */
    @Provides
    fun provideRegisterLocalVideoViewUseCase(
            videoManager: IVideoManager): RegisterLocalVideoViewUseCase{
        // Registering a local or remote video view needs only IVideoManager. The unregister use
        // cases further down also receive ISDKManager.
        return RegisterLocalVideoViewUseCase(videoManager)
    }

    /* use case provider for video manager view registration */
    @Provides
    fun provideRegisterRemoteVideoViewUseCase(
            videoManager: IVideoManager): RegisterRemoteVideoViewUseCase{
        // Built in the same way as RegisterLocalVideoViewUseCase, from the video manager alone.
        return RegisterRemoteVideoViewUseCase(videoManager)
    }

    /* use case provider for collecting call statistics */
    @Provides
    fun provideRequestCollectingCallStatForReportUseCase(callStatisticCollector: ICallStatisticCollector): RequestCollectingCallStatForReportUseCase{
        // This use case and SendCollectedCallStatisticsUseCase below both receive
        // ICallStatisticCollector. They work on shared collected data only if that binding
        // provides one instance.
        return RequestCollectingCallStatForReportUseCase(callStatisticCollector)
    }

    /* use case provide for sending collected call stat */
    @Provides
    fun provideSendCollectedCallStatisticsUseCase(
            callStatisticCollector: ICallStatisticCollector): SendCollectedCallStatisticsUseCase{
        // Built from ICallStatisticCollector alone.
        return SendCollectedCallStatisticsUseCase(callStatisticCollector)
    }

    /* use case provider for sending DTMF tone during call */
    @Provides
    fun provideSendDTMFToneUseCase(
            callManager: ICallManager): SendDTMFToneUseCase{
        // Built from ICallManager alone. SwitchCameraUseCase, ObserveCallStatisticsUseCase,
        // CallTransferUseCase and RetrieveCallUseCase take the same single dependency.
        return SendDTMFToneUseCase(callManager)
    }

    /* use case provider for video manager view unregistration */
    @Provides
    fun provideUnregisterLocalVideoViewUseCase(
            sdkManager: ISDKManager,
            videoManager: IVideoManager): UnregisterLocalVideoViewUseCase{
        // The constructor takes the SDK manager first and the video manager second.
        // UnregisterRemoteVideoViewUseCase uses the same order.
        return UnregisterLocalVideoViewUseCase(sdkManager, videoManager)
    }

    /* use case provider for video manager view unregistration */
    @Provides
    fun provideUnregisterRemoteVideoViewUseCase(
            sdkManager: ISDKManager,
            videoManager: IVideoManager): UnregisterRemoteVideoViewUseCase{
        // Same two-argument order as UnregisterLocalVideoViewUseCase: SDK manager, then video
        // manager.
        return UnregisterRemoteVideoViewUseCase(sdkManager, videoManager)
    }

    /* use case provider for setting video manager encoder mode */
    @Provides
    fun provideRequestLocalVideoEncoderOrientationModeUseCase(
            videoManager: IVideoManager): RequestLocalVideoEncoderOrientationModeUseCase{
        // Built from IVideoManager alone, like the register use cases.
        return RequestLocalVideoEncoderOrientationModeUseCase(videoManager)
    }

    /* use case to collect local video position on the screen */
    @Provides
    fun provideGetLocalVideoPositionUseCase(
            settingsRepository: ISettingsRepository): GetLocalVideoPositionUseCase{
        // Reads the position through ISettingsRepository. ChangeLocalVideoPositionUseCase below
        // writes through the same binding.
        return GetLocalVideoPositionUseCase(settingsRepository)
    }

    /* use case to change and save local video position on screen */
    @Provides
    fun provideChangeLocalVideoPositionUseCase(
            settingsRepository: ISettingsRepository): ChangeLocalVideoPositionUseCase{
        // Built from the settings repository alone.
        return ChangeLocalVideoPositionUseCase(settingsRepository)
    }

    /* use case to switch call camera */
    @Provides
    fun provideSwitchCameraUseCase(callManager: ICallManager): SwitchCameraUseCase{
        // Built from the call manager alone.
        return SwitchCameraUseCase(callManager)
    }

    /* use case to get latest call statistics values */
    @Provides
    fun getObserveCallStatisticsUseCase(callManager: ICallManager): ObserveCallStatisticsUseCase{
        // The method name starts with get rather than provide. Dagger ignores method names on
        // @Provides and binds by return type, so the binding works the same way.
        return ObserveCallStatisticsUseCase(callManager)
    }


    /* use case provider for delete contact */
    @Provides
    fun getDeleteContactUseCase(
            networkManager: INetworkManager,
            contactRepository: IContactRepository,
            userRepository: IUserRepository,
            gson: Gson): DeleteContactUseCase{
        // The constructor order is network manager, contact repository, user repository, Gson.
        return DeleteContactUseCase(networkManager, contactRepository, userRepository, gson)
    }

    /* use case provider to perform SIP registration */
    @Provides
    fun getPerformSIPRegistrationUseCase(sipRegistrationManager: ISIPRegistrationManager): PerformSIPRegistrationUseCase{
        // Built from the SIP registration manager alone.
        return PerformSIPRegistrationUseCase(sipRegistrationManager)
    }

    /* use case provider for get contact by phone number */
    @Provides
    fun getGetContactByNumberUseCase(
            contactRepository: IContactRepository,
            userRepository: IUserRepository): GetContactByNumberUseCase{
        // GetContactByNumberUseCase takes the contact repository and the user repository.
        // GetContactByPhoneNumberUseCase further down takes the contact repository only.
        return GetContactByNumberUseCase(contactRepository, userRepository)
    }

    /* use case provider for block contact */
    @Provides
    fun getBlockNumberUseCase(
            networkManager: INetworkManager,
            contactRepository: IContactRepository,
            gson: Gson): BlockNumberUseCase{
        // BlockNumberUseCase receives network manager, contact repository and Gson, with no user
        // repository.
        return BlockNumberUseCase(networkManager, contactRepository, gson)
    }

    /* use case provider for creating a contact */
    @Provides
    fun getCreateContactUseCase(
            networkManager: INetworkManager,
            context: Context): CreateContactUseCase{
        // Context comes first in the constructor, although the provider lists the network manager
        // first.
        return CreateContactUseCase(context, networkManager)
    }

    /* use case provider for getting list of options for add/remove image */
    @Provides
    fun getGetPhotoOptionsUseCase(context: Context): GetPhotoOptionsUseCase{
        // Receives the whole Context. SelectAvatarOptionUseCase below gets only Resources.
        return GetPhotoOptionsUseCase(context)
    }

    /* use case provider for getting list of available contact phone types */
    @Provides
    fun getGetNumberTypesListUseCase(): GetNumberTypesListUseCase{
        // The constructor takes no arguments, so the list does not come from the graph.
        return GetNumberTypesListUseCase()
    }

    /* use case provider for getting list of available contact primary language  */
    @Provides
    fun getGetAvailableLanguageUseCase(context: Context): GetAvailableLanguageUseCase{
        // Receives the whole Context and no repository.
        return GetAvailableLanguageUseCase(context)
    }

    /* SelectAvatarOption use case provider*/
    @Provides
    fun getSelectAvatarOptionUseCase(context: Context): SelectAvatarOptionUseCase{
        // Passes only context.resources, not the Context itself.
        return SelectAvatarOptionUseCase(context.resources)
    }

    /* use case provider for updating a contact */
    @Provides
    fun getUpdateContactUseCase(
            context: Context,
            networkManager: INetworkManager,
            contactRepository: IContactRepository,
            gson: Gson): UpdateContactUseCase{
        // The constructor order is Context, network manager, contact repository, Gson.
        return UpdateContactUseCase(context, networkManager, contactRepository, gson)
    }

    /* use case provider to send second number */
    @Provides
    fun getSendSecondNumberUseCase(sipMessageReader: ISipMessageReader): SendSecondNumberUseCase{
        // This is the only provider in the module that uses ISipMessageReader.
        return SendSecondNumberUseCase(sipMessageReader)
    }

    /* use case provider to add device inventory */
    @Provides
    fun getAddDeviceInventoryUseCase(
            networkManager: INetworkManager,
            environmentRepository: IEnvironmentRepository,
            gson: Gson): AddDeviceInventoryUseCase{
        // The constructor takes Gson second and the environment repository third. The provider
        // lists them in the opposite order.
        return AddDeviceInventoryUseCase(networkManager, gson, environmentRepository)
    }

    /* use case provider for getting contact by phone number */
    @Provides
    fun getGetContactByPhoneNumberUseCase(contactRepository: IContactRepository): GetContactByPhoneNumberUseCase{
        // Built from the contact repository alone.
        return GetContactByPhoneNumberUseCase(contactRepository)
    }

    /* change PoP Lights feature on and off */
    @Provides
    fun getChangePopLightsFeatureStateUseCase(
        settingsRepository: ISettingsRepository
    ): ChangePopLightsFeatureStateUseCase{
        // Writes through the same ISettingsRepository binding that GetPopLightsFeatureStateUseCase
        // reads from.
        return ChangePopLightsFeatureStateUseCase(settingsRepository)
    }

    /* observe available accounts and states use case */
    @Provides
    fun getObserveAccountsUseCase(
        userRepository: IUserRepository,
        sipRegistrationManager: ISIPRegistrationManager
    ): ObserveAccountsUseCase{
        // Combines the user repository with the SIP registration manager, in that order.
        return ObserveAccountsUseCase(userRepository, sipRegistrationManager)
    }

    /* use case to get local user ID */
    @Provides
    fun getGetUserLocalIdUseCase(userRepository: IUserRepository): GetUserLocalIdUseCase{
        // Built from the user repository alone.
        return GetUserLocalIdUseCase(userRepository)
    }

    /* use case to get selected E911 state*/
    @Provides
    fun getGetE911StateUseCase(settingsRepository: ISettingsRepository): GetE911StateUseCase{
        // GetE911StateUseCase and SetE911StateUseCase both use ISettingsRepository, while the list
        // of states is built from the network manager below.
        return GetE911StateUseCase(settingsRepository)
    }

    /* use case provider for getting list of E911 states */
    @Provides
    fun getGetE911StatesListUseCase(networkManager: INetworkManager): GetE911StatesListUseCase{
        // Built from the network manager alone, with no Gson.
        return GetE911StatesListUseCase(networkManager)
    }

    /* use case to set selected E911 state */
    @Provides
    fun getClearE911StateUseCase(settingsRepository: ISettingsRepository): SetE911StateUseCase{
        // The bound type is SetE911StateUseCase, whatever the method name says, and it is built
        // from the settings repository alone.
        return SetE911StateUseCase(settingsRepository)
    }

    /* use case provider for get e911 location address */
    @Provides
    fun provideGetE911AddressUseCase(
            userRepository: IUserRepository,
            networkManager: INetworkManager,
            gson: Gson): GetE911AddressUseCase{
        // The constructor order is user repository, network manager, Gson.
        return GetE911AddressUseCase(userRepository, networkManager, gson)
    }

    /* use case provider for save e911 location address */
    @Provides
    fun provideSaveE911AddressUseCase(
            userRepository: IUserRepository,
            resources: Resources,
            networkManager: INetworkManager,
            gson: Gson): SaveE911AddressUseCase{
        // Asks Dagger for Resources directly, like SetThemeUseCase, rather than taking them from
        // context.resources. Resources comes second, between the user repository and the network
        // manager.
        return SaveE911AddressUseCase(userRepository, resources, networkManager, gson)
    }

    /* use case for getting self certificate info */
    @Provides
    fun provideGetSelfCertificateUseCase(
            networkManager: INetworkManager,
            gson: Gson): GetSelfCertificateUseCase{
        // Network manager first, then Gson.
        return GetSelfCertificateUseCase(networkManager, gson)
    }

    /* try to transfer active call to another number use case */
    @Provides
    fun provideCallTransferUseCase(callManager: ICallManager): CallTransferUseCase{
        // Built from the call manager alone.
        return CallTransferUseCase(callManager)
    }

    /* retrieve previously held call */
    @Provides
    fun provideRetrieveCallUseCase(callManager: ICallManager): RetrieveCallUseCase{
        // Built from the call manager alone, like CallTransferUseCase.
        return RetrieveCallUseCase(callManager)
    }

    /* use case provider for number lookup distance */
    @Provides
    fun provideGetDistanceUseCase(settingsRepository: ISettingsRepository): GetDistanceUseCase{
        // Built from the settings repository alone. Only SaveLocationUseCase and
        // GetLatestSearchResultsUseCase below use IGooglePlaceRepository.
        return GetDistanceUseCase(settingsRepository)
    }

    /* use case provider for saving number lookup location */
    @Provides
    fun provideSaveLocationUseCase(googlePlaceRepository: IGooglePlaceRepository): SaveLocationUseCase{
        // Built from the Google place repository alone, with no settings repository.
        return SaveLocationUseCase(googlePlaceRepository)
    }

    /* use case provider for number lookup latest search results */
    @Provides
    fun provideGetLatestSearchResultsUseCase(
            settingsRepository: ISettingsRepository,
            googlePlaceRepository: IGooglePlaceRepository): GetLatestSearchResultsUseCase{
        // The constructor order is settings repository, then Google place repository.
        return GetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository)
    }

    // region === Service Provider methods for Log Level ===
    /**
     * Provider for supply GetLogLevelsUseCase
     */
    @Provides
    fun getGetLogLevelsUseCase(settingsRepo: ISettingsRepository): GetLogLevelsUseCase{
        // Built from the settings repository alone.
        return GetLogLevelsUseCase(settingsRepo)
    }

    /**
     * Provider for supply SetLogLevelUseCase
     */
    @Provides
    fun getSetLogLevelUseCase(
            settingsRepo: ISettingsRepository,
            interceptor: HttpLoggingInterceptor): SetLogLevelUseCase{
        // HttpLoggingInterceptor from OkHttp has a mutable level. A use case holding an
        // interceptor instance can therefore change what it logs while the app runs. That affects
        // HTTP traffic only if this binding gives out the same instance the HTTP client was built
        // with.
        return SetLogLevelUseCase(settingsRepo, interceptor)
    }

    /**
     * Provider for supply GetCurrentLogLevelUseCase
     */
    @Provides
    fun getGetCurrentLogLevelUseCase(settingsRepo: ISettingsRepository): GetCurrentLogLevelUseCase{
        // Built from the settings repository alone, the same binding SetLogLevelUseCase receives.
        return GetCurrentLogLevelUseCase(settingsRepo)
    }
    // endregion === Service Provider methods for Log Level ===
}
