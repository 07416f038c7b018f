/*
 * Turns each emitted users list into account items, each with a formatted phone number. A user
 * gets the event of a SIP registration as its status when one of its ten-digit numbers equals that
 * registration's username. The SIP states are read once for each users emission, so a change in
 * registration state alone does not emit a new list.
 */
package us.dorvobex.purplevrs.usecase.user

import android.util.Pair
import io.reactivex.Observable
import java.util.Collections
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.model.AccountItem

class ObserveAccountsUseCase(

  private val userRepository: IUserRepository,
  private val sipRegistrationManager: ISIPRegistrationManager

) {

  fun execute(): Observable<List<AccountItem>> {
    return userRepository.getUsersList().toObservable().flatMap { users ->
      sipRegistrationManager.getSIPRegistrationStates().firstOrError().map { states ->
        Pair(states, users)
      }.toObservable()
    }.flatMap { pair ->
      mapAccountItemsAndStates(
        pair.second,
        pair.first
      )
    }
  }

  private fun mapAccountItemsAndStates(users: List<UserEntity>, states: Array<SIPRegistrationState>): Observable<List<AccountItem>> {
    return Observable.fromIterable(users).map { user ->
      val accountItem = AccountItemMapper().map(user)
      accountItem.phoneNumber = NumberUtil.getFormattedPhoneNumber(accountItem.phoneNumber)
      for (state in states) {
        // Only the fourth destructured component is compared, and the first matching state in
        // array order sets the status.
        for ((_, _, _, number) in user.tenDigitNumbers) {
          if (number == state.username) {
            accountItem.status = state.event
            return@map accountItem
          }
        }
      }
      accountItem
    }.toList().map { accounts ->
      Collections.sort(accounts) { o1, o2 ->
        o1.insertDate.compareTo(o2.insertDate)
      }
      accounts
    }.toObservable()
  }

}
