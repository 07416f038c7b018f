/*
 * Supplies GetIncomingCallUseCase instances to Dagger. get() resolves the call manager provider on
 * each call and passes it to newInstance, which constructs a new use case; create() wraps a
 * provider in a factory.
 */
package us.dorvobex.purplevrs.usecase.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;

public final class GetIncomingCallUseCase_Factory implements Factory<GetIncomingCallUseCase> {
  private final Provider<ICallManager> callManagerProvider;

  public GetIncomingCallUseCase_Factory(Provider<ICallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public GetIncomingCallUseCase get() {
    return newInstance(callManagerProvider.get());
  }

  public static GetIncomingCallUseCase_Factory create(
      Provider<ICallManager> callManagerProvider) {
    return new GetIncomingCallUseCase_Factory(callManagerProvider);
  }

  public static GetIncomingCallUseCase newInstance(ICallManager callManager) {
    return new GetIncomingCallUseCase(callManager);
  }
}
