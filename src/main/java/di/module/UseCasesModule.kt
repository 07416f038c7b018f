/*
 * Builds the app's use case objects for a Dagger component. Each @Provides method gets its
 * collaborators as parameters, which Dagger resolves by type from the graph: repositories,
 * managers, the Android Context or Resources, Gson, GeneralConfig and SharedPreferencesUtils. It
 * then calls one constructor and returns the new object. Dagger decides when a provider runs: it
 * builds the parameters first, then calls the method whenever an injection site asks for that
 * return type. No method here has a scope annotation, so each request yields a fresh use case,
 * while the collaborators keep whatever lifetime their own bindings give them. The module keeps no
 * state, so its methods can run in any order.
 */
package di.module

import android.content.Context
import android.content.res.Resources

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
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
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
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
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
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
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase

import usecase.numberlookup.GetDistanceUseCase
import usecase.numberlookup.GetLatestSearchResultsUseCase
import usecase.numberlookup.SaveLocationUseCase

/**
 * The module has no fields and no constructor parameters, so Dagger can create the instance
 * itself. Adding constructor arguments would mean the component builder must be handed an
 * instance.
 */
@Module
class UseCasesModule {

    @Provides
    fun provideSyncCallHistoryUseCase(networkManager: INetworkManager,
                                      callHistoryRepository: ICallHistoryRepository,
                                      gson: Gson): SyncCallHistoryUseCase{
        // Kotlin passes these arguments by position, so their order must follow the constructor's
        // parameter list, not this method's. Here both happen to match: network manager, history
        // repository, Gson.
        return SyncCallHistoryUseCase(networkManager, callHistoryRepository, gson)
    }


    /**
     * The user repository is the only collaborator, so this object is as cheap to create as its
     * constructor allows on every injection.
     */
    @Provides
    fun provideGetCurrentUserUseCase(userRepository: IUserRepository): GetCurrentUserUseCase{
        return GetCurrentUserUseCase(userRepository)
    }

    /**
     * What gets bound is PrepareCallByNumberUseCase, the return type. Any class injecting that
     * type receives this object, whatever the method is called.
     */
    @Provides
    fun providePrepareCallFromCallHistoryUseCase(userRepository: IUserRepository,
                                                 settingsRepository: ISettingsRepository,
                                                 contactRepository: IContactRepository): PrepareCallByNumberUseCase{
        // The three repositories go in the same order they arrive: user, settings, contact.
        return PrepareCallByNumberUseCase(userRepository, settingsRepository, contactRepository)
    }

