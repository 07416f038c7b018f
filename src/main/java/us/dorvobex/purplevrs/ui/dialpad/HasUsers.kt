/*
 * Tells whether a user list has at least one entry.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.database.entity.UserEntity

private object HasUsers : (List<UserEntity>) -> Boolean {
  override fun invoke(it: List<UserEntity>) = it.isNotEmpty()
}
