/*
 * Builds AddEditContactViewModel instances for Dagger from sixteen injected providers: the
 * context, an analytics logger and fourteen use cases covering contacts, blocked numbers, the
 * current user, photo and avatar options, number types and languages. The constructor, reached
 * through create, only stores the providers. get resolves every provider at call time and hands
 * the results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready dependencies, which skips the providers entirely.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Implements Dagger's Factory so the graph can obtain a view model on each request. It holds no
 * state beyond the providers, which are set once in the constructor.
 */
public final class AddEditContactViewModel_Factory implements Factory<AddEditContactViewModel> {
  /**
   * Providers are kept rather than their values so that nothing is resolved until get runs. Each
   * field matches one view model constructor parameter of the same type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<BlockNumberUseCase> blockNumberUseCaseProvider;

  private final Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider;

  private final Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider;

  private final Provider<CreateContactUseCase> createContactUseCaseProvider;

  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;

  private final Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider;

  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider;

  private final Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider;

  private final Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider;

  /**
   * Does no null checks. A null provider only shows up as a NullPointerException when get
   * dereferences it.
   */
  public AddEditContactViewModel_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<BlockNumberUseCase> blockNumberUseCaseProvider,
      Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider,
      Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider,
      Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider,
      Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider) {
    // These are plain stores with no side effects, so building the factory never touches the
    // dependencies themselves.
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getBlockedNumbersUseCaseProvider = getBlockedNumbersUseCaseProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.blockNumberUseCaseProvider = blockNumberUseCaseProvider;
    this.unblockNumberUseCaseProvider = unblockNumberUseCaseProvider;
    this.syncBlockedNumbersUseCaseProvider = syncBlockedNumbersUseCaseProvider;
    this.createContactUseCaseProvider = createContactUseCaseProvider;
    this.updateContactUseCaseProvider = updateContactUseCaseProvider;
    this.getPhotoOptionsUseCaseProvider = getPhotoOptionsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.selectAvatarOptionUseCaseProvider = selectAvatarOptionUseCaseProvider;
    this.getNumberTypesListUseCaseProvider = getNumberTypesListUseCaseProvider;
    this.getAvailableLanguageUseCaseProvider = getAvailableLanguageUseCaseProvider;
  }

  /**
   * Each call returns a new view model because newInstance always uses new. Whether the
   * dependencies are shared between view models is decided by the providers, not here.
   */
  @Override
  public AddEditContactViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order from
    // contextProvider to getAvailableLanguageUseCaseProvider. If one throws, the later ones are
    // not called and no view model is created.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), getContactUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getBlockedNumbersUseCaseProvider.get(), deleteContactUseCaseProvider.get(), blockNumberUseCaseProvider.get(), unblockNumberUseCaseProvider.get(), syncBlockedNumbersUseCaseProvider.get(), createContactUseCaseProvider.get(), updateContactUseCaseProvider.get(), getPhotoOptionsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), selectAvatarOptionUseCaseProvider.get(), getNumberTypesListUseCaseProvider.get(), getAvailableLanguageUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order. The sixteen
   * Provider types all differ, so a swapped pair would not compile.
   */
  public static AddEditContactViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<BlockNumberUseCase> blockNumberUseCaseProvider,
      Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider,
      Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider,
      Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider,
      Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider) {
    // Does nothing beyond construction, so calling create twice yields two independent factories
    // that hold the same provider objects.
    return new AddEditContactViewModel_Factory(contextProvider, analyticsLoggerProvider, getContactUseCaseProvider, getCurrentUserUseCaseProvider, getBlockedNumbersUseCaseProvider, deleteContactUseCaseProvider, blockNumberUseCaseProvider, unblockNumberUseCaseProvider, syncBlockedNumbersUseCaseProvider, createContactUseCaseProvider, updateContactUseCaseProvider, getPhotoOptionsUseCaseProvider, syncContactsUseCaseProvider, selectAvatarOptionUseCaseProvider, getNumberTypesListUseCaseProvider, getAvailableLanguageUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the view model without providers. It
   * adds no checks and forwards each argument unchanged to the constructor.
   */
  public static AddEditContactViewModel newInstance(Context context,
      IAnalyticsLogger analyticsLogger, GetContactUseCase getContactUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetBlockedNumbersUseCase getBlockedNumbersUseCase,
      DeleteContactUseCase deleteContactUseCase, BlockNumberUseCase blockNumberUseCase,
      UnblockNumberUseCase unblockNumberUseCase,
      SyncBlockedNumbersUseCase syncBlockedNumbersUseCase,
      CreateContactUseCase createContactUseCase, UpdateContactUseCase updateContactUseCase,
      GetPhotoOptionsUseCase getPhotoOptionsUseCase, SyncContactsUseCase syncContactsUseCase,
      SelectAvatarOptionUseCase selectAvatarOptionUseCase,
      GetNumberTypesListUseCase getNumberTypesListUseCase,
      GetAvailableLanguageUseCase getAvailableLanguageUseCase) {
    // Argument order mirrors the view model constructor. Adding a dependency there means adding a
    // field, a constructor and create parameter, a get argument and a parameter here, each in the
    // same position.
    return new AddEditContactViewModel(context, analyticsLogger, getContactUseCase, getCurrentUserUseCase, getBlockedNumbersUseCase, deleteContactUseCase, blockNumberUseCase, unblockNumberUseCase, syncBlockedNumbersUseCase, createContactUseCase, updateContactUseCase, getPhotoOptionsUseCase, syncContactsUseCase, selectAvatarOptionUseCase, getNumberTypesListUseCase, getAvailableLanguageUseCase);
  }
}
