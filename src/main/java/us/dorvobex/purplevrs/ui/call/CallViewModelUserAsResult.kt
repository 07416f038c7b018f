/*
 * Always returns a success holding the very user it was given, so this step never produces a
 * failure.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.UserEntity

/**
 * Wraps the user in a Result so the next step receives a Result<UserEntity>.
 */
internal object CallViewModelUserAsResult : kotlin.jvm.functions.Function1<UserEntity, Result<UserEntity>> {
    override fun invoke(user: UserEntity) = Result.success(user)
}
