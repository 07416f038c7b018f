/*
 * Switches the state's callType to VRS if any found contact has sourceType "Hard Coded", and
 * otherwise returns the input pair as it is.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallType

private class InitCallContactsMapper(
  private val pair: Pair<UserEntity, CallViewModel.State>,
) : (List<Contact>) -> Pair<UserEntity, CallViewModel.State> {
  override fun invoke(contacts: List<Contact>) =
    if (contacts.isNotEmpty() && contacts.find { it.sourceType == "Hard Coded" } != null) {
      // copy keeps the UserEntity and every other State field.
      pair.copy(second = pair.second.copy(callType = CallType.VRS))
    } else {
      pair
    }
}
