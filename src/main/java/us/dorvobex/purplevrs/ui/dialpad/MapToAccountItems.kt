/*
 * Turns a list of user entities into account items, making a fresh AccountItemMapper on each call.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.model.AccountItem

private object MapToAccountItems : (List<UserEntity>) -> List<AccountItem> {
  override fun invoke(it: List<UserEntity>) = AccountItemMapper().map(it)
}
