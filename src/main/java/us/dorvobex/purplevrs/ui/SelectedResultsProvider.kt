/*
 * Maps any value, including null, to the results list captured at construction and drops the
 * input.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal class SelectedResultsProvider(
    private val results: List<Result<UserEntity>>
) : (Any?) -> List<Result<UserEntity>>
{
    override fun invoke(u: Any?): List<Result<UserEntity>> = results
}
