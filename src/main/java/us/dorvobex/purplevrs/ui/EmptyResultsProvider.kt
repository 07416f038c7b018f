/*
 * Error fallback that swallows any throwable and yields an empty result list.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object EmptyResultsProvider : (Throwable) -> List<Result<UserEntity>> {
    override fun invoke(it: Throwable): List<Result<UserEntity>> = emptyList()
}
