/*
 * Returns true for a successful Result and false for a failure, so it can drop lookups that found
 * no active user.
 */
package us.dorvobex.purplevrs.ui.main

import kotlin.Result
import us.dorvobex.core.database.entity.UserEntity

internal object MainViewModelObserveUserWarningsIsSuccess : (Result<UserEntity>) -> Boolean {
    override fun invoke(it: Result<UserEntity>): Boolean {
        return it.isSuccess
    }
}
