/*
 * Rewrites login errors into the exceptions the add-account flow expects. Every path returns a
 * failing Single, so the chain's error handler always sees one of them. Non-network errors are
 * passed through untouched.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.exceptions.LoginException
import us.dorvobex.purplevrs.usecase.user.LoginUseCase

internal object AddAccountViewModelLoginErrorMapper : Lambda<SingleSource<out VRSUser>>(1), (Throwable) -> SingleSource<out VRSUser> {
  override fun invoke(e: Throwable): SingleSource<out VRSUser> = when {
    // Only this exact server message, carrying a VRSUser payload, counts as a number-migration
    // request.
    e is NetworkException && e.message == "User must choose a number." && e.error is VRSUser -> {
      // Within this block the receiver is the nullable number list, so isNullOrEmpty tests it
      // directly.
      with((e.error as VRSUser).convertiableTenDigitNumbers) {
        // The migration error is raised only when there are numbers to convert; otherwise the user
        // gets a separate no-numbers error.
        if (!isNullOrEmpty()) {
          Single.error(
            LoginUseCase.LoginMigrationException(
              e.message,
              (e.error as VRSUser).convertiableTenDigitNumbers ?: listOf()
            )
          )
        } else {
          // Example: the matching message with a null or empty number list ends here rather than
          // in the migration branch.
          Single.error(LoginUseCase.NoNumbersForMigrationException(e.message))
        }
      }
    }
    // Any other network failure becomes a LoginException with the same message; non-network errors
    // pass through unchanged.
    e is NetworkException -> Single.error(LoginException(e.message))
    else -> Single.error(e)
  }
}
