/*
 * Builds CallTransferViewModel instances from five dependencies: the application Context, an
 * ICallManager, and use cases for contact lookup by phone number, call transfer and call
 * retrieval. create stores the five providers once. Each get() then draws a value from every
 * provider and passes them to newInstance, which calls the constructor. Because newInstance is
 * static, code that already holds the five objects can build a view model without any providers.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;

public final class CallTransferViewModel_Factory implements Factory<CallTransferViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<CallTransferUseCase> callTransferUseCaseProvider;

  private final Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider;

  public CallTransferViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<CallTransferUseCase> callTransferUseCaseProvider,
      Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.callManagerProvider = callManagerProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.callTransferUseCaseProvider = callTransferUseCaseProvider;
    this.retrieveCallUseCaseProvider = retrieveCallUseCaseProvider;
  }

  @Override
  public CallTransferViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers before it
    // have already been called and the ones after it have not. Nothing is cached here, so two
    // get() calls give two distinct view models.
    return newInstance(appContextProvider.get(), callManagerProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), callTransferUseCaseProvider.get(), retrieveCallUseCaseProvider.get());}

  public static CallTransferViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<CallTransferUseCase> callTransferUseCaseProvider,
      Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider) {
    return new CallTransferViewModel_Factory(appContextProvider, callManagerProvider, getContactByPhoneNumberUseCaseProvider, callTransferUseCaseProvider, retrieveCallUseCaseProvider);
  }

  public static CallTransferViewModel newInstance(Context appContext, ICallManager callManager,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase, CallTransferUseCase callTransferUseCase,
      RetrieveCallUseCase retrieveCallUseCase) {
    // The argument order here must match the CallTransferViewModel constructor. Adding a
    // dependency means extending the fields, both parameter lists of the constructor and create,
    // get() and this call together.
    return new CallTransferViewModel(appContext, callManager, getContactByPhoneNumberUseCase, callTransferUseCase, retrieveCallUseCase);
  }
}
