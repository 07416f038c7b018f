/*
 * Predicate that is true when the list of changed user pairs has at least one entry.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object NonEmptyChanges : (List<Pair<UserEntity, UserEntity>>) -> Boolean
{
    override fun invoke(changes: List<Pair<UserEntity, UserEntity>>): Boolean =
        changes.any()
}
