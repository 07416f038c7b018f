/*
 * Builds IncomingCallViewModel instances from nine Providers. Each get() pulls one value from
 * every Provider and passes them, in constructor order, to newInstance, which calls the view
 * model's constructor. create is a static alternative to the public constructor, and newInstance
 * lets callers that already hold the dependencies skip the Providers. Nothing is cached between
 * calls, so each get() yields a new view model.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  // Its value reaches newInstance as the getUserByIDUseCase parameter, typed
  // GetCurrentUserByIDUseCase.
  private final Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  // Its value reaches newInstance as initialVideoUseCase. This is the only parameter whose name
  // differs from its Provider field apart from the dropped Provider suffix.
  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  // The constructor only stores the Providers. No dependency is resolved until get() runs, so a
  // Provider that fails shows up only then.
  public IncomingCallViewModel_Factory(Provider<Context> appContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.callManagerProvider = callManagerProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.getUserByIDUseCaseProvider = getUserByIDUseCaseProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
  }

  @Override
  public IncomingCallViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in this order, and one
    // that throws stops the later ones from being asked.
    return newInstance(appContextProvider.get(), analyticsLoggerProvider.get(), callManagerProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), registerLocalVideoViewUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), getUserByIDUseCaseProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), initialCallVideoUseCaseProvider.get());
  }

  // Gives the same result as the public constructor. The concrete factory type is returned, so
  // callers can keep it wherever a Factory of IncomingCallViewModel is expected.
  public static IncomingCallViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider) {
    return new IncomingCallViewModel_Factory(appContextProvider, analyticsLoggerProvider, callManagerProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, registerLocalVideoViewUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, getUserByIDUseCaseProvider, getContactByPhoneNumberUseCaseProvider, initialCallVideoUseCaseProvider);
  }

  // Takes already resolved dependencies rather than Providers, so code that holds them can build
  // the view model without a factory instance.
  public static IncomingCallViewModel newInstance(Context appContext,
      IAnalyticsLogger analyticsLogger, ICallManager callManager,
      RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase,
      RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase,
      UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase,
      GetCurrentUserByIDUseCase getUserByIDUseCase,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase,
      InitialCallVideoUseCase initialVideoUseCase) {
    return new IncomingCallViewModel(appContext, analyticsLogger, callManager, requestLocalVideoEncoderOrientationModeUseCase, registerLocalVideoViewUseCase, unregisterLocalVideoViewUseCase, getUserByIDUseCase, getContactByPhoneNumberUseCase, initialVideoUseCase);
  }
}
