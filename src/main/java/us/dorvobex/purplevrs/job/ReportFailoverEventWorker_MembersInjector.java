/*
 * Fills the four use-case fields of a ReportFailoverEventWorker from Dagger Providers after the
 * worker has been built elsewhere. The constructor, or the static create factory, stores one
 * Provider per dependency. injectMembers then calls get() on each Provider and passes the result
 * to a static setter that writes the worker field directly. The static setters can also be called
 * alone with a ready value, without any Provider. Because the fields are assigned directly, they
 * cannot be private in the worker, which shares this package.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetIpAddressUseCase;
import us.dorvobex.purplevrs.usecase.ReportFailoverEventUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class ReportFailoverEventWorker_MembersInjector
    implements MembersInjector<ReportFailoverEventWorker> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for an instance again
   * unless the binding is scoped.
   */
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<GetIpAddressUseCase> getIpAddressUseCaseProvider;

  private final Provider<ReportFailoverEventUseCase> reportFailoverEventUseCaseProvider;

  public ReportFailoverEventWorker_MembersInjector(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<GetIpAddressUseCase> getIpAddressUseCaseProvider,
      Provider<ReportFailoverEventUseCase> reportFailoverEventUseCaseProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.getIpAddressUseCaseProvider = getIpAddressUseCaseProvider;
    this.reportFailoverEventUseCaseProvider = reportFailoverEventUseCaseProvider;
  }

  public static MembersInjector<ReportFailoverEventWorker> create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<GetIpAddressUseCase> getIpAddressUseCaseProvider,
      Provider<ReportFailoverEventUseCase> reportFailoverEventUseCaseProvider) {
    return new ReportFailoverEventWorker_MembersInjector(getCurrentUserUseCaseProvider, getDeviceIdUseCaseProvider, getIpAddressUseCaseProvider, reportFailoverEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportFailoverEventWorker instance) {
    // Fields are set in declaration order; if a Provider's get() throws, the fields before it stay
    // set and the later ones are left untouched.
    injectGetCurrentUserUseCase(instance, getCurrentUserUseCaseProvider.get());
    injectGetDeviceIdUseCase(instance, getDeviceIdUseCaseProvider.get());
    injectGetIpAddressUseCase(instance, getIpAddressUseCaseProvider.get());
    injectReportFailoverEventUseCase(instance, reportFailoverEventUseCaseProvider.get());
  }

  /**
   * Assigns with no null check, so passing null overwrites the field with null.
   */
  public static void injectGetCurrentUserUseCase(ReportFailoverEventWorker instance,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    instance.getCurrentUserUseCase = getCurrentUserUseCase;
  }

  public static void injectGetDeviceIdUseCase(ReportFailoverEventWorker instance,
      GetDeviceIdUseCase getDeviceIdUseCase) {
    instance.getDeviceIdUseCase = getDeviceIdUseCase;
  }

  public static void injectGetIpAddressUseCase(ReportFailoverEventWorker instance,
      GetIpAddressUseCase getIpAddressUseCase) {
    instance.getIpAddressUseCase = getIpAddressUseCase;
  }

  public static void injectReportFailoverEventUseCase(ReportFailoverEventWorker instance,
      ReportFailoverEventUseCase reportFailoverEventUseCase) {
    instance.reportFailoverEventUseCase = reportFailoverEventUseCase;
  }
}
