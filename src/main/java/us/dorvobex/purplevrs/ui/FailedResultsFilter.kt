/*
 * Keeps only the failed results of a list, in their original order, so an all-success list yields
 * an empty list.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object FailedResultsFilter : (List<Result<UserEntity>>) -> List<Result<UserEntity>> {
    override fun invoke(
            it: List<Result<UserEntity>>
    ): List<Result<UserEntity>> = it.filter { res -> res.isFailure }
}
