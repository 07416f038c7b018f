/*
 * Collects the users carried by WrongCredentialsException failures into an array, in the form the
 * sign-out step takes.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.user.LoginUseCase

internal class WrongCredentialsUsersExtractor(
        private val failedResults: List<Result<UserEntity>>
) : (List<Result<UserEntity>>) -> Array<UserEntity> {
    /**
     * The result comes from the list given at construction, and the argument is not read;
     * successes and other exceptions map to null and are dropped.
     */
    override fun invoke(
            it: List<Result<UserEntity>>
    ): Array<UserEntity> = failedResults.map {
        (it.exceptionOrNull() as? LoginUseCase.WrongCredentialsException)?.user
    }.filterNotNull()
            .toTypedArray()
}
