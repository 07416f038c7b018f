/*
 * Maps a list of user entities to true when it holds at least one entry and to false when it is
 * empty.
 */
package us.dorvobex.purplevrs.ui.addaccount

import kotlin.jvm.internal.Lambda
import us.dorvobex.core.database.entity.UserEntity

internal object AddAccountViewModelLogin51 : Lambda<Boolean>(1), (List<UserEntity>) -> Boolean {
  override fun invoke(userList: List<UserEntity>): Boolean {
    return userList.isNotEmpty()
  }
}