    /**
     * This takes the same three repositories as the by-number provider. Each injection still gets
     * its own instance, so the two use cases share state only through the repositories passed in.
     */
    @Provides
    fun providePrepareCallFromContactsListUseCase(userRepository: IUserRepository,
                                                  settingsRepository: ISettingsRepository,
                                                  contactRepository: IContactRepository): PrepareCallFromContactsListUseCase{
        return PrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository)
    }

    /**
     * The only collaborator is the settings repository, which the use case can draw on when
     * ordering contacts.
     */
    @Provides
    fun provideSortContactsUseCase(settingsRepository: ISettingsRepository): SortContactsUseCase{
        return SortContactsUseCase(settingsRepository)
    }

    /**
     * The contact repository is the only dependency, so a change to that binding's lifetime
     * directly changes what this use case sees.
     */
    @Provides
    fun provideGetAllContactsUseCase(contactRepository: IContactRepository): GetAllContactsUseCase{
        return GetAllContactsUseCase(contactRepository)
    }

    @Provides
    fun provideGetFavoriteContactsUseCase(settingsRepository: ISettingsRepository,
                                          contactRepository: IContactRepository): GetFavoriteContactsUseCase{
        // Trace: the arguments arrive as (settingsRepository, contactRepository), but the
        // constructor is called as (contactRepository, settingsRepository). Contact goes first.
        return GetFavoriteContactsUseCase(contactRepository, settingsRepository)
    }

    /**
     * This takes four collaborators: the user and history repositories, the network manager, and
     * Gson, which the use case receives directly.
     */
    @Provides
    fun provideRemoveAllCallHistoryUseCase(userRepository: IUserRepository,
                                           networkManager: INetworkManager,
                                           gson: Gson,
                                           callHistoryRepository: ICallHistoryRepository): RemoveAllCallHistoryUseCase{
        // The arguments go in the order they arrive: user repository, network manager, Gson,
        // history repository.
        return RemoveAllCallHistoryUseCase(userRepository, networkManager, gson, callHistoryRepository)
    }

    /**
     * This has the same four collaborators as the remove-all provider. The two constructors are
     * wired separately, so changing one signature leaves the other provider alone.
     */
    @Provides
    fun provideRemoveCallHistoryRecordUseCase(userRepository: IUserRepository,
                                              networkManager: INetworkManager,
                                              gson: Gson,
                                              callHistoryRepository: ICallHistoryRepository): RemoveCallHistoryRecordUseCase{
        // The argument order matches the remove-all call, with the user repository first and the
        // history repository last.
        return RemoveCallHistoryRecordUseCase(userRepository, networkManager, gson, callHistoryRepository)
    }

    /**
     * The bound type is GetCallHistoryUseCase. Classes inject it by that type, not by this
     * method's name.
     */
    @Provides
    fun provideGetAllCallHistory(contactRepository: IContactRepository,
                                 callHistoryRepository: ICallHistoryRepository): GetCallHistoryUseCase{
        // The parameters are swapped on the way in: the history repository arrives second but is
        // passed first, ahead of the contact repository.
        return GetCallHistoryUseCase(callHistoryRepository, contactRepository)
    }

    /**
     * The Context received is whichever one the graph binds for Context, and it goes to the
     * constructor unchanged.
     */
    @Provides
    fun provideGetIgnoringBatteryOptimizationStatusUseCase(appContext: Context) : GetIgnoringBatteryOptimizationStatusUseCase{
        return GetIgnoringBatteryOptimizationStatusUseCase(appContext)
    }

    /**
     * This needs the history, user and contact repositories. The extra "UseCase" in the method
     * name has no effect, since Dagger ignores provider names.
     */
    @Provides
    fun provideGetContactForHistoryRecordUseCaseUseCase(userRepository: IUserRepository,
                                                        callHistoryRepository: ICallHistoryRepository,
                                                        contactRepository: IContactRepository): GetContactForHistoryRecordUseCase{
        // Trace of the reorder: the parameters are (user, history, contact), but the constructor
        // gets (history, user, contact).
        return GetContactForHistoryRecordUseCase (callHistoryRepository, userRepository, contactRepository)
    }

    /**
     * The history repository alone is enough to construct the details use case.
     */
    @Provides
    fun provideGetCallHistoryDetailsUseCase(callHistoryRepository: ICallHistoryRepository): GetCallHistoryDetailsUseCase{
        return GetCallHistoryDetailsUseCase(callHistoryRepository)
    }

    /**
     * The whole Context is handed over, not only its Resources, so the use case gets full Context
     * access.
     */
    @Provides
    fun provideCheckPermissionsUseCase(appContext: Context) : CheckPermissionsUseCase{
        return CheckPermissionsUseCase(appContext)
    }

    /**
     * The settings repository is the only collaborator for changing the EULA agreement status.
     */
    @Provides
    fun provideChangeEulaAgreementStatusUseCase(settingsRepository: ISettingsRepository): ChangeEulaAgreementStatusUseCase{
        return ChangeEulaAgreementStatusUseCase(settingsRepository)
    }

    /**
     * Reading and changing the sort type are two separate bindings with the same single
     * dependency. Each request creates its own object.
     */
    @Provides
    fun provideGetContactSortTypeUseCase(settingsRepository: ISettingsRepository): GetContactSortTypeUseCase{
        return GetContactSortTypeUseCase(settingsRepository)
    }

    @Provides
    fun provideChangeContactSortingTypeUseCase(settingsRepository: ISettingsRepository): ChangeContactSortingTypeUseCase{
        return ChangeContactSortingTypeUseCase(settingsRepository)
    }

    /**
     * Dagger fills these four parameters by type. Their order in this signature is nearly the
     * reverse of what the constructor expects.
     */
    @Provides
    fun provideRemoveMailUseCase(networkManager: INetworkManager,
                                       mailRepo: IPurpleMailRepository,
                                       gson: Gson,
                                       settingsRepository: ISettingsRepository): RemoveMailUseCase{
        // Trace: the parameters arrive as (network, mail repository, Gson, settings), and the
        // constructor is called with (settings, mail repository, Gson, network).
        return RemoveMailUseCase(settingsRepository, mailRepo, gson, networkManager)
    }

    /**
     * The constructor of the remove-all variant takes the user repository where the single-removal
     * variant takes the settings repository.
     */
    @Provides
    fun provideRemoveAllMailUseCase(userRepository: IUserRepository,
                                       networkManager: INetworkManager,
                                       mailRepo: IPurpleMailRepository,
                                       gson: Gson): RemoveAllMailUseCase{
        // The arguments go in as user repository, mail repository, Gson, network manager. The
        // network manager moves from first place to last.
        return RemoveAllMailUseCase(userRepository, mailRepo, gson, networkManager)
    }

    /**
     * This needs the mail repository and the contact repository.
     */
    @Provides
    fun provideGetVideoMailByIDUseCase(contactRepository: IContactRepository,
                                       mailRepo: IPurpleMailRepository): GetVideoMailByIDUseCase{
        // The mail repository goes first, even though it is the second parameter of this method.
        return GetVideoMailByIDUseCase(mailRepo, contactRepository)
    }

    @Provides
    fun provideGetVideoMailsUseCase(contactRepository: IContactRepository,
                                    mailRepo: IPurpleMailRepository): GetVideoMailsUseCase{
        // This uses the same argument order as the by-ID variant: mail repository, then contact
        // repository.
        return GetVideoMailsUseCase(mailRepo, contactRepository)
    }

    @Provides
    fun provideSetMailReadUseCase(networkManager: INetworkManager,
                                  gson: Gson,
                                  mailRepo: IPurpleMailRepository): SetMailReadUseCase{
        // The mail repository moves to the front, followed by Gson and then the network manager.
        return SetMailReadUseCase(mailRepo, gson, networkManager)
    }

    /**
     * Only the directory is derived here. The use case never receives the Context itself.
     */
    @Provides
    fun provideGetPurpleMailVideoUseCase(context: Context) : GetPurpleMailVideoUseCase{
        // Context.filesDir is the app's private internal storage directory. It is read each time
        // this provider runs and passed in as a File.
        return GetPurpleMailVideoUseCase(context.filesDir)
    }

    @Provides
    fun provideGetVersionNameUseCase(appContext: Context): GetVersionNameUseCase{
        // The whole Context is forwarded, so the use case, not this module, decides what it reads
        // from it.
        return GetVersionNameUseCase(appContext)
    }

    @Provides
    fun provideGetRememberedUsersUseCase(userRepository: IUserRepository): GetRememberedUsersUseCase{
        return GetRememberedUsersUseCase(userRepository)
    }

    @Provides
    fun provideGetLabsModeStateUseCase(settingsRepository: ISettingsRepository): GetLabsModeStateUseCase{
        return GetLabsModeStateUseCase(settingsRepository)
    }

    /**
     * This is the only provider in the module that takes GeneralConfig, so that type must be bound
     * somewhere in the component for the graph to compile.
     */
    @Provides
    fun provideForgetPasswordUseCase(appContext: Context,
                                     generalConfig: GeneralConfig,
                                     networkManager: INetworkManager,
                                     environmentRepository: IEnvironmentRepository): ForgetPasswordUseCase{
        // All four arguments go in the order they were received.
        return ForgetPasswordUseCase(appContext, generalConfig, networkManager, environmentRepository)
    }

    /**
     * The environment repository is the single collaborator the forgot-password-link use case
     * needs.
     */
    @Provides
    fun provideGetForgotPasswordLinkUseCase(environmentRepository: IEnvironmentRepository): GetForgotPasswordLinkUseCase{
        return GetForgotPasswordLinkUseCase(environmentRepository)
    }

    @Provides
    fun provideAcceptSelfCertificateUseCase(gson: Gson,
                                            networkManager: INetworkManager
    ): AcceptSelfCertificateUseCase{
        // Gson is passed before the network manager, the reverse of several providers below, such
        // as the pop-light device update.
        return AcceptSelfCertificateUseCase(gson, networkManager)
    }

    @Provides
    fun provideGetAgreementsUseCase(gson: Gson,
                                    networkManager: INetworkManager): GetAgreementsUseCase{
        // This has the same two collaborators, in the same order, as the certificate-acceptance
        // provider above it.
        return GetAgreementsUseCase(gson, networkManager)
    }
    @Provides
    fun provideSwitchEnvironmentUseCase(environmentRepository: IEnvironmentRepository,
                                        networkManager: INetworkManager,
                                        userRepository: IUserRepository): SwitchEnvironmentUseCase{
        // Environment repository, network manager and user repository are passed through in their
        // declared order.
        return SwitchEnvironmentUseCase(environmentRepository, networkManager, userRepository)
    }

    @Provides
    fun provideChangeLabsModeStateUseCase(settingsRepository: ISettingsRepository): ChangeLabsModeStateUseCase{
        return ChangeLabsModeStateUseCase(settingsRepository)
    }

    /**
     * The parameters are filled by type. Only the three passed to the constructor below reach the
     * use case.
     */
    @Provides
    fun provideLoginUseCase(networkManager: INetworkManager,
                            appContext: Context,
                            userRepository: IUserRepository,
                            gson: Gson) : LoginUseCase{

        // The constructor receives the network manager, the user repository and Gson, in that
        // order.
        return LoginUseCase(networkManager, userRepository, gson)
    }

    @Provides
    fun provideGetPopLightsFeatureStateUseCase(settingsRepository: ISettingsRepository): GetPopLightsFeatureStateUseCase{
        return GetPopLightsFeatureStateUseCase(settingsRepository)
    }

    /**
     * The network manager is the only collaborator for account creation.
     */
    @Provides
    fun provideCreateAccountUseCase(networkManager: INetworkManager): CreateAccountUseCase{
        return CreateAccountUseCase(networkManager)
    }

    /**
     * The Context is used only to reach its Resources here. The use case gets the Resources
     * object, not the Context.
     */
    @Provides
    fun provideGetAppLanguageUseCase(context: Context,
                                     settingsRepository: ISettingsRepository): AppLanguageUseCase{
        // The Resources value is read from the Context at provision time, so each new instance
        // gets whatever Resources that Context returns at that moment.
        return AppLanguageUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideGetLabsModeUseCase(settingsRepository: ISettingsRepository): GetLabsModeUseCase{
        return GetLabsModeUseCase(settingsRepository)
    }

    /**
     * The only dependency is Resources taken from the Context, so the options come from resources
     * rather than from stored settings.
     */
    @Provides
    fun provideGetChatPreviewLinesOptionsUseCase(context: Context): GetChatPreviewLinesOptionsUseCase{
        return GetChatPreviewLinesOptionsUseCase(context.resources)
    }


    @Provides
    fun provideSetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): SetClearNumberHistoryLookupUseCase{
        return SetClearNumberHistoryLookupUseCase(settingsRepository)
    }


    /**
     * Resources is asked for directly here, unlike the providers that call context.resources. This
     * makes Resources a type the graph must bind by itself.
     */
    @Provides
    fun provideSetThemeUseCase(resources: Resources,
                               settingsRepository: ISettingsRepository): SetThemeUseCase{
        return SetThemeUseCase(resources, settingsRepository)
    }

    @Provides
    fun provideGetThemeUseCase(resources: Resources,
                               settingsRepository: ISettingsRepository): GetThemeUseCase{
        // This receives the same Resources binding and settings repository as the theme setter, in
        // the same order.
        return GetThemeUseCase(resources, settingsRepository)
    }


    /**
     * This takes the Context and passes on only its Resources, together with the settings
     * repository.
     */
    @Provides
    fun provideSetChatPreviewLinesOptionUseCase(context: Context, settingsRepository: ISettingsRepository): SetChatPreviewLinesOptionUseCase{
        return SetChatPreviewLinesOptionUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideSubmitReportUseCase(settingsRepository: ISettingsRepository,
                                   userRepository: IUserRepository,
                                   issueReportManager: IIssueReportManager): SubmitReportUseCase{
        // The constructor receives the user repository and the issue report manager, in that
        // order.
        return SubmitReportUseCase(userRepository, issueReportManager)
    }

    /**
     * The whole Context is forwarded, not its Resources, alongside the settings repository.
     */
    @Provides
    fun provideContactsListSettingUseCase(context: Context,
                                          settingsRepository: ISettingsRepository): ContactsListSettingUseCase{
        return ContactsListSettingUseCase(context, settingsRepository)
    }

    @Provides
    fun provideDefaultGreetingUseCase(context: Context,
                                      userRepository: IUserRepository,
                                      networkManager: INetworkManager,
                                      gson: Gson): DefaultGreetingUseCase{
        // This mixes resources from the Context with the user repository, network manager and
        // Gson, passed in that order.
        return DefaultGreetingUseCase(context.resources,userRepository, networkManager, gson)
    }

    /**
     * It has no collaborators, so each injection just calls the no-argument constructor.
     */
    @Provides
    fun provideGetFireflyStatusUseCase(): GetFireflyStatusUseCase{
        return GetFireflyStatusUseCase()
    }

    @Provides
    fun provideGetPurplemailGreetingOptionsUseCase(context: Context): GetPurplemailGreetingOptionsUseCase{
        // Each of these option providers gets only the Context's Resources and needs no
        // repository.
        return GetPurplemailGreetingOptionsUseCase(context.resources)
    }

    @Provides
    fun provideGetFireflyOptionsUseCase(context: Context): GetFireflyOptionsUseCase{
        return GetFireflyOptionsUseCase(context.resources)
    }

    @Provides
    fun provideGetFireflyOptionUseCase(context: Context): GetFireflyOptionUseCase{
        // The single-option and option-list providers each get their own call to
        // context.resources. They share nothing else.
        return GetFireflyOptionUseCase(context.resources)
    }

    @Provides
    fun providePrepareCallToGreetingRecordUseCase(userRepository: IUserRepository): PrepareCallToGreetingRecordUseCase{
        // The only collaborator is the user repository.
        return PrepareCallToGreetingRecordUseCase(userRepository)
    }

    /**
     * The bound type is ContactsSortUseCase. Injection sites request it by that name.
     */
    @Provides
    fun provideSetContactsSortUseCase(context: Context,
                                      settingsRepository: ISettingsRepository): ContactsSortUseCase{
        return ContactsSortUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideGetUsersListUseCase(userRepository: IUserRepository): GetUsersListUseCase{
        return GetUsersListUseCase(userRepository)
    }

    @Provides
    fun provideGetDefaultTabOptionsUseCase(context: Context,
                                           settingsRepository: ISettingsRepository): GetDefaultTabOptionsUseCase{
        // The three default-tab providers here each pass resources from the Context plus the
        // settings repository in the same order. Changing one constructor does not affect the
        // others.
        return GetDefaultTabOptionsUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideSetDefaultTabUseCase(context: Context,
                                           settingsRepository: ISettingsRepository): SetDefaultTabUseCase{
        return SetDefaultTabUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideGetDefaultTabUseCase(context: Context,
                                           settingsRepository: ISettingsRepository): GetDefaultTabUseCase{
        return GetDefaultTabUseCase(context.resources, settingsRepository)
    }

    @Provides
    fun provideGetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): GetClearNumberHistoryLookupUseCase{
        return GetClearNumberHistoryLookupUseCase(settingsRepository)
    }

    @Provides
    fun provideGetChatPreviewLinesSettingsUseCase(settingsRepository: ISettingsRepository): GetChatPreviewLinesSettingsUseCase{
        return GetChatPreviewLinesSettingsUseCase(settingsRepository)
    }

    /**
     * The bound type is InitialCallVideoUseCase. Classes that inject it never see this method's
     * name.
     */
    @Provides
    fun provideSetIncomingCallVideoUseCase(settingsRepository: ISettingsRepository): InitialCallVideoUseCase{
        return InitialCallVideoUseCase(settingsRepository)
    }

    /**
     * Like the theme providers, this asks for Resources directly rather than deriving it from a
     * Context.
     */
    @Provides
    fun provideGetInterpreterLanguagesUseCase(resources: Resources, settingsRepository: ISettingsRepository): GetInterpreterLanguagesUseCase{
        return GetInterpreterLanguagesUseCase(resources, settingsRepository)
    }

    @Provides
    fun provideGetVCOInputsUseCase(userRepository: IUserRepository): GetVCOInputsUseCase{
        // The user repository is the sole collaborator for the VCO inputs.
        return GetVCOInputsUseCase(userRepository)
    }

    /**
     * The type bound here is GetUserSettingsUseCase, and it is built from the user repository, not
     * from the settings repository.
     */
    @Provides
    fun provideGetSettingsUseCase(userRepository: IUserRepository): GetUserSettingsUseCase{
        return GetUserSettingsUseCase(userRepository)
    }

    /**
     * The type bound here is SpecialInstructionsUseCase, with the settings repository as its only
     * collaborator.
     */
    @Provides
    fun provideSetSpecialInstructionsUseCase(settingsRepository: ISettingsRepository): SpecialInstructionsUseCase{
        return SpecialInstructionsUseCase(settingsRepository)
    }

    @Provides
    fun providePrepareCallToCustomerCareUseCase(settingsRepository: ISettingsRepository,
                                                userRepository: IUserRepository,
                                                environmentRepository: IEnvironmentRepository) : PrepareCallToCustomerCareUseCase{
        // Settings, user and environment repositories are passed through in their declared order.
        return PrepareCallToCustomerCareUseCase(settingsRepository, userRepository, environmentRepository)
    }

    @Provides
    fun provideSetVCONumberUseCase(context: Context, userRepository: IUserRepository) : SetVCONumberUseCase{
        // The VCO number and VCO type providers both pass the Context's Resources and the user
        // repository.
        return SetVCONumberUseCase(context.resources, userRepository)
    }

    @Provides
    fun provideGetEnvironmentUseCase(environmentRepository: IEnvironmentRepository) : GetEnvironmentUseCase{
        return GetEnvironmentUseCase(environmentRepository)
    }

    /**
     * Only the Context's Resources is passed. The sort options do not depend on any repository.
     */
    @Provides
    fun provideGetContactSortOptionsUseCase(context: Context) : GetContactSortOptionsUseCase{
        return GetContactSortOptionsUseCase(context.resources)
    }

    @Provides
    fun provideSetVCOTypeUseCase(context: Context, userRepository: IUserRepository) : SetVCOTypeUseCase{
        return SetVCOTypeUseCase(context.resources, userRepository)
    }

    @Provides
    fun provideGetContactListSourceOptionsListUseCase(context: Context) : GetContactListSourceOptionsListUseCase{
        // The contact list source options also come from resources alone.
        return GetContactListSourceOptionsListUseCase(context.resources)
    }

    /**
     * With five parameters, this is the widest provider in the module. All five must be bound in
     * the component, or the graph fails to compile.
     */
    @Provides
    fun provideObserveSIPstateUseCase(context: Context,
                                        settingsRepository: ISettingsRepository,
                                        registrationManager : ISIPRegistrationManager,
                                        userRepository: IUserRepository,
                                      environmentRepository: IEnvironmentRepository) : ObserveSIPstateUseCase{
        // The Context is reduced to its Resources. The other four collaborators go in the order
        // they arrived.
        return ObserveSIPstateUseCase(context.resources, settingsRepository, registrationManager, userRepository, environmentRepository)
    }

    @Provides
    fun provideGetAccountEncryptionState(userRepository: IUserRepository) : GetAccountEncryptionState{
        // The user repository alone is what the encryption-state object is built from.
        return GetAccountEncryptionState(userRepository)
    }

    @Provides
    fun provideDiagnosticControlsSettingUseCase(settingsRepository: ISettingsRepository) : DiagnosticControlsSettingUseCase{
        return DiagnosticControlsSettingUseCase(settingsRepository)
    }

    @Provides
    fun provideGetBuildVersionUseCase(context: Context) : GetBuildVersionUseCase{
        // The whole Context is handed over so the use case can read build information itself.
        return GetBuildVersionUseCase(context)
    }

    @Provides
    fun provideGetBlockedNumbersUseCase(contactRepository: IContactRepository) : GetBlockedNumbersUseCase{
        // Blocked numbers come through the contact repository, the only dependency.
        return GetBlockedNumbersUseCase(contactRepository)
    }

    @Provides
    fun provideGetContactLookupURI(context: Context) : GetContactLookupURI{
        // The Context is passed unchanged to the lookup-URI use case.
        return GetContactLookupURI(context)
    }

    @Provides
    fun provideGetContactDetailsUseCase(userRepository: IUserRepository,
                                        contactRepository: IContactRepository) : GetContactDetailsUseCase{
        // The reorder puts the contact repository first and the user repository second.
        return GetContactDetailsUseCase(contactRepository, userRepository)
    }

    @Provides
    fun provideUpdatePopDevice(networkManager: INetworkManager, gson: Gson) : UpdatePopDeviceUseCase{
        // This uses the reverse of the certificate providers' order: network manager before Gson.
        return UpdatePopDeviceUseCase(networkManager, gson)
    }

    @Provides
    fun provideTestPopLightUseCase(userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson) : TestPopLightUseCase{
        // Trace: the parameters are (user, network, Gson), and the constructor gets (user, Gson,
        // network). Gson and the network manager swap places.
        return TestPopLightUseCase(userRepository, gson, networkManager)
    }

    @Provides
    fun provideGetAvailableColorsListUseCase(networkManager: INetworkManager) : GetAvailableColorsListUseCase{
        // The network manager is the only collaborator for the color list.
        return GetAvailableColorsListUseCase(networkManager)
    }

    @Provides
    fun provideGetColorSlotsList(context: Context,
                                 sharedPreferencesUtils: SharedPreferencesUtils,
                                 gson: Gson) : GetColorSlotsListUseCase{
        // Both color-slot providers get the same three collaborators in the same order, so they
        // reach one SharedPreferencesUtils binding and one Gson binding.
        return GetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)
    }

    @Provides
    fun provideResetColorSlotsList(context: Context,
                                   sharedPreferencesUtils: SharedPreferencesUtils,
                                   gson: Gson) : ResetColorSlotsListUseCase{
        // The reset provider calls the constructor exactly as the list provider does, including
        // passing the whole Context first.
        return ResetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)
    }

    /**
     * Five collaborators are needed. The constructor below takes them in a different order from
     * this signature.
     */
    @Provides
    fun provideUpdateSlotColorUseCase(context: Context,
                                      networkManager: INetworkManager,
                                      userRepository: IUserRepository,
                                      sharedPreferencesUtils: SharedPreferencesUtils,
                                      gson: Gson) : UpdateSlotColorUseCase{
        // Trace: the parameters are (context, network, user, prefs, Gson), and the constructor
        // gets (user, network, prefs, context, Gson).
        return UpdateSlotColorUseCase(userRepository, networkManager, sharedPreferencesUtils, context, gson)
    }

    @Provides
    fun provideUnblockNumberUseCase(userRepository: IUserRepository, contactRepository: IContactRepository,
                                    networkManager: INetworkManager, gson: Gson) : UnblockNumberUseCase{
        // The arguments go in as received: user repository, contact repository, network manager,
        // Gson.
        return UnblockNumberUseCase(userRepository, contactRepository, networkManager, gson)
    }

    @Provides
    fun provideTrackUser10DNumberChangesUseCase(userRepository: IUserRepository) : TrackUser10DNumberChangesUseCase{
        // Tracking changes to the number goes through the user repository only.
        return TrackUser10DNumberChangesUseCase(userRepository)
    }

    @Provides
    fun provideGetUnreadVideoMailsCounterUseCase(purpleMailRepository: IPurpleMailRepository) : GetUnreadVideoMailsCounterUseCase{
        // The unread counter depends only on the mail repository.
        return GetUnreadVideoMailsCounterUseCase(purpleMailRepository)
    }

    @Provides
    fun provideGetBulbsListUseCase(networkManager: INetworkManager, gson: Gson) : GetBulbsListUseCase{
        // This takes the network manager and Gson, in that order.
        return GetBulbsListUseCase(networkManager, gson)
    }

    @Provides
    fun provideGetCurrentUserByIDUseCase(userRepository: IUserRepository) : GetCurrentUserByIDUseCase{
        // The user repository is the only collaborator for looking up the current user by ID.
        return GetCurrentUserByIDUseCase(userRepository)
    }

    @Provides
    fun provideITRSLookupUseCase(networkManager: INetworkManager, gson: Gson) : ITRSLookupUseCase{
        // The name is kept as it stands. The use case receives the network manager, then Gson.
        return ITRSLookupUseCase(networkManager, gson)
    }

    @Provides
    fun provideRegisterLocalVideoViewUseCase(videoManager: IVideoManager) : RegisterLocalVideoViewUseCase{
        // Registering the local and remote video views each goes through the video manager alone.
        return RegisterLocalVideoViewUseCase(videoManager)
    }

    @Provides
    fun provideRegisterRemoteVideoViewUseCase(videoManager: IVideoManager) : RegisterRemoteVideoViewUseCase{
        return RegisterRemoteVideoViewUseCase(videoManager)
    }

    @Provides
    fun provideSendDTMFToneUseCase(callManager: ICallManager) : SendDTMFToneUseCase{
        // Tone sending is built on the call manager only.
        return SendDTMFToneUseCase(callManager)
    }

    @Provides
    fun provideUnregisterLocalVideoViewUseCase(sdkManager: ISDKManager, videoManager: IVideoManager) : UnregisterLocalVideoViewUseCase{
        // Unregistering needs the SDK manager as well as the video manager, unlike registering,
        // which uses only the video manager.
        return UnregisterLocalVideoViewUseCase(sdkManager, videoManager)
    }

    @Provides
    fun provideUnregisterRemoteVideoViewUseCase(sdkManager: ISDKManager, videoManager: IVideoManager) : UnregisterRemoteVideoViewUseCase{
        return UnregisterRemoteVideoViewUseCase(sdkManager, videoManager)
    }

    @Provides
    fun provideRequestLocalVideoEncoderOrientationModeUseCase(videoManager: IVideoManager) : RequestLocalVideoEncoderOrientationModeUseCase{
        // The encoder orientation request is built from the video manager.
        return RequestLocalVideoEncoderOrientationModeUseCase(videoManager)
    }

    @Provides
    fun provideGetLocalVideoPositionUseCase(settingsRepository: ISettingsRepository) : GetLocalVideoPositionUseCase{
        // Getting and changing the local video position each take only the settings repository.
        return GetLocalVideoPositionUseCase(settingsRepository)
    }

    @Provides
    fun provideChangeLocalVideoPositionUseCase(settingsRepository: ISettingsRepository) : ChangeLocalVideoPositionUseCase{
        return ChangeLocalVideoPositionUseCase(settingsRepository)
    }

    @Provides
    fun provideSwitchCameraUseCase(callManager: ICallManager) : SwitchCameraUseCase{
        // The call manager is the single collaborator for switching camera.
        return SwitchCameraUseCase(callManager)
    }

    @Provides
    fun getObserveCallStatisticsUseCase(callManager: ICallManager) : ObserveCallStatisticsUseCase{
        return ObserveCallStatisticsUseCase(callManager)
    }

    @Provides
    fun getDeleteContactUseCase(networkManager: INetworkManager,
                                contactRepository: IContactRepository,
                                userRepository: IUserRepository,
                                gson: Gson) : DeleteContactUseCase{
        // Network manager, contact repository, user repository and Gson are passed through in
        // their declared order.
        return DeleteContactUseCase(networkManager, contactRepository, userRepository, gson)
    }

    @Provides
    fun getGetContactByNumberUseCase(contactRepository: IContactRepository,
                                     userRepository: IUserRepository) : GetContactByNumberUseCase{
        // This takes the contact and user repositories. The by-phone-number variant further down
        // takes only the contact repository.
        return GetContactByNumberUseCase(contactRepository, userRepository)
    }

    @Provides
    fun getBlockNumberUseCase(networkManager: INetworkManager,
                              contactRepository: IContactRepository,
                              gson: Gson) : BlockNumberUseCase{
        // This takes the network manager, the contact repository and Gson, with no user
        // repository.
        return BlockNumberUseCase(networkManager, contactRepository, gson)
    }

    @Provides
    fun getCreateContactUseCase(networkManager: INetworkManager,
                                context: Context): CreateContactUseCase{
        // The Context goes first and the network manager second, the reverse of this method's
        // signature.
        return CreateContactUseCase(context, networkManager)
    }

    @Provides
    fun getGetPhotoOptionsUseCase(context: Context): GetPhotoOptionsUseCase{
        return GetPhotoOptionsUseCase(context)
    }

    @Provides
    fun getGetNumberTypesListUseCase(): GetNumberTypesListUseCase{
        // It has no collaborators, so this is a plain constructor call on every injection.
        return GetNumberTypesListUseCase()
    }

    @Provides
    fun getGetAvailableLanguageUseCase(context: Context): GetAvailableLanguageUseCase{
        return GetAvailableLanguageUseCase(context)
    }

    @Provides
    fun getSelectAvatarOptionUseCase(context: Context): SelectAvatarOptionUseCase{
        // Only the Context's Resources reach the avatar option use case.
        return SelectAvatarOptionUseCase(context.resources)
    }

    @Provides
    fun getUpdateContactUseCase(context: Context,
                                networkManager: INetworkManager,
                                contactRepository: IContactRepository,
                                gson: Gson) : UpdateContactUseCase{
        // Context, network manager, contact repository and Gson are passed through in their
        // declared order.
        return UpdateContactUseCase(context, networkManager, contactRepository, gson)
    }

    @Provides
    fun getSendSecondNumberUseCase(sipMessageReader: ISipMessageReader) : SendSecondNumberUseCase{
        // The SIP message reader is the only collaborator.
        return SendSecondNumberUseCase(sipMessageReader)
    }

    @Provides
    fun getAddDeviceInventoryUseCase(networkManager: INetworkManager,
                                     environmentRepository: IEnvironmentRepository,
                                     gson: Gson) : AddDeviceInventoryUseCase{
        // Trace: the parameters are (network, environment, Gson), and the constructor gets
        // (network, Gson, environment).
        return AddDeviceInventoryUseCase(networkManager, gson, environmentRepository)
    }

    @Provides
    fun getGetContactByPhoneNumberUseCase(contactRepository: IContactRepository) : GetContactByPhoneNumberUseCase{
        return GetContactByPhoneNumberUseCase(contactRepository)
    }

    @Provides
    fun getChangePopLightsFeatureStateUseCase(settingsRepository: ISettingsRepository) : ChangePopLightsFeatureStateUseCase{
        // The settings repository backs the change to the pop-lights feature state, as it does for
        // the getter above.
        return ChangePopLightsFeatureStateUseCase(settingsRepository)
    }

    @Provides
    fun getObserveAccountsUseCase(userRepository: IUserRepository,
                                  sipRegistrationManager: ISIPRegistrationManager) : ObserveAccountsUseCase{
        // This combines the user repository with the SIP registration manager, which is also the
        // type the SIP-state provider injects.
        return ObserveAccountsUseCase(userRepository, sipRegistrationManager)
    }

    @Provides
    fun getGetUserLocalIdUseCase(userRepository: IUserRepository) : GetUserLocalIdUseCase{
        // The user repository alone supplies the local user id use case.
        return GetUserLocalIdUseCase(userRepository)
    }

    @Provides
    fun getGetE911StateUseCase(settingsRepository: ISettingsRepository) : GetE911StateUseCase{
        return GetE911StateUseCase(settingsRepository)
    }

    @Provides
    fun getGetE911StatesListUseCase(networkManager: INetworkManager) : GetE911StatesListUseCase{
        // The states list comes through the network manager. The state getter and setter use the
        // settings repository instead.
        return GetE911StatesListUseCase(networkManager)
    }

    /**
     * The bound type is SetE911StateUseCase. Injection sites request that type, whatever this
     * method is called.
     */
    @Provides
    fun getClearE911StateUseCase(settingsRepository: ISettingsRepository) : SetE911StateUseCase{
        return SetE911StateUseCase(settingsRepository)
    }

    @Provides
    fun provideGetE911AddressUseCase(userRepository: IUserRepository,
                                     networkManager: INetworkManager,
                                     gson: Gson) : GetE911AddressUseCase{
        return GetE911AddressUseCase(userRepository, networkManager, gson)
    }

    /**
     * This asks for Resources directly, so it depends on the graph's Resources binding rather than
     * on a Context.
     */
    @Provides
    fun provideSaveE911AddressUseCase(userRepository: IUserRepository,
                                      resources: Resources,
                                      networkManager: INetworkManager,
                                      gson: Gson) : SaveE911AddressUseCase{
        // User repository, Resources, network manager and Gson are passed through in their
        // declared order.
        return SaveE911AddressUseCase(userRepository, resources, networkManager, gson)
    }

    @Provides
    fun provideGetSelfCertificateUseCase(networkManager: INetworkManager,
                                            gson: Gson) : GetSelfCertificateUseCase {
        // This takes the network manager and then Gson, the reverse of the order used for
        // accepting a certificate.
        return GetSelfCertificateUseCase(networkManager, gson)
    }

    @Provides
    fun provideCallTransferUseCase(callManager: ICallManager) : CallTransferUseCase{
        return CallTransferUseCase(callManager)
    }

    @Provides
    fun provideRetrieveCallUseCase(callManager: ICallManager) : RetrieveCallUseCase{
        // Call transfer and retrieval are each built on the call manager alone.
        return RetrieveCallUseCase(callManager)
    }

    @Provides
    fun provideGetDistanceUseCase(settingsRepository: ISettingsRepository) : GetDistanceUseCase{
        // The distance use case takes only the settings repository, even though its package groups
        // it with the place-based lookups.
        return GetDistanceUseCase(settingsRepository)
    }

    @Provides
    fun provideSaveLocationUseCase(googlePlaceRepository: IGooglePlaceRepository) : SaveLocationUseCase{
        // The Google place repository is the sole collaborator for saving a location.
        return SaveLocationUseCase(googlePlaceRepository)
    }

    @Provides
    fun provideGetLatestSearchResultsUseCase(settingsRepository: ISettingsRepository,
                                             googlePlaceRepository: IGooglePlaceRepository) : GetLatestSearchResultsUseCase{
        // The settings repository goes first, then the Google place repository, matching this
        // method's parameter order.
        return GetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository)
    }
}
