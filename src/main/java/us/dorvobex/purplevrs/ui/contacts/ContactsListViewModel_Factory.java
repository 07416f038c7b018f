/*
 * Builds ContactsListViewModel instances from seven providers. The constructor or create stores
 * the providers, and get pulls one value from each and hands them to newInstance, which calls the
 * view model constructor. Whether those values are shared or fresh on each call depends on how
 * each Provider is bound, not on this class. newInstance can also be called directly when all
 * seven dependencies are already at hand.
 */
package us.dorvobex.purplevrs.ui.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Implements Factory, which extends javax.inject Provider, so this object can be passed anywhere a
 * Provider<ContactsListViewModel> is expected.
 */
public final class ContactsListViewModel_Factory implements Factory<ContactsListViewModel> {
  /**
   * Each field holds one dependency source. All are final and set once in the constructor, so the
   * factory does not change after construction.
   */
  private final Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider;

  private final Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider;

  private final Provider<SortContactsUseCase> sortContactsUseCaseProvider;

  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public ContactsListViewModel_Factory(
      Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider,
      Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider,
      Provider<SortContactsUseCase> sortContactsUseCaseProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.getAllContactsUseCaseProvider = getAllContactsUseCaseProvider;
    this.getFavoriteContactsUseCaseProvider = getFavoriteContactsUseCaseProvider;
    this.sortContactsUseCaseProvider = sortContactsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.prepareCallFromContactsListUseCaseProvider = prepareCallFromContactsListUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Each call builds a new ContactsListViewModel, and nothing is cached here. The provider get
   * calls run left to right, so an exception from an earlier provider means the later ones are
   * never asked.
   */
  @Override
  public ContactsListViewModel get() {
    return newInstance(getAllContactsUseCaseProvider.get(), getFavoriteContactsUseCaseProvider.get(), sortContactsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), prepareCallFromContactsListUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Does the same as calling the constructor. All seven provider types differ, so passing them in
   * the wrong order fails to compile rather than miswiring the view model.
   */
  public static ContactsListViewModel_Factory create(
      Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider,
      Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider,
      Provider<SortContactsUseCase> sortContactsUseCaseProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new ContactsListViewModel_Factory(getAllContactsUseCaseProvider, getFavoriteContactsUseCaseProvider, sortContactsUseCaseProvider, syncContactsUseCaseProvider, getCurrentUserUseCaseProvider, prepareCallFromContactsListUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Passes its arguments unchanged, in the same order, to the ContactsListViewModel constructor.
   * There are no null checks here, so any null given reaches the view model as is.
   */
  public static ContactsListViewModel newInstance(GetAllContactsUseCase getAllContactsUseCase,
      GetFavoriteContactsUseCase getFavoriteContactsUseCase,
      SortContactsUseCase sortContactsUseCase, SyncContactsUseCase syncContactsUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      PrepareCallFromContactsListUseCase prepareCallFromContactsListUseCase,
      IAnalyticsLogger analyticsLogger) {
    return new ContactsListViewModel(getAllContactsUseCase, getFavoriteContactsUseCase, sortContactsUseCase, syncContactsUseCase, getCurrentUserUseCase, prepareCallFromContactsListUseCase, analyticsLogger);
  }
}
