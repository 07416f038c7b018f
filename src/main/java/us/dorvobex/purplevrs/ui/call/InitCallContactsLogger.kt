/*
 * Debug-logs how many contacts a number search found, printing the state's number through
 * NumberUtil.unformatNumber; only the State half of the pair is read.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil

private class InitCallContactsLogger(
  private val pair: Pair<UserEntity, CallViewModel.State>,
) : (List<Contact>) -> Unit {
  override fun invoke(contacts: List<Contact>) = Logger.d(
    "Call.VM",
    "search contact by number: ${NumberUtil.unformatNumber(pair.second.number)} found: ${contacts.size}",
  )
}
