/*
 * Pairs a formatted connection-status line with the SIP registration event that belongs to the
 * current user. The status line uses the first of the user's ten-digit numbers, filled into a
 * resource string with a suffix based on the environment's server. The registration event comes
 * from matching each batch of registration states against the user's numbers by username. The two
 * streams are joined with combineLatest, so a new value from either side emits a fresh pair.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import android.util.Pair

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R

class ObserveSIPstateUseCase(
  val resources: Resources,
  val settingsRepository: ISettingsRepository,
  val registrationManager: ISIPRegistrationManager,
  val userRepository: IUserRepository,
  val environmentRepository: IEnvironmentRepository
) {

  /**
   * Nothing is emitted until both streams have produced at least one value. After that, each value
   * from one side is paired with the latest value from the other.
   */
  fun execute(): Observable<Pair<String, RegistrationEvent>> {
    return Observable.combineLatest(getConnectionInfo(), observeSIPRegState(),
      BiFunction { t1, t2 ->
        return@BiFunction Pair(t1, t2)
      })
  }

  private fun getConnectionInfo(): Observable<String> {
    // The user is read once, and then that user's numbers are observed as an ongoing stream. Empty
    // number lists are dropped, and only the first entry's number is formatted.
    return userRepository.getCurrentUser().subscribeOn(Schedulers.io())
      .flatMapPublisher { (id) ->
        return@flatMapPublisher userRepository.observeUserTenDigitNumbers(id)
      }
      .subscribeOn(Schedulers.io())
      .doOnNext { Logger.i("SettingsLogs", "getConnectionInfo new numbers ${it.size}") }
      .filter { it.isNotEmpty() }
      .map { it[0].number }
      .flatMapSingle { phone ->
        Single.fromCallable {
          resources.getString(
              R.string.settings_connection_status,
            NumberUtil.getFormattedPhoneNumber(phone),
            // Suffix naming the server environment in use
            environmentRepository.currentEnvironment.pwsServer.let {
              // The checks run in order, so server entries containing both "dev" and "test" give "
              // (DEV)". If no entry contains any of the four words, the suffix is empty.
              when {
                it.any { it.contains("dev") } -> " (DEV)"
                it.any { it.contains("staging") } -> " (STAG)"
                it.any { it.contains("test") } -> " (TEST)"
                it.any { it.contains("training") } -> " (TRAIN)"
                else -> ""
              }
            })
        }
      }
      .subscribeOn(Schedulers.io())
      .toObservable()
  }

  /**
   * Every new list of states reads the current user again, so the match uses the user's numbers as
   * they are at that moment.
   */
  private fun observeSIPRegState(): Observable<RegistrationEvent> {
    return registrationManager.getSIPRegistrationStates()
      .doOnNext { Logger.i("SettingsLogs", "observeSIPRegState new states") }
      .toObservable()
      .flatMap { states ->
        return@flatMap userRepository.getCurrentUser()
          .subscribeOn(Schedulers.io())
          .subscribeOn(Schedulers.io())
          .map { user -> Pair(states, user) }
          .toObservable()
      }
      // Event of the first state whose username belongs to one of the user's numbers
      .map { pair ->
        for (state in pair.first) {
          // The outer loop runs over the states, so the first matching state in list order wins,
          // whichever number it matches.
          for ((_, _, _, entityUsername) in pair.second.tenDigitNumbers) {
            if (entityUsername == state.username) {
              return@map state.event
            }
          }
        }
        // This is reached when no state matches any number, including when either list is empty.
        return@map RegistrationEvent.RegistrationRemoved
      }
  }
}
