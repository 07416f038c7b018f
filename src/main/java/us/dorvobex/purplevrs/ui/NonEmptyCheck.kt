/*
 * Predicate on a result list that is true only when it holds at least one element.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object NonEmptyCheck : (List<Result<UserEntity>>) -> Boolean {
    override fun invoke(it: List<Result<UserEntity>>): Boolean = it.isNotEmpty()
}
