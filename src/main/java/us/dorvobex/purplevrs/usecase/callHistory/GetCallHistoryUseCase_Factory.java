/*
 * Builds GetCallHistoryUseCase objects for Dagger from a call history repository and a contact
 * repository. The two providers are kept unresolved until get(). get() fetches one value from each
 * and passes them, in that order, to newInstance.
 */
package us.dorvobex.purplevrs.usecase.callHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;

public final class GetCallHistoryUseCase_Factory implements Factory<GetCallHistoryUseCase> {
  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetCallHistoryUseCase_Factory(
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetCallHistoryUseCase get() {
    // Every call builds a fresh use case. Whether the two repositories are shared between use
    // cases is up to their providers.
    return newInstance(callHistoryRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static GetCallHistoryUseCase_Factory create(
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new GetCallHistoryUseCase_Factory(callHistoryRepositoryProvider, contactRepositoryProvider);
  }

  public static GetCallHistoryUseCase newInstance(ICallHistoryRepository callHistoryRepository,
      IContactRepository contactRepository) {
    return new GetCallHistoryUseCase(callHistoryRepository, contactRepository);
  }
}
