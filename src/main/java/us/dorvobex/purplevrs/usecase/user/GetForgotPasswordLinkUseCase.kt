/*
 * Chooses the password-reset page address from the current environment's server list and emits it
 * once as an Observable. The environment is read inside the deferred callable, so each
 * subscription uses the environment current at that moment.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class GetForgotPasswordLinkUseCase @Inject constructor(
  private val environmentRepository: IEnvironmentRepository
) : SimpleUseCase<String>() {

  companion object {
    const val TAG = "GetForgotPasswordLinkUseCase"
  }

  override fun create(): Observable<String> {
    return Single.defer {
      Single.fromCallable {
        val environment = environmentRepository.currentEnvironment
        // Any production server selects the production reset page, otherwise the staging one
        environment.pwsServer.forEach {
          if (it.contains("prod")) {
            // This returns from the fromCallable lambda and ends the loop at the first match, so
            // an empty server list falls through to the staging address.
            return@fromCallable "https://portal.example/my/password_resets/new"
          }
        }
        "https://web.st.portal-staging.example/my/password_resets/new"
      }
    }.toObservable()
  }
}
