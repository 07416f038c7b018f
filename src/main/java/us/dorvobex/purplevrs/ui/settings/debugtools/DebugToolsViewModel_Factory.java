/*
 * Builds DebugToolsViewModel instances for Dagger from ten providers. They cover push token
 * lookup, the user list, the current user, the user repository, the preferred IP protocol setting,
 * log levels and redirecting logs to a file. create and the constructor only store providers. get
 * resolves all ten in constructor order and passes them to newInstance, the one place here that
 * calls the view model constructor. No state is kept between calls, so each get builds a new view
 * model with freshly resolved dependencies.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.settings.PreferredIpProtocolInteractor;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugToolsViewModel_Factory implements Factory<DebugToolsViewModel> {
  // Providers are held instead of values, so building this factory resolves nothing; all
  // resolution happens in get.
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<PreferredIpProtocolInteractor> preferredIpProtocolInteractorProvider;

  // Log settings use five of the providers: the list of levels, the current level, setting a
  // level, and a set and get pair for redirecting logs to a file.
  private final Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider;

  private final Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider;

  private final Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider;

  private final Provider<SetRedirectLogsToFileUseCase> setRedirectLogsToFileUseCaseProvider;

  private final Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider;

  public DebugToolsViewModel_Factory(
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PreferredIpProtocolInteractor> preferredIpProtocolInteractorProvider,
      Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider,
      Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider,
      Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider,
      Provider<SetRedirectLogsToFileUseCase> setRedirectLogsToFileUseCaseProvider,
      Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider) {
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferredIpProtocolInteractorProvider = preferredIpProtocolInteractorProvider;
    this.getLogLevelsUseCaseProvider = getLogLevelsUseCaseProvider;
    this.getCurrentLogLevelUseCaseProvider = getCurrentLogLevelUseCaseProvider;
    this.setLogLevelUseCaseProvider = setLogLevelUseCaseProvider;
    this.setRedirectLogsToFileUseCaseProvider = setRedirectLogsToFileUseCaseProvider;
    this.getRedirectLogsToFileUseCaseProvider = getRedirectLogsToFileUseCaseProvider;
  }

  @Override
  public DebugToolsViewModel get() {
    // Resolution runs left to right in constructor order. If any provider throws, the later ones
    // are not asked and no view model is returned.
    return newInstance(getPushNotificationTokenUseCaseProvider.get(), getUsersListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), userRepositoryProvider.get(), preferredIpProtocolInteractorProvider.get(), getLogLevelsUseCaseProvider.get(), getCurrentLogLevelUseCaseProvider.get(), setLogLevelUseCaseProvider.get(), setRedirectLogsToFileUseCaseProvider.get(), getRedirectLogsToFileUseCaseProvider.get());
  }

  // Takes the same ten providers in the same order as the constructor. All ten types differ, so
  // passing them in the wrong order fails to compile instead of mixing dependencies.
  public static DebugToolsViewModel_Factory create(
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PreferredIpProtocolInteractor> preferredIpProtocolInteractorProvider,
      Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider,
      Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider,
      Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider,
      Provider<SetRedirectLogsToFileUseCase> setRedirectLogsToFileUseCaseProvider,
      Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider) {
    return new DebugToolsViewModel_Factory(getPushNotificationTokenUseCaseProvider, getUsersListUseCaseProvider, getCurrentUserUseCaseProvider, userRepositoryProvider, preferredIpProtocolInteractorProvider, getLogLevelsUseCaseProvider, getCurrentLogLevelUseCaseProvider, setLogLevelUseCaseProvider, setRedirectLogsToFileUseCaseProvider, getRedirectLogsToFileUseCaseProvider);
  }

  // Static path for callers that already hold the ten instances. The short parameter names stand
  // for those dependencies and pass straight to the constructor in the same order.
  public static DebugToolsViewModel newInstance(GetPushNotificationTokenUseCase gpntuc,
      GetUsersListUseCase guluc, GetCurrentUserUseCase gcuuc, IUserRepository userRepository,
      PreferredIpProtocolInteractor preferredIpProtocolInteractor, GetLogLevelsUseCase glluc,
      GetCurrentLogLevelUseCase gclluc, SetLogLevelUseCase slluc,
      SetRedirectLogsToFileUseCase srltfuc, GetRedirectLogsToFileUseCase grltfuc) {
    return new DebugToolsViewModel(gpntuc, guluc, gcuuc, userRepository, preferredIpProtocolInteractor, glluc, gclluc, slluc, srltfuc, grltfuc);
  }
}
